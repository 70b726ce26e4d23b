/*
 * Shows a bottom-sheet dialog for buying call duration. Each time it is shown it posts a
 * recharge-category request of type "19", fills a two-column selectable grid with the returned
 * items and preselects the first one. The selected item's price goes into tvAllNum and its id into
 * selectedId, which is the only selection state the purchase request reads. Confirm compares the
 * number in tvNum with that price: if it covers the price the buy request is posted, otherwise a
 * message dialog offers the member page. Outcomes go out through PurchaseCallback.
 */
package com.peldavex.ai.ui.dialog

import action.AnimAction
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavex.base.ContextHost as BaseAdapter
import base.BaseDialog
import base.ThemedDialog
import com.peldavex.ai.event.AppEvent
import com.peldavex.ai.extendedfunction.parseIntOrZero
import com.peldavex.ai.extendedfunction.parseLeadingInt
import com.peldavex.ai.http.api.BuyAiCallApi
import com.peldavex.ai.http.api.UserRechargeCategoryApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.ui.activity.MemberActivity
import com.ai.util.ToastUtil
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.request.PostRequest
import com.hjq.shape.layout.ShapeRelativeLayout
import compat.ContextColors
import app.resources.R
import selection.SelectableAdapter

class BuyCallDurationDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        /**
         * Lazy so that findViewById runs on first use inside init, after setContentView; an eager
         * initializer declared above init would run before any layout exists and yield null.
         */
        private val recyclerView: RecyclerView? by lazy {
            findViewById(R.id.rvList)
        }
        private val numText: TextView? by lazy { findViewById<TextView>(R.id.tvNum) }
        private val allNumText: TextView? by lazy { findViewById<TextView>(R.id.tvAllNum) }

        private var listener: PurchaseCallback? = null
        /**
         * Only picks which message text the shortage dialog shows; it does not change whether that
         * dialog appears.
         */
        private var showMemberMessage: Boolean = true

        /**
         * Written only from a selected item, by the adapter click callback or by loadCategories;
         * requestBuyCall sends whatever it holds at call time.
         */
        private var selectedId: String = ""

        /**
         * Tap callback that matches loadCategories' preselection for price and id, but it leaves
         * tvNum untouched, so tvNum keeps the first item's credit2.
         */
        private val adapter = CallDurationAdapter(context) {
            allNumText?.text = it.pay_price.parseLeadingInt().toString()
            selectedId = it.id.parseIntOrZero().toString()
        }

        init {
            setContentView(R.layout.buy_call_duration_dialog)
            setAnimStyle(AnimAction.ANIM_BOTTOM)
            // Registers the confirm button so its clicks reach onClick below.
            setOnClickListener(R.id.tvBtnConfirm)
            recyclerView?.let {
                it.adapter = adapter
            }
            // Loading on show rather than in init means every show of the same dialog fetches the
            // categories again.
            addOnShowListener(object : BaseDialog.OnShowListener {
                override fun onShow(dialog: BaseDialog?) {
                    loadCategories()
                }
            })
        }

        fun setShowMemberMessage(showMemberMessage: Boolean): Builder {
            this.showMemberMessage = showMemberMessage
            return this
        }

        fun setListener(listener: PurchaseCallback?): Builder {
            this.listener = listener
            return this
        }

        override fun onClick(v: View) {
            if (v.id == R.id.tvBtnConfirm) {
                // Worked case: tvNum showing 30 and tvAllNum showing 50 gives 30 < 50, so the
                // message dialog opens instead of a purchase; equal values buy.
                val sendNum = numText?.text?.toString().parseLeadingInt()
                val allNum = allNumText?.text?.toString().parseLeadingInt()
                // Enough available to cover the price: buy directly, otherwise offer the membership page
                if (sendNum >= allNum) {
                    requestBuyCall()
                } else {
                    MessageDialog.Builder(context)
                        .setTitle(getString(R.string.call_buy_dialog_message_title))
                        .setMessage(if (showMemberMessage) getString(R.string.call_buy_dialog_message_content) else getString(R.string.call_buy_dialog_message_content2))
                        .setListener(object : MessageDialog.OnButtonClickListener {
                            override fun onConfirm(dialog: BaseDialog?) {
                                MemberActivity.start(context)
                                // Passes the outer Builder's dialog, not the message dialog, so
                                // the callback can close the purchase sheet itself.
                                listener?.onUpgradeRequested(this@Builder.dialog)
                            }
                        }).show()
                }
            }
        }

        override fun createDialog(context: Context, @StyleRes themeResId: Int): BaseDialog {
            val dialog = ThemedDialog(
                context, themeResId
            )
            // Caps the content layout at the full screen height in pixels so a long grid cannot
            // grow taller than the screen.
            dialog.contentLayout.maxHeight = resources.displayMetrics.heightPixels
            return dialog
        }

        /**
         * Runs only when the confirm check passes. A response whose isSuccess is false and has no
         * error produces no toast and leaves the dialog open.
         */
        fun requestBuyCall() {
            (EasyHttp.post(dialog).api(BuyAiCallApi().apply {
                id = selectedId
            }) as PostRequest).request(object : OnHttpListener<HttpData<Any?>> {
                override fun onHttpSuccess(result: HttpData<Any?>) {
                    if (result.isSuccess) {
                        ToastUtil.toast(getString(R.string.chat_buy_chat_memory_num_dialog_success))
                        // Posts a key-value event keyed "change_mine_fragment" before dismissing,
                        // then notifies the listener.
                        AppEvent.KeyValueEvent("change_mine_fragment", "").post()
                        dismiss()
                        listener?.onPurchased(dialog)
                    }
                }

                override fun onHttpFail(throwable: Throwable) {
                    ToastUtil.toast(throwable.message)
                }
            })
        }

        /**
         * Requests the category list, binding the request to the dialog's lifetime through
         * EasyHttp.post(dialog).
         */
        private fun loadCategories() {
            (EasyHttp.post(dialog).api(UserRechargeCategoryApi().setType("19")) as PostRequest).request(object :
                OnHttpListener<HttpData<UserRechargeCategoryApi.Bean?>> {
                override fun onHttpSuccess(result: HttpData<UserRechargeCategoryApi.Bean?>) {
                    if (result.isSuccess) {
                        // A success with null data returns quietly: no toast, the grid stays empty
                        // and the dialog stays open.
                        result.data ?: return
                        // An empty list toasts "no data" and closes the dialog after 400 ms, so
                        // the toast shows before the sheet disappears.
                        if (result.data?.isEmpty() == true) {
                            ToastUtil.toast(context.getString(R.string.chat_msg_not_data))
                            postDelayed({
                                dismiss()
                            }, 400L)
                            return
                        }
                        adapter.setItems(result.data!!)
                        // Selecting index 0 right after setItems makes the first bound cell render
                        // highlighted without a tap.
                        adapter.select(0)
                        result.data?.getOrNull(0)?.let {
                            // This is the only place tvNum is set, from the first item's credit2,
                            // and it is the value every later confirm compares against.
                            numText?.text = it.credit2
                            allNumText?.text = it.pay_price.parseLeadingInt().toString()
                            selectedId = it.id.parseIntOrZero().toString()
                        }

                    }
                }

                // A failed request toasts the error and closes the dialog after the same 400 ms
                // delay, since there is nothing to pick from.
                override fun onHttpFail(throwable: Throwable) {
                    ToastUtil.toast(throwable.message)
                    postDelayed({
                        dismiss()
                    }, 400L)
                }
            })
        }
    }

    /**
     * Implementers must handle onUpgradeRequested; onPurchased defaults to a no-op.
     */
    interface PurchaseCallback {
        fun onUpgradeRequested(dialog: BaseDialog?)

        fun onPurchased(dialog: BaseDialog?) {}
    }

    /**
     * Grid adapter that reports taps through itemClickListener and tracks the highlighted cell
     * through SelectableAdapter.
     */
    class CallDurationAdapter(context: Context, val itemClickListener: (UserRechargeCategoryApi.BeanItem) -> (Unit)) :
        SelectableAdapter<UserRechargeCategoryApi.BeanItem>(context), BaseAdapter.OnItemClickListener {

        init {
            setOnItemClickListener(this)
        }

        override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
            return GridLayoutManager(context, 2)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallDurationViewHolder {
            return CallDurationViewHolder()
        }

        /**
         * Reports the item to the Builder first, then updates the selection state that bind later
         * reads through isSelected.
         */
        override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
            val item = getItem(position)
            itemClickListener(item)
            selectionManager.select(position, item, size)
        }

        inner class CallDurationViewHolder : ViewHolder(R.layout.buy_call_duration_dialog_item) {

            private val parentLayout: ShapeRelativeLayout? by lazy {
                findViewById<ShapeRelativeLayout>(R.id.srlParent)
            }
            private val ivChecked: View? by lazy { findViewById<View>(R.id.ivChecked) }
            private val tvNum: TextView? by lazy { findViewById<TextView>(R.id.tvNum) }
            private val tvUnit: TextView? by lazy { findViewById<TextView>(R.id.tvUnit) }
            private val tvPrice: TextView? by lazy { findViewById<TextView>(R.id.tvPrice) }

            @SuppressLint("SetTextI18n")
            override fun bind(position: Int) {
                val item = getItem(position)

                // A null actual_num gives null text, so the TextView shows nothing rather than
                // "null".
                tvNum?.text = item.actual_num?.toString()
                // The price goes through parseLeadingInt and is formatted into a string resource,
                // which matches the number tvAllNum receives for the same item.
                tvPrice?.text = context.getString(R.string.call_buy_dialog_content, item.pay_price.parseLeadingInt().toString())

                // The selected cell gets the pink fill with an accent stroke and a visible check;
                // every other cell uses the same grey for fill and stroke, so no border shows.
                if (isSelected(position)) {
                    parentLayout?.shapeDrawableBuilder?.setSolidColor(ContextColors.getColor(context, R.color.cr_ff66b0_2))?.setStrokeColor(
                        ContextColors.getColor(
                            context,
                            R.color.common_accent_color
                        )
                    )?.intoBackground()
                    ivChecked?.visibility = View.VISIBLE
                } else {
                    parentLayout?.shapeDrawableBuilder?.setSolidColor(ContextColors.getColor(context, R.color.cr_f9fafb))?.setStrokeColor(
                        ContextColors.getColor(
                            context,
                            R.color.cr_f9fafb
                        )
                    )?.intoBackground()
                    ivChecked?.visibility = View.GONE
                }
            }
        }
    }
}
