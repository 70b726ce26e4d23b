/*
 * Shows creator cards in the square: a name, a stats line, a circular avatar, follow-button
 * styling, a membership badge, and a nested two-column grid of the creator's roles. Taps on the
 * follow area reach the outer child click listener registered in init. Taps on a nested role open
 * AiDetailsActivity with that role's id. Each bind builds a new AuthorRoleAdapter2 for the row, so
 * the nested lists carry no state from one row to another.
 */
package app.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.module.DraggableModuleProvider
import app.image.loader.ImageLoader
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldavex.ai.http.api.SquareCreatorListApi
import com.peldavex.ai.ui.activity.AiDetailsActivity
import com.hjq.shape.layout.ShapeConstraintLayout
import compat.ContextColors
import app.resources.R
import com.chad.library.adapter.base.BaseQuickAdapter as BaseRecyclerAdapter

/**
 * 作者
 */
class SquareAuthorAdapter : BaseRecyclerAdapter<SquareCreatorListApi.Data, BaseViewHolder>(R.layout.adapter_square_author),
  DraggableModuleProvider {

  init {
    // The whole follow-button layout is registered so its taps reach the outer adapter's child
    // click listener.
    addChildClickViewIds(R.id.layout)
  }

  override fun convert(
    holder: BaseViewHolder,
    item: SquareCreatorListApi.Data,
  ) {
    holder.setText(R.id.tvName, item.nickname)
    // Fans, role count and message count fill the tv_attention_string template in that order.
    holder.setText(R.id.tvContent, context.getString(R.string.tv_attention_string, item.total_fans, item.total_ai, item.total_message))
    ImageLoader.loadCircleAvatar(context, holder.getView(R.id.imgAvatar), item.head_image)
    val layout = holder.getView<ShapeConstraintLayout>(R.id.layout)
    // An is_follow of 1 draws the followed style in grey. Any other value draws the dark follow
    // prompt with white text.
    if (item.is_follow == 1) {
      layout.shapeDrawableBuilder?.setSolidColor(ContextColors.getColor(context, R.color.cr_fe))?.setStrokeColor(ContextColors.getColor(context, R.color.cr_959698))
        ?.intoBackground()
      holder.setText(R.id.tvStatus, R.string.tv_attention)
      holder.setTextColor(
        R.id.tvStatus,
        ContextColors.getColor(context, R.color.cr_959698)
      )
      holder.setImageResource(R.id.icon, R.drawable.author_follow_icon)
    } else {
      layout.shapeDrawableBuilder?.setSolidColor(ContextColors.getColor(context, R.color.cr_191a1c))?.setStrokeColor(ContextColors.getColor(context, R.color.cr_191a1c))
        ?.intoBackground()
      holder.setText(R.id.tvStatus, R.string.dialog_follow)
      holder.setTextColor(
        R.id.tvStatus,
        ContextColors.getColor(context, R.color.white)
      )
      holder.setImageResource(R.id.icon, R.drawable.author_add_icon)
    }
    // A member_logo of 0 hides the badge, 1 shows the pro label, and any other value shows the
    // ultra label.
    if (item.member_logo == 0) {
      holder.setGone(R.id.imgVip, true)
    } else {

      holder.setVisible(R.id.imgVip, true)
      if (item.member_logo == 1) {
        holder.setImageResource(R.id.imgVip, R.mipmap.square_pro_label_icon)
      } else {
        holder.setImageResource(R.id.imgVip, R.mipmap.square_ultra_label_icon)
      }

    }
    // A new grid manager and adapter are attached on every bind, replacing those left in this
    // holder by the previous item.
    val gridLayoutManager: GridLayoutManager = GridLayoutManager(context, 2)
    val roleAdapter = AuthorRoleAdapter2()
    val recyclerView = holder.getView<RecyclerView>(R.id.recyclerViewContent)
    recyclerView.layoutManager = gridLayoutManager
    recyclerView.adapter = roleAdapter
    roleAdapter.setList(item.ai_list)
    // The listener reads the item from roleAdapter, so a tap resolves against the list set for
    // this row.
    roleAdapter.setOnItemClickListener { adapter, _, position ->
      AiDetailsActivity.start(context, roleAdapter.getItem(position).id)
    }
  }

}
