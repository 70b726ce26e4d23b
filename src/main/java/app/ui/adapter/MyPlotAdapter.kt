package app.ui.adapter

import adapter.module.DraggableModuleProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldavex.ai.extendedfunction.firstNonEmpty
import com.peldavex.ai.http.api.MyPlotListApi
import com.peldavex.ai.widget.groupavatar.StackedAvatarView
import res.R
import com.chad.library.adapter.base.BaseQuickAdapter as BaseRecyclerAdapter

/**
 * 我的剧情
 */
class MyPlotAdapter : BaseRecyclerAdapter<MyPlotListApi.Data, BaseViewHolder>(R.Layout.adapter_mine_chat),
  DraggableModuleProvider {

  init {
    // Taps on the more button go to the child click listener.
    addChildClickViewIds(R.Id.imgMore)
  }

  override fun convert(
    holder: BaseViewHolder,
    item: MyPlotListApi.Data
  ) {
    holder.setText(R.Id.tvName, item.title)
    holder.setText(R.Id.tvContent, item.introduction)
    holder.setText(R.Id.tvDistance, item.messageNum.firstNonEmpty("0"))
    holder.setText(R.Id.tvFans, item.followedNum.firstNonEmpty("0"))
    holder.getView<StackedAvatarView>(R.Id.stackedAvatars).setUrls(item.aiHeadImg)
    // Status "1" hides the status layout. Any other value shows it, and "10", "0", "2" and "9"
    // each set a label. Any other value leaves tvStatus as it was.
    if (item.status =="1"){
      holder.setGone(R.Id.layout, true)
    } else {
      holder.setVisible(R.Id.layout, true)
      when (item.status) {
        "10" -> {
          holder.setText(R.Id.tvStatus, context.getString(R.StringRes.adapter_retry))
        }
         "0" -> {
          holder.setText(R.Id.tvStatus, context.getString(R.StringRes.adapter_audit))
        }
        "2" -> {
          holder.setText(R.Id.tvStatus, context.getString(R.StringRes.adapter_review_failed))
        }
        "9" -> {
          holder.setText(R.Id.tvStatus, context.getString(R.StringRes.adapter_frozen))

        }
      }
    }

  }

}
