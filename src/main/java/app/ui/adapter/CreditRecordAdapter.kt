package app.ui.adapter

import app.resources.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldavex.ai.http.api.RecordListApi

/**
 * 交易记录: one change of the wallet, what it was for, when, and the amount (credits in green,
 * spending in red).
 */
class CreditRecordAdapter : BaseQuickAdapter<RecordListApi.CreditRecord, BaseViewHolder>(R.layout.adapter_record), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: RecordListApi.CreditRecord) {
        holder.setText(R.id.tvTitle, item.project)
        holder.setText(R.id.tvTime, item.create_time)
        holder.setText(R.id.tvNum, if (item.num > 0) "+${item.num}" else item.num.toString())
        holder.setTextColorRes(R.id.tvNum, if (item.num > 0) R.color.cr_338bff else R.color.cr_ef4444)
        holder.setText(R.id.tvTips, item.tips)
        holder.setGone(R.id.tvTips, item.tips.isEmpty())
    }
}
