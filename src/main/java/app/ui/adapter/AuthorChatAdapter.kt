/*
 * Fills each adapter_author_chat row from one GroupChatItem. Name and introduction go straight to
 * text views, and the two counters go through firstNonEmpty with "0" as the second candidate.
 * ai_head_img goes to the stacked avatar view.
 */
package app.ui.adapter

import app.resources.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldavex.ai.extendedfunction.firstNonEmpty
import com.peldavex.ai.http.api.AuthorGetPlotListApi
import com.peldavex.ai.widget.groupavatar.StackedAvatarView
import adapter.module.DraggableModuleProvider
import com.chad.library.adapter.base.BaseQuickAdapter as BaseRecyclerAdapter

class AuthorChatAdapter : BaseRecyclerAdapter<AuthorGetPlotListApi.GroupChatItem, BaseViewHolder>(R.layout.adapter_author_chat),
    DraggableModuleProvider {
    override fun convert(holder: BaseViewHolder, item: AuthorGetPlotListApi.GroupChatItem) {
        holder.setText(R.id.tvName, item.nickname)
        holder.setText(R.id.tvContent, item.introduction)
        // The message count goes into tvDistance and the follower count into tvFans.
        holder.setText(R.id.tvDistance, firstNonEmpty(item.message_num, "0"))
        holder.setText(R.id.tvFans, firstNonEmpty(item.followed_num, "0"))
        val stackedAvatars: StackedAvatarView = holder.getView(R.id.stackedAvatars)
       stackedAvatars.setUrls(item.ai_head_img)
    }
}
