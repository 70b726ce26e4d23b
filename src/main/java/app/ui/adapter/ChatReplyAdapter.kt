/*
 * Lists TypeBean entries with a title, some content and an icon that marks the selected entry.
 * Selection lives in each bean's isSelect flag: setSelectedPosition writes it, and
 * findSelectedIndex and convert read it back.
 */
package app.ui.adapter

import app.resources.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldavex.ai.bean.TypeBean
import com.chad.library.adapter.base.BaseQuickAdapter as BaseRecyclerAdapter

class ChatReplyAdapter : BaseRecyclerAdapter<TypeBean, BaseViewHolder>(R.layout.adapter_reply) {

    /**
     * 选中指定位置
     */
    fun setSelectedPosition(position: Int) {
        // Clears every other flag while setting this one, so at most one item is selected. A
        // position outside the list leaves none selected.
        data.forEachIndexed { index, bean ->
            bean.isSelect = index == position
        }
        notifyDataSetChanged()
    }

    /**
     * 获取当前选中项的索引
     * @return 选中的索引，如果没有选中项返回-1
     */
    fun findSelectedIndex(): Int {
        data.forEachIndexed { index, bean ->
            if (bean.isSelect) {
                return index
            }
        }
        return -1
    }

    override fun convert(holder: BaseViewHolder, item: TypeBean) {
        holder.setText(R.id.tvTitle, item.typeName)
        holder.setText(R.id.tvContent, item.typeContent)
        if (item.isSelect) {
            holder.setImageResource(R.id.img, R.drawable.compound_normal_14_ic)
        } else {
            holder.setImageResource(R.id.img, R.drawable.compound_normal_red_ic)
        }
    }
}
