/*
 * Lists role tags as toggleable chips, keeping the selection in each item's isSelect flag.
 * toggleSelection flips one flag under the maxSelect cap and redraws that row. The getters read
 * the flags back as a count, a list or an id string.
 */
package app.ui.adapter

import app.resources.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldavex.ai.http.api.UserGetRoleTagsApi
import com.hjq.shape.layout.ShapeConstraintLayout
import compat.ContextColors
import com.chad.library.adapter.base.BaseQuickAdapter as BaseRecyclerAdapter

class TagSelectAdapter : BaseRecyclerAdapter<UserGetRoleTagsApi.Data, BaseViewHolder>(R.layout.adapter_string)  {
    fun toggleSelection(position: Int) {
        // Unselecting is always allowed, but selecting needs fewer than maxSelect chosen. With
        // maxSelect 3 and three chosen, tapping an unchosen tag does nothing, while tapping a
        // chosen one drops the count to 2.
        if (data[position].isSelect || getSelectedCount() < maxSelect) {
            data[position].isSelect = !data[position].isSelect
            notifyItemChanged(position)
        }
    }
    /**
     * The default Int.MAX_VALUE sets no practical cap on selection.
     */
    var maxSelect = Int.MAX_VALUE
    override fun convert(holder: BaseViewHolder, item: UserGetRoleTagsApi.Data) {
        holder.setText(R.id.tvGander, item.name)
        val layout: ShapeConstraintLayout = holder.getView(R.id.layout)
        if (item.isSelect){
            layout.shapeDrawableBuilder
                ?.setStrokeColor(ContextColors.getColor(context, R.color.cr_ff66b0))
                ?.intoBackground()
            holder.setTextColorRes(R.id.tvGander,R.color.cr_ff66b0)
        }else{
            layout.shapeDrawableBuilder
                ?.setStrokeColor(ContextColors.getColor(context, R.color.cr_c4c5c7))
                ?.intoBackground()
            holder.setTextColorRes(R.id.tvGander,R.color.cr_191a1c)
        }
    }

    fun getSelectedCount(): Int {
        return data.count {
            it.isSelect
        }
    }
    fun getSelectedItems(): List<UserGetRoleTagsApi.Data> {
        return data.filter {
            it.isSelect
        }
    }
    fun getSelectedIds(): String {
        // Only selected items are joined, in list order with commas, so selected ids 4 and 9 give
        // "4,9".
        return data.filter {
            it.isSelect
        }.joinToString(",") {
            it.id.toString()
        }
    }
}
