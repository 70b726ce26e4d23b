/*
 * Binds group chat summaries into a two-column grid, with one holder type for all rows. Each bind
 * fetches the item at the position, toggles the hot marker and fills the name, introduction and
 * the two counters. It then passes the list of avatar images to the stacked avatar view.
 */
package app.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavex.ai.extendedfunction.firstNonEmpty
import com.peldavex.ai.http.api.MessageFollowListApi
import com.peldavex.ai.widget.groupavatar.StackedAvatarView
import com.tencent.bugly.crashreport.CrashReport
import app.resources.R
import selection.ListAdapter

/**
 * 消息群聊列表 ListAdapter
 * 用于展示群聊分组列表
 */
class MessageGroupListAdapter(context: Context) : 
    ListAdapter<MessageFollowListApi.Data>(context) {

    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 2)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageGroupViewHolder {
        return MessageGroupViewHolder()
    }

    /**
     * Child views are looked up lazily and cached on the holder, so repeated binds reuse the same
     * references.
     */
    inner class MessageGroupViewHolder : ViewHolder(R.layout.message_group_list_item) {
        
        private val nameView: TextView? by lazy { findNameView(this) }
        private val contentView: TextView? by lazy { findContentView(this) }

        val hotIcon: ImageView? by lazy { findHotIcon(this) }
        val messageCountView: TextView? by lazy { findMessageCountView(this) }
        val followCountView: TextView? by lazy { findFollowCountView(this) }
        val avatarsView: StackedAvatarView? by lazy { findAvatars(this) }



        private fun findHotIcon(holder: MessageGroupViewHolder): ImageView? {
            return holder.findViewById(R.id.ivHot)
        }

        private fun findAvatars(holder: MessageGroupViewHolder): StackedAvatarView? {
            return holder.findViewById(R.id.stackedAvatars)
        }



        private fun findContentView(holder: MessageGroupViewHolder): TextView? {
            return holder.findViewById(R.id.tvContent)
        }

        private fun findNameView(holder: MessageGroupViewHolder): TextView? {
            return holder.findViewById(R.id.tvName)
        }
        private fun findFollowCountView(holder: MessageGroupViewHolder): TextView? {
            return holder.findViewById(R.id.tvNumFollowed)
        }
        private fun findMessageCountView(holder: MessageGroupViewHolder): TextView? {
            return holder.findViewById(R.id.tvNumMessage)
        }

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            // A null item skips the whole bind, so a reused holder keeps what it showed before.
            getItem(position)?.let { item ->
                hotIcon?.visibility = if (item.is_hot== "1") View.VISIBLE else View.GONE

                //  remarkNickname： 备注名称；nickname： 昵称；title： 标题；可按优先级选择
                nameView?.text = item.remark_nickname.firstNonEmpty(item.nickname.firstNonEmpty(item.title))
                // Introduction and both counts are set straight from the item, with no formatting
                // or defaults.
                contentView?.text = item.introduction
                messageCountView?.text = item.message_num
                followCountView?.text = item.followed_num

                // Any exception while building or applying the avatar list is reported to Bugly as
                // a caught exception, so a bad row doesn't abort the bind.
                try {
                    // Null head images become empty strings, so the list keeps one entry per
                    // element of ai_list; a null ai_list gives an empty list.
                    val avatars = (item.ai_list?.map { it?.head_image ?: "" }) ?: emptyList()
                    avatarsView?.setUrls(avatars)
                } catch (e: Exception) {
                    CrashReport.postCatchedException(e)
                }

            }

        }
    }
}
