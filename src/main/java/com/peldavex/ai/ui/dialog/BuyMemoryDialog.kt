/*
 * A bottom-sheet builder that shows the memory in use, a count stepper and a price, and buys
 * memory slots. On each show it loads the memory pack with UserRechargeCategoryApi, and the first
 * item's pay_price sets the unit price. Confirm posts BuyMemoryNumApi with the pack id, count,
 * relId and relType. On success it dismisses and calls both listener methods with the bought
 * count. Callers choose the target with setAiId or setPlotId, and whichever is called last wins.
 */
package com.peldavex.ai.ui.dialog

import action.AnimAction
import android.content.Context
import android.view.View
import android.widget.TextView
import app.resources.R
import base.BaseDialog
import com.ai.util.ToastUtil
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.peldavex.ai.extendedfunction.parseIntOrZero
import com.peldavex.ai.http.api.BuyMemoryNumApi
import com.peldavex.ai.http.api.UserRechargeCategoryApi
import com.peldavex.ai.http.model.HttpData

/**
 * 购买记忆条数: shows the memory in use against its limit, lets the user pick how many slots to
 * buy, and pays them from the user's credits (BuyMemoryNumApi, priced by the memory pack of
 * UserRechargeCategoryApi). Rel id and type name the role ("1") or the group chat ("2").
 */
class BuyMemoryDialog {

    /** The two callers name the purchase differently; both hear of it. */
    interface OnBuyMemoryListener {
        /**
         * Both methods have empty defaults and receive the same count after a successful purchase.
         */
        fun onBuyMemory(dialog: BaseDialog?, newMem: String?) {}

        fun onConfirm(dialog: BaseDialog?, buyCommoditNum: String?) {}
    }

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        private val memoryView: TextView? by lazy { findViewById(R.id.tvMemoryNum) }
        private val numView: TextView? by lazy { findViewById(R.id.tvNum) }
        private val priceView: TextView? by lazy { findViewById(R.id.tvPrice) }
        private val tipsView: TextView? by lazy { findViewById(R.id.tvTips) }

        private var relId: String? = null
        /**
         * Defaults to "1", so the target is a role unless setPlotId is called.
         */
        private var relType = "1"
        /**
         * Never drops below 1.
         */
        private var num = 1
        /**
         * Null until loadPack succeeds. Until then buy does nothing.
         */
        private var pack: UserRechargeCategoryApi.BeanItem? = null
        private var listener: OnBuyMemoryListener? = null

        init {
            setContentView(R.layout.buy_memory_dialog)
            setAnimStyle(AnimAction.ANIM_BOTTOM)
            setOnClickListener(R.id.ivReduce, R.id.ivAdd, R.id.tvBtnConfirm, R.id.tvBtnCancel)
            // Hidden until setShowMemoryTip(true).
            tipsView?.visibility = View.GONE
            addOnShowListener(object : BaseDialog.OnShowListener {
                override fun onShow(dialog: BaseDialog?) {
                    loadPack()
                }
            })
            // Shows a count of 1 before the pack has loaded.
            showNum()
        }

        fun setMemory(used: String?, limit: String?): Builder = apply {
            memoryView?.text = context.getString(R.string.buy_memory_used, used.parseIntOrZero(), limit.parseIntOrZero())
        }

        fun setShowMemoryTip(show: Boolean): Builder = apply {
            tipsView?.visibility = if (show) View.VISIBLE else View.GONE
        }

        fun setAiId(aiId: String?): Builder = apply { relId = aiId; relType = "1" }

        fun setPlotId(plotId: String?): Builder = apply { relId = plotId; relType = "2" }

        fun setOnBuyMemoryListener(listener: OnBuyMemoryListener?): Builder = apply { this.listener = listener }

        private fun showNum() {
            numView?.text = num.toString()
            // Total equals count times unit price. A count of 3 with a pay_price of 50 shows 150.
            priceView?.text = context.getString(R.string.buy_memory_price, num * pack?.pay_price.parseIntOrZero())
        }

        private fun loadPack() {
            EasyHttp.post(dialog).api(UserRechargeCategoryApi().setType(MEMORY_CATEGORY))
                .request(object : OnHttpListener<HttpData<UserRechargeCategoryApi.Bean?>> {
                    override fun onHttpSuccess(result: HttpData<UserRechargeCategoryApi.Bean?>) {
                        // Only the first item of the response is used as the pack.
                        pack = result.data?.firstOrNull()
                        showNum()
                    }

                    override fun onHttpFail(throwable: Throwable) {
                        ToastUtil.toast(throwable.message)
                    }
                })
        }

        override fun onClick(view: View) {
            when (view.id) {
                // Reduce stops at 1, and add has no upper limit.
                R.id.ivReduce -> if (num > 1) num--
                R.id.ivAdd -> num++
                R.id.tvBtnCancel -> dismiss()
                R.id.tvBtnConfirm -> buy()
            }
            // Runs after every click, including cancel and confirm.
            showNum()
        }

        private fun buy() {
            val category = pack ?: return
            // The count is captured when tapped, so the listener gets the value that was sent even
            // if the stepper changes later.
            val bought = num.toString()
            EasyHttp.post(dialog).api(
                BuyMemoryNumApi().setCategoryId(category.id?.toString()).setNum(bought).setRelId(relId).setType(relType)
            ).request(object : OnHttpListener<HttpData<Any?>> {
                override fun onHttpSuccess(result: HttpData<Any?>) {
                    ToastUtil.toast(getString(R.string.chat_buy_chat_memory_num_dialog_success))
                    // Dismisses first, then tells the listener.
                    dismiss()
                    listener?.onBuyMemory(dialog, bought)
                    listener?.onConfirm(dialog, bought)
                }

                override fun onHttpFail(throwable: Throwable) {
                    ToastUtil.toast(throwable.message)
                }
            })
        }
    }

    companion object {
        /** The category type of the memory pack in UserRechargeCategoryApi. */
        const val MEMORY_CATEGORY = "17"
    }
}
