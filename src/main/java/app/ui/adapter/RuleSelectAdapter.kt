/*
 * Shows each rule string in its own row by writing it into tvGander.
 */
package app.ui.adapter

import app.resources.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter

/*
* 玩法规则列表
* */
class RuleSelectAdapter : BaseQuickAdapter<String,BaseViewHolder>(R.layout.adapter_rule_select) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvGander,item)
    }
}
