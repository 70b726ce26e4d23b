/*
 * Binds one group entry per row of a draggable recycler list: title, introduction, message and
 * follower counts, and a stacked strip of member avatars.
 */
package app.ui.adapter

import app.resources.R
import adapter.module.DraggableModuleProvider
import com.chad.library.adapter.base.BaseQuickAdapter as BaseRecyclerAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldavex.ai.extendedfunction.firstNonEmpty
import com.peldavex.ai.http.api.MessageFollowListApi
import com.peldavex.ai.widget.groupavatar.StackedAvatarView

class SquareGroupAdapter: BaseRecyclerAdapter<MessageFollowListApi.Data, BaseViewHolder>(R.layout.adapter_square_group),
    DraggableModuleProvider {
    override fun convert(holder: BaseViewHolder, item: MessageFollowListApi.Data) {
        holder.setText(R.id.tvName,item.title)
        holder.setText(R.id.tvContent,item.introduction)
        holder.setText(R.id.tvDistance,firstNonEmpty(item.message_num,"0"))
        holder.setText(R.id.tvFans,firstNonEmpty(item.followed_num,"0"))
        // A null list gives no avatars, while a null entry or a missing head image becomes an
        // empty string, so the strip keeps one slot per member.
        holder.getView<StackedAvatarView>(R.id.stackedAvatars).setUrls(item.ai_list?.map {
            it?.head_image ?: ""
        } ?: emptyList())
    }
}
