/*
 * Shows a dialog that loads chat models from the server each time it appears, lists them in a
 * RecyclerView and hands the chosen one to a caller-supplied listener. The Builder sets the layout
 * and adapter in its init block, and a show listener then calls requestChatModels. A successful
 * response fills the adapter and pre-selects items the server marks with userSelect 1. The confirm
 * button reads the adapter's current selection and passes it to OnModelSelectListener.
 * setModelType must be called before the dialog is shown, because the request reads modelType when
 * it is built.
 */
package com.peldavex.ai.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import com.peldavex.base.ContextHost as BaseAdapter
import base.BaseDialog
import base.ResizableDialog
import com.peldavex.ai.http.api.GetChatModelListApi
import com.peldavex.ai.http.api.GetChatModelListApi.Bean
import com.peldavex.ai.http.api.GetChatModelListApi.BeanItem
import com.peldavex.ai.http.model.HttpData
import com.ai.util.ToastUtil
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.view.ShapeTextView
import selection.SelectableAdapter

class ChatModelDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        /**
         * Sent as the aiId of every request; it stays null unless setModelType is called.
         */
        private var modelType: String? = null
        /**
         * The lookup is nullable, so a layout without rvList gives no adapter and no animation
         * instead of a crash.
         */
        private val recyclerView by lazy { findViewById<RecyclerView?>(R.id.rvList) }
        private val adapter by lazy { ChatModelAdapter(context) }
        private var listener: OnModelSelectListener? = null
        /**
         * setContentView must run first, because the lazy recyclerView lookup below searches this
         * content view.
         */
        init {
            setContentView(R.layout.chat_model_dialog)
            setOnClickListener(R.id.tvBtnConfirm)
            recyclerView?.adapter = adapter
            adapter.clear()
            // This runs on every show, so reopening the same dialog fetches the list again.
            addOnShowListener(object : BaseDialog.OnShowListener {
                override fun onShow(dialog: BaseDialog?) {
                    requestChatModels()
                }
            })
        }

        private fun requestChatModels() {
            EasyHttp.post(dialog)
                .api(GetChatModelListApi().setAiId(modelType))
                .request(object : OnHttpListener<HttpData<Bean?>> {
                    //错误回调
                    override fun onHttpFail(throwable: Throwable) {
                        // On failure the dialog shows the error message and then closes itself
                        // after 400 ms.
                        ToastUtil.toast(throwable.message)
                        postDelayed({
                            dismiss()
                        }, 400)
                    }

                    override fun onHttpSuccess(result: HttpData<Bean?>) {
                        // If the response is not a success, nothing changes: the list stays empty
                        // and the dialog stays open.
                        if (result.isSuccess) {
                            adapter.setItems(result.getData()?.toMutableList())
                            // Each item whose userSelect is exactly 1 is passed to select by
                            // index. For userSelect values [0, 1, null], only index 1 is selected.
                            adapter.items.forEachIndexed { index, item ->
                                val userSelect = item?.userSelect
                                if (userSelect != null) {
                                    if (userSelect == 1) {
                                        adapter.select(index)
                                    }
                                }
                            }
                            // A full refresh is needed so that bind reads the selection state set
                            // in the loop above.
                            adapter.notifyDataSetChanged()
                            // The layout animation is set 200 ms later and takes effect on the
                            // list's next layout pass.
                            postDelayed({
                                recyclerView?.layoutAnimation = AnimationUtils.loadLayoutAnimation(
                                    getContext(),
                                    R.anim.layout_from_bottom
                                )
                            }, 200)
                        }
                    }
                })
        }

        fun setModelType(modelType: String?): Builder {
            this.modelType = modelType
            return this
        }

        fun setListener(listener: OnModelSelectListener?): Builder {
            this.listener = listener
            return this
        }

        override fun onClick(view: View) {
            if(view.id == R.id.tvBtnConfirm){
                // The dialog does not dismiss itself here, so the listener decides whether to
                // close it.
                listener?.onModelSelected(dialog,adapter.selectedPosition,adapter.selectedItem)
            }
        }

        override fun createDialog(context: Context, themeId: Int): BaseDialog {
            return ResizableDialog(context, themeId).apply {
                // Makes the window as tall as the screen's height in pixels.
                windowParams.height = this@Builder.getResources().getDisplayMetrics().heightPixels;
            }
        }
    }

    interface OnModelSelectListener{
        fun onModelSelected(dialog: BaseDialog?,position: Int,item: GetChatModelListApi.BeanItem?)
    }

    /**
     * The adapter registers itself as its own item click listener, so taps go to onItemClick.
     */
    class ChatModelAdapter(context: Context) :SelectableAdapter<BeanItem>(context), BaseAdapter.OnItemClickListener{


        init {
            setOnItemClickListener(this)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatModelViewHolder {
            return ChatModelViewHolder()
        }

        inner class ChatModelViewHolder : ViewHolder(R.layout.chat_model_item) {
            private val parentLayout by lazy { itemView.findViewById<ShapeConstraintLayout?>(R.id.sclParent) }
            private val checkedIcon by lazy { itemView.findViewById<ImageView?>(R.id.ivChecked) }
            private val nameView by lazy { itemView.findViewById<TextView?>(R.id.tvName) }
            private val contentView by lazy { itemView.findViewById<TextView?>(R.id.tvContent) }
            private val moneyView by lazy { itemView.findViewById<TextView?>(R.id.tvMoney) }
            private val numMessageView by lazy { itemView.findViewById<TextView?>(R.id.tvNumMessage) }
            private val numSpeedView by lazy { itemView.findViewById<TextView?>(R.id.tvNumSpeed) }
            private val vipLayout by lazy { itemView.findViewById<ShapeTextView>(R.id.layoutVip) }
            private val proLayout by lazy { itemView.findViewById<ShapeTextView>(R.id.layoutPro) }
            private val exclusiveLayout by lazy { itemView.findViewById<ShapeTextView>(R.id.layoutExclusive) }
            @SuppressLint("SetTextI18n")
            override fun bind(position: Int) {
                // If there is no item, bind returns early, and a recycled view keeps the text from
                // its earlier item.
                val itemData = getItem(position)
                itemData ?: return
                nameView?.text = itemData.displayName
                contentView?.text = itemData.describe
                moneyView?.text = context.getString(R.string.chat_set_model_sel_money,itemData.moneyValue)
                numMessageView?.text = itemData.messageCount
                // A rate of "120" is shown as "120ms".
                numSpeedView?.text = itemData.rate+"ms"
                // An empty tip title hides the vip tag, and a non-empty title becomes its text.
                // The subtitle below controls the pro tag the same way.
                if(itemData.exclusiveTips.title.isEmpty()){
                    vipLayout?.visibility = View.GONE
                } else {
                    vipLayout?.visibility = View.VISIBLE
                    vipLayout?.text = itemData.exclusiveTips.title
                }

                if(itemData.exclusiveTips.subtitle.isEmpty()){
                    proLayout?.visibility = View.GONE
                } else {
                    proLayout?.visibility = View.VISIBLE
                    proLayout?.text = itemData.exclusiveTips.subtitle
                }

                // Only the exact string "1" shows the exclusive badge. Any other value, including
                // null, hides it.
                if(itemData.exclusiveFlag=="1"){
                    exclusiveLayout?.visibility = View.VISIBLE
                } else {
                    exclusiveLayout?.visibility = View.GONE
                }
                val isSelect = isSelected(position)
                // A selected row gets the accent stroke, a highlighted fill and the check icon.
                // Other rows get a transparent stroke and a plain fill.
                if (isSelect) {
                    parentLayout?.shapeDrawableBuilder?.setStrokeColor(ContextCompat.getColor(context,R.color.common_accent_color))?.setSolidColor(ContextCompat.getColor(context,R.color.cr_ff66b0_2))?.intoBackground()
                    checkedIcon?.visibility = View.VISIBLE
                } else {
                    parentLayout?.shapeDrawableBuilder?.setStrokeColor(ContextCompat.getColor(context,R.color.transparent))?.setSolidColor(ContextCompat.getColor(context,R.color.cr_f9fafb))?.intoBackground()
                    checkedIcon?.visibility = View.GONE
                }
            }
        }

        override fun onItemClick(recyclerView: RecyclerView?, v: View?, position: Int) {
            // Passes the tapped position, its item and the current item count to selectionManager.
            selectionManager.select(position,getItem(position),size)
        }
    }
}
