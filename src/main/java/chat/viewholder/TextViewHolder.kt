/*
 * Binds one chat message into the inflated text bubble and wires its taps. bindContent fills the
 * content and read-status text and reports taps as a ChatEvent.TextClick carrying the text and the
 * adapter position. It also sets up the edit popup through the base holder. The sender's name and
 * avatar arrive later through the onTextPrepared and onTextCleared hooks. Views are looked up
 * lazily and may be null, so every write to them is null-safe.
 */
package chat.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.chat.message.Message
import app.image.loader.ImageLoader
import app.resources.R
import chat.ui.event.ChatEvent
import status.MessageStatus

/**
 * The user's text, and every kind that has no holder of its own (notice, tips, introduction,
 * picture with caption, plain audio): its text in the user's bubble, read or not yet read.
 */
class TextViewHolder(itemView: View) : ChatMessageViewHolder(itemView) {

    private val nameView: TextView? by lazy { itemView.findViewById(R.id.tvNameMsg) }
    private val contentView: TextView? by lazy { itemView.findViewById(R.id.tvContentMsg) }

    override fun bindContent(msg: Message, holder: ChatMessageViewHolder, position: Int) {
        updateAvatarVisibility(msg)
        // An image-with-caption message wraps its caption in a formatted string; every other kind
        // shows its content as it is.
        contentView?.text = when (msg) {
            is Message.ImageAndTextMessage -> context.getString(R.string.chat_msg_image_text, msg.content)
            else -> msg.content
        }
        // Only PENDING reads as unread; every other status reads as read.
        readStatusText?.text = getString(if (msg.status == MessageStatus.PENDING) R.string.chat_un_read else R.string.chat_read)
        applyBubbleBackground(false)
        contentView?.setOnClickListener { dispatchEvent(ChatEvent.TextClick(msg.content, position)) }
        showEditPopup(msg, contentView, position, holder)
    }

    override fun onTextCleared(text: String?) {
        ImageLoader.loadCircleAvatar(context, avatarImage, text)
    }

    override fun onTextPrepared(text: String?) {
        nameView?.text = text
    }

    companion object {
        fun create(parent: ViewGroup): TextViewHolder = TextViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.chat_messages_text_item, parent, false),
        )
    }
}
