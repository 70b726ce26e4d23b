/*
 * Shows dictionary entries as bordered labels and keeps each entry's selection in its own isSelect
 * flag. toggleSelection flips that flag, and the counting, filtering and joining members read it
 * back.
 */
package app.ui.adapter

import androidx.core.content.ContextCompat.getColor
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldavex.ai.http.api.SystemDictApi
import com.hjq.shape.layout.ShapeConstraintLayout
import app.resources.R

class TypeSelectAdapter : BaseQuickAdapter<SystemDictApi.Data, BaseViewHolder>(R.layout.adapter_string) {



    override fun convert(holder: BaseViewHolder, item: SystemDictApi.Data) {
        holder.setText(R.id.tvGander, item.name)
        val view = holder.getView<ShapeConstraintLayout>(R.id.layout)
        //选中变色
        if (item.isSelect) {
            view.shapeDrawableBuilder?.setStrokeColor(getColor(context, R.color.cr_ff66b0))?.intoBackground()
        } else {
            view.shapeDrawableBuilder?.setStrokeColor(getColor(context, R.color.cr_c4c5c7))?.intoBackground()
        }
    }
    fun toLabel(it: SystemDictApi.Data): CharSequence = it.id.toString()

    val selectedCount: Int
        get() = this.data.count { it.isSelect }

    val selectedItems: List<SystemDictApi.Data>
        get() = this.data.filter { it.isSelect }

    /**
     * position must be within data, or the list access throws.
     */
    fun toggleSelection(position: Int) {
        val item = this.data[position]
        item.isSelect = !item.isSelect
        notifyItemChanged(position)
    }

    /**
     * Joins the ids of the selected items through toLabel, not their names: ids 3 and 7 give
     * "3,7", and no selection gives an empty string.
     */
    fun joinSelectedNames(): String {
        val chunked = this.data.filter { it.isSelect }
        return chunked.joinToString(
            separator = ",",
            transform = this::toLabel
        )
    }
}
