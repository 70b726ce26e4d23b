/*
 * Fills one messages_interactive_item row per record: each holder looks its views up once, lazily,
 * and bind sets them from the record at the position, choosing one line of text and showing the
 * picture only when there is one.
 */
package adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.image.loader.ImageLoader
import app.resources.R
import com.peldavex.ai.http.api.CommentCommentListApi
import selection.ListAdapter

/**
 * 互动消息: one comment or like on the user's roles and moments, or one the user left: who, what
 * they said (or that they liked it), to whom they replied, and the picture of what it is on.
 */
class MessageInteractiveAdapter(context: Context) : ListAdapter<CommentCommentListApi.Data>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InteractiveHolder = InteractiveHolder()

    inner class InteractiveHolder : ViewHolder(R.layout.messages_interactive_item) {
        private val avatar: ImageView? by lazy { findViewById(R.id.ivAvatar) }
        private val name: TextView? by lazy { findViewById(R.id.tvName) }
        private val content: TextView? by lazy { findViewById(R.id.tvContent) }
        private val time: TextView? by lazy { findViewById(R.id.tvTime) }
        private val image: ImageView? by lazy { findViewById(R.id.ivImage) }

        override fun bind(position: Int) {
            // With no record at the position, bind sets nothing, so the row keeps whatever it
            // showed before.
            val item = getItem(position) ?: return
            ImageLoader.loadCircleAvatar(context, avatar, item.head_image)
            name?.text = item.nickname
            // The first matching case wins: a deleted entry shows delete_tips even when it is also
            // a like, and the reply format is used only when reply_user_nickname is non-empty. For
            // example, is_delete 0, is_like 0 and nickname "A" give the reply string filled with
            // "A" and the content.
            content?.text = when {
                item.is_delete == 1 -> item.delete_tips
                item.is_like == 1 -> context.getString(R.string.message_interactive_liked)
                item.reply_user_nickname.isNullOrEmpty() -> item.content
                else -> context.getString(R.string.message_interactive_reply, item.reply_user_nickname, item.content)
            }
            time?.text = item.create_time
            // Both branches set the visibility, because holders are reused across rows.
            if (item.bg_image.isNullOrEmpty()) {
                image?.visibility = View.GONE
            } else {
                ImageLoader.loadRoundedWithPlaceholder(context, image, item.bg_image, context.resources.getDimensionPixelSize(R.dimen.dp_10))
                image?.visibility = View.VISIBLE
            }
        }
    }
}
