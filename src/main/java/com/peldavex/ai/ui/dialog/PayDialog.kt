/*
 * A bottom-sheet builder that, on each show, loads the payment types into PayTypeAdapter and
 * selects the first one. Confirm starts a store purchase of productId through StoreBilling. A paid
 * purchase is reported with GooglePayNotifyApi, and the listener receives the PayResult only if
 * that request succeeds. An unpaid purchase shows a notice and dismisses the dialog.
 */
package com.peldavex.ai.ui.dialog

import action.AnimAction
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import base.BaseDialog
import billing.StoreBilling
import com.ai.util.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.peldavex.ai.http.api.GooglePayNotifyApi
import com.peldavex.ai.http.api.PayTypeApi
import com.peldavex.ai.http.model.HttpData
import pay.PayResult

/**
 * 支付弹窗: shows the price and the ways to pay (PayTypeApi), buys the product through the app
 * store and reports the purchase (GooglePayNotifyApi). The listener hears only of a paid purchase
 * the server accepted; an unpaid one ends with a "not paid" notice.
 */
class PayDialog {

    interface PayDialogListener {
        fun onPaySuccess(result: PayResult?)
    }

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        private val priceView: TextView? by lazy { findViewById(R.id.tvPrice) }
        private val listView: RecyclerView? by lazy { findViewById(R.id.rvList) }

        /**
         * Empty when setProductId receives null.
         */
        private var productId: String = ""
        /**
         * Set by setPayType and defaults to 1.
         */
        private var payType: Int = 1
        private var listener: PayDialogListener? = null
        private val adapter = PayTypeAdapter()

        init {
            setContentView(R.layout.pay_dialog)
            setAnimStyle(AnimAction.ANIM_BOTTOM)
            setOnClickListener(R.id.tvBtnConfirm)
            listView?.layoutManager = LinearLayoutManager(context)
            listView?.adapter = adapter
            adapter.setOnItemClickListener { _, _, position -> adapter.select(position) }
            addOnShowListener(object : BaseDialog.OnShowListener {
                override fun onShow(dialog: BaseDialog?) {
                    loadPayTypes()
                }
            })
        }

        fun setPriceText(price: String?): Builder = apply {
            priceView?.text = context.getString(R.string.tv_money_string, price.orEmpty())
        }

        fun setProductId(productId: String?): Builder = apply { this.productId = productId.orEmpty() }

        /** 1 for a plan (pro, ultra) or a pack, 2 for the experience plan. */
        fun setPayType(payType: Int): Builder = apply { this.payType = payType }

        fun setPayListener(listener: PayDialogListener?): Builder = apply { this.listener = listener }

        override fun onClick(view: View) {
            if (view.id != R.id.tvBtnConfirm) return
            // Confirm does nothing until at least one payment type has loaded, so a failed load
            // leaves it inert.
            if (adapter.data.isEmpty()) return
            // The callback reports whether the purchase was paid, plus its order id and purchase
            // token.
            StoreBilling.purchase(productId) { paid, orderId, token ->
                if (paid) {
                    notifyServer(PayResult(productId, orderId, token, true))
                } else {
                    ToastUtil.toast(getString(R.string.pay_not_paid))
                    dismiss()
                }
            }
        }

        private fun notifyServer(result: PayResult) {
            EasyHttp.post(dialog).api(
                GooglePayNotifyApi().setOrderSn(result.orderId).setProductId(result.productId)
                    .setPurchaseToken(result.purchaseToken)
            ).request(object : OnHttpListener<HttpData<Any?>> {
                override fun onHttpSuccess(data: HttpData<Any?>) {
                    // Dismisses only on success. On failure the dialog stays open and shows a
                    // toast.
                    dismiss()
                    listener?.onPaySuccess(result)
                }

                override fun onHttpFail(throwable: Throwable) {
                    ToastUtil.toast(throwable.message)
                }
            })
        }

        private fun loadPayTypes() {
            EasyHttp.post(dialog).api(PayTypeApi()).request(object : OnHttpListener<HttpData<PayTypeApi.Bean?>> {
                override fun onHttpSuccess(data: HttpData<PayTypeApi.Bean?>) {
                    // Replaces the list and selects its first row. An empty list has no row to
                    // draw a check on.
                    adapter.setList(data.data)
                    adapter.select(0)
                }

                override fun onHttpFail(throwable: Throwable) {
                    ToastUtil.toast(throwable.message)
                }
            })
        }
    }

    class PayTypeAdapter : BaseQuickAdapter<PayTypeApi.BeanItem, BaseViewHolder>(R.layout.pay_dialog_item) {

        /**
         * Adapter position of the checked row, 0 by default.
         */
        private var selected = 0

        fun select(position: Int) {
            selected = position
            // Redraws every row so both the old and the new check update.
            notifyDataSetChanged()
        }

        override fun convert(holder: BaseViewHolder, item: PayTypeApi.BeanItem) {
            holder.setText(R.id.tvName, item.name)
            // The check shows only on the row whose position equals selected.
            holder.setVisible(R.id.ivChecked, holder.bindingAdapterPosition == selected)
        }
    }
}
