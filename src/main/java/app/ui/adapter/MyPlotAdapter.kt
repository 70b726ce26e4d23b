/*
 * Binds the user's plot entries: title, introduction, counts, a stacked avatar row built from the
 * AI head images, and a status overlay. Taps on the more icon are registered as child clicks, so
 * whoever holds the adapter handles them through its child click listener, separately from item
 * clicks.
 */
package app.ui.adapter

import adapter.module.DraggableModuleProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldavex.ai.extendedfunction.firstNonEmpty
import com.peldavex.ai.http.api.MyPlotListApi
import com.peldavex.ai.widget.groupavatar.StackedAvatarView
import app.resources.R
import com.chad.library.adapter.base.BaseQuickAdapter as BaseRecyclerAdapter

/**
 * 我的剧情
 */
class MyPlotAdapter : BaseRecyclerAdapter<MyPlotListApi.Data, BaseViewHolder>(R.layout.adapter_mine_chat),
  DraggableModuleProvider {

  init {
    // Registering imgMore here sends its taps to the child click listener instead of the item
    // click listener.
    addChildClickViewIds(R.id.imgMore)
  }

  override fun convert(
    holder: BaseViewHolder,
    item: MyPlotListApi.Data
  ) {
    holder.setText(R.id.tvName, item.title)
    holder.setText(R.id.tvContent, item.introduction)
    holder.setText(R.id.tvDistance, item.messageNum.firstNonEmpty("0"))
    holder.setText(R.id.tvFans, item.followedNum.firstNonEmpty("0"))
    holder.getView<StackedAvatarView>(R.id.stackedAvatars).setUrls(item.aiHeadImg)
    // Status "1" hides the overlay, and any other status shows it.
    if (item.status =="1"){
      holder.setGone(R.id.layout, true)
    } else {
      holder.setVisible(R.id.layout, true)
      // Only the statuses 10, 0, 2 and 9 set the text. Any other value keeps the overlay visible
      // with whatever text the recycled holder last held.
      when (item.status) {
        "10" -> {
          holder.setText(R.id.tvStatus, context.getString(R.string.adapter_retry))
        }
         "0" -> {
          holder.setText(R.id.tvStatus, context.getString(R.string.adapter_audit))
        }
        "2" -> {
          holder.setText(R.id.tvStatus, context.getString(R.string.adapter_review_failed))
        }
        "9" -> {
          holder.setText(R.id.tvStatus, context.getString(R.string.adapter_frozen))

        }
      }
    }

  }

}
