package app.ui.adapter

import app.resources.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldavex.ai.http.api.MemberPayApi

/**
 * 会员价格选择: the price items of one plan in a grid; the selected one is framed in the accent
 * colour.
 */
class MemberSelectAdapter : BaseQuickAdapter<MemberPayApi.PriceItem, BaseViewHolder>(R.layout.adapter_member) {

    private var selected = 0

    fun selectItem(position: Int) {
        selected = position
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: MemberPayApi.PriceItem) {
        holder.setText(R.id.tvTitle, item.show_title.ifEmpty { item.title })
        holder.setText(R.id.tvPrice, context.getString(R.string.tv_money_string, item.show_pay_price.ifEmpty { item.pay_price }))
        holder.setBackgroundResource(
            R.id.sllParent,
            if (holder.bindingAdapterPosition == selected) R.color.cr_ff66b0_2 else R.color.cr_f9fafb
        )
    }
}
