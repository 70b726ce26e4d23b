package adapter

import app.resources.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldavex.ai.bean.RoleAdapterBean

/** The actions of a role's "more" menu: an icon and a name each. */
class RoleAdapter : BaseQuickAdapter<RoleAdapterBean, BaseViewHolder>(R.layout.menu_popup_item) {

    fun setData(list: List<RoleAdapterBean>) = setList(list)

    override fun convert(holder: BaseViewHolder, item: RoleAdapterBean) {
        holder.setText(R.id.tvName, item.name)
        item.icon?.let { holder.setImageResource(R.id.ivIcon, it) }
        holder.setGone(R.id.ivIcon, item.icon == null)
    }
}
