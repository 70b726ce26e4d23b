/*
 * Binds each creator role to a card in the adapter_author_role layout: text fields, a background
 * image, an animation badge, and a nested horizontal list of role tags. The base adapter calls
 * convert for every bound row, and each view is set from the item alone, so nothing is carried
 * between rows.
 */
package app.ui.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.module.DraggableModuleProvider
import app.image.loader.ImageLoader
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldavex.ai.extendedfunction.firstNonEmpty
import com.peldavex.ai.http.api.SquareCreatorListApi
import app.resources.R
import com.chad.library.adapter.base.BaseQuickAdapter as BaseRecyclerAdapter

/**
 * 作者角色
 */
class AuthorRoleAdapter2 : BaseRecyclerAdapter<SquareCreatorListApi.Ai, BaseViewHolder>(R.layout.adapter_author_role), DraggableModuleProvider {

  override fun convert(
    holder: BaseViewHolder,
    item: SquareCreatorListApi.Ai,
  ) {
    holder.setText(R.id.tvName, item.nickname)
    holder.setText(R.id.tvContent, item.introduction)
    holder.setText(R.id.tvDistance, item.message_num.firstNonEmpty("0"))
    holder.setText(R.id.tvFans, item.friends_num.firstNonEmpty("0"))
    ImageLoader.loadWithPlaceholder01(
      context,
      holder.getView<ImageView>(R.id.imageView),
      item.bg_image
    )
    // Both branches set visibility, because a recycled holder otherwise keeps the badge state of
    // the row it showed before.
    if (item.video_url.isNullOrEmpty()) {
      holder.setGone(R.id.imgAnimation, true)
    } else {
      holder.setVisible(R.id.imgAnimation, true)
    }

    // A new layout manager and StringTagsAdapter are attached on every bind, so the tag list is
    // rebuilt from item.role_tags each time the holder is reused.
    val layoutManager = LinearLayoutManager(context)
    layoutManager.orientation = LinearLayoutManager.HORIZONTAL
    val rvCategory = holder.getView<RecyclerView>(R.id.recyclerViewTags)
    rvCategory.layoutManager = layoutManager
    val categoryAdapter = StringTagsAdapter()
    rvCategory.adapter = categoryAdapter
    categoryAdapter.setList(item.role_tags)
  }
}
