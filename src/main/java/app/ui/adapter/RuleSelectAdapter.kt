package app.ui.adapter

import app.resources.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import ya.r_2

/*
* 玩法规则列表
* */
class RuleSelectAdapter : r_2<String,BaseViewHolder>(R.layout.adapter_rule_select) {

    override fun V(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvGander,item)
    }
}
