/*
 * Presents selectable type options as outlined chips and keeps the selection in each TypeBean's
 * isSelect flag. toggleSelected flips the flag and asks for a rebind. convert draws the stroke
 * colour and the check mark from the flag, and the two reader methods collect the ids of selected
 * items in list order.
 */
package app.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldavex.ai.bean.TypeBean
import com.hjq.shape.layout.ShapeConstraintLayout
import compat.ContextColors
import app.resources.R
import com.chad.library.adapter.base.BaseQuickAdapter as BaseRecyclerAdapter

/**
 * 角色性别
 */
class RolePreferenceAdapter(

)  : BaseRecyclerAdapter<TypeBean, BaseViewHolder>(R.layout.adapter_role_preference) {

  /**
   * The position must be a valid index into data. notifyItemChanged makes convert redraw just that
   * row with the new flag.
   */
  fun toggleSelected(position:Int) {
    data[position].isSelect = !data[position].isSelect
    notifyItemChanged(position)
  }

  override fun convert(
    holder: BaseViewHolder,
    item: TypeBean
  ) {
    holder.setText(R.id.tvGander, item.typeName)
    val binding = holder.getView<ShapeConstraintLayout>(R.id.layout)
    val shapeDrawableBuilder = binding.shapeDrawableBuilder
    if (item.isSelect) {
      shapeDrawableBuilder?.setStrokeColor(ContextColors.getColor(context, R.color.cr_ff66b0))?.intoBackground()
      holder.setVisible(R.id.img,true)
    } else {
      shapeDrawableBuilder?.setStrokeColor(ContextColors.getColor(context, R.color.cr_c4c5c7))?.intoBackground()
      holder.setGone(R.id.img,true)
    }
  }

  fun joinSelectedIds(): String {
    // For example, selected ids 3 and 7 give "3,7", and no selection gives an empty string.
    return data.filter { it.isSelect }.joinToString(",") { it.id.toString() }
  }

  fun getSelectedIds(): List<String> {
    return data.filter { it.isSelect }.map { it.id.toString() }
  }
}
