/*
 * Opens a bottom-animated purchase dialog for one category type and follows the chosen pack to
 * payment. show and showBuyDialog each build a fresh Builder and show it. Its show listener starts
 * the pack request. The first pack that comes back is selected, and a tap on a row reselects.
 * Confirm hands the selected pack to PayDialog. On payment success, the code posts an app event,
 * closes the prompt and calls the callback, in that order.
 */
package com.ai.util

import action.AnimAction
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import base.BaseDialog
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.peldavex.ai.event.AppEvent
import com.peldavex.ai.http.api.UserRechargeCategoryApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.ui.dialog.BuyCallDurationDialog
import com.peldavex.ai.ui.dialog.PayDialog
import pay.PayResult

/**
 * The purchase prompt of a feature pack: lists the packs of one category type
 * (UserRechargeCategoryApi), and pays the chosen one through PayDialog. The callback hears only
 * of a paid purchase. Types seen: "12" voice slots, "14" role animation, "15" moments.
 */
object BuyMessageDialogUtils {

    /**
     * Called only after a successful payment; an empty list, a failed request or an unfinished
     * payment calls nothing.
     */
    interface ResultCallback {
        fun onSuccess()
    }

    /** [relId] is the role, moment or user the pack is bought for. */
    fun show(context: Context, callback: ResultCallback?, type: String, relId: String? = null) {
        showBuyDialog(context, callback, type, relId)
    }

    fun showBuyDialog(
        context: Context,
        callback: ResultCallback?,
        type: String,
        relId: String? = null,
        content: String? = null,
    ) {
        // Each call builds a new Builder, so the list, the selection and the price always start
        // empty.
        Builder(context, type, callback).show()
    }

    private class Builder(context: Context, private val type: String, private val callback: ResultCallback?) :
        BaseDialog.Builder<Builder>(context) {

        private val priceView: TextView? by lazy { findViewById(R.id.tvAllNum) }
        /**
         * Stays null until the pack list loads, and until then onClick ignores the confirm tap.
         */
        private var selected: UserRechargeCategoryApi.BeanItem? = null
        /**
         * A tap on a row calls select, so the stored choice and the price text follow the tapped
         * pack.
         */
        private val adapter = BuyCallDurationDialog.CallDurationAdapter(context) { select(it) }

        init {
            setContentView(R.layout.buy_call_duration_dialog)
            setAnimStyle(AnimAction.ANIM_BOTTOM)
            setOnClickListener(R.id.tvBtnConfirm)
            findViewById<RecyclerView>(R.id.rvList)?.adapter = adapter
            // The list is requested when the dialog shows, not when the builder is made; each show
            // sends the request again.
            addOnShowListener(object : BaseDialog.OnShowListener {
                override fun onShow(dialog: BaseDialog?) {
                    load()
                }
            })
        }

        private fun select(item: UserRechargeCategoryApi.BeanItem?) {
            selected = item
            // show_pay_price is preferred, and a null or empty one falls back to pay_price. With
            // "9.99" and "12.00", 9.99 is shown; with null and "12.00", 12.00 is shown; with both
            // null, the format gets an empty string.
            priceView?.text = context.getString(R.string.tv_money_string, item?.show_pay_price.orEmpty().ifEmpty { item?.pay_price.orEmpty() })
        }

        private fun load() {
            // The dialog is passed as the request's owner.
            EasyHttp.post(dialog).api(UserRechargeCategoryApi().setType(type))
                .request(object : OnHttpListener<HttpData<UserRechargeCategoryApi.Bean?>> {
                    override fun onHttpSuccess(result: HttpData<UserRechargeCategoryApi.Bean?>) {
                        val list = result.data
                        // With nothing to buy, the prompt tells the user and closes itself.
                        if (list.isNullOrEmpty()) {
                            ToastUtil.toast(getString(R.string.chat_msg_not_data))
                            dismiss()
                            return
                        }
                        adapter.setItems(list)
                        // Highlights the first row in the adapter and also stores it as the choice
                        // and sets the price, so the two agree before any tap.
                        adapter.select(0)
                        select(list[0])
                    }

                    override fun onHttpFail(throwable: Throwable) {
                        ToastUtil.toast(throwable.message)
                        dismiss()
                    }
                })
        }

        override fun onClick(view: View) {
            val item = selected ?: return
            PayDialog.Builder(context)
                .setPriceText(item.pay_price)
                .setProductId(item.id?.toString())
                .setPayType(1)
                .setPayListener(object : PayDialog.PayDialogListener {
                    override fun onPaySuccess(result: PayResult?) {
                        // The event is posted before the prompt closes, and the callback runs
                        // last.
                        AppEvent.KeyValueEvent("change_mine_fragment", "").post()
                        dismiss()
                        callback?.onSuccess()
                    }
                })
                .show()
        }
    }
}
