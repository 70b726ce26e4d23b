/*
 * Shows a notice message's content as plain text in a single TextView, and overrides none of the
 * avatar or name hooks.
 */
package chat.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.resources.R
import app.chat.message.Message

class NoticeViewHolder(itemView: View) : ChatMessageViewHolder(itemView) {
    private val contentView: TextView? by lazy {
        itemView.findViewById(R.id.tvContentMsg)
    }

    override fun bindContent(item: Message, holder: ChatMessageViewHolder, position: Int) {
        // A hard cast: binding any message other than a NoticeMessage throws ClassCastException.
        item as Message.NoticeMessage
        contentView?.let {
            it.text = item.content
        }
    }

    companion object {
        fun create(parent: ViewGroup): NoticeViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.chat_messages_notice_item,
                parent, false)
            return NoticeViewHolder(view)
        }
    }
}
