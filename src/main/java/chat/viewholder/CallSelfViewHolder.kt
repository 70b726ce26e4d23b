/*
 * Renders a call message sent by the local user: bindContent sets the bubble and the call duration
 * parsed from the message content, and the two onText* overrides load the circular avatar and set
 * the name.
 */
package chat.viewholder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.resources.R
import app.chat.message.Message
import app.image.loader.ImageLoader
import com.ai.util.DateTimeUtil
import com.tencent.bugly.crashreport.CrashReport

class CallSelfViewHolder(itemView: View) :
    ChatMessageViewHolder(itemView) {

    private val nameView: TextView? by lazy {
        itemView.findViewById(R.id.tvNameMsg)
    }
    private val durationView: TextView? by lazy {
        itemView.findViewById(R.id.tvCallDuration)
    }

    companion object {
        fun create(parent: ViewGroup): CallSelfViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(
                R.layout.chat_messages_call_self_item,
                parent, false)
            return CallSelfViewHolder(v)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindContent(item: Message, holder: ChatMessageViewHolder, position: Int) {
        val item = item as? Message.CallMessage
        if (item != null) {
            // Passes false here, where the received-call holder passes true.
            applyBubbleBackground(false)
            try {
                durationView?.let {
                    // Unparsable content falls back to 0L; a formatting exception is caught below,
                    // reported, and replaced by the raw content plus a fixed suffix.
                    it.text = DateTimeUtil.formatPrimeDuration(item.content.toLongOrNull() ?: 0L)
                }
            } catch (e: Exception) {
                CrashReport.postCatchedException(e)
                durationView?.let {
                    it.text = item.content + "\u2032\u2032"
                }
            }
        }
    }

    override fun onTextCleared(value: String?) {
        ImageLoader.loadCircleAvatar(context, avatarImage, value)
    }

    override fun onTextPrepared(value: String?) {
        nameView?.text = value
    }
}
