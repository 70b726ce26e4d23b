/*
 * Renders a call message received from the other party: bindContent sets the bubble and the call
 * duration from the message content, and the onText* overrides fill the avatar, name and optional
 * avatar frame. onBindAiGroup finds the matching AI group entry and passes its head image and
 * nickname on to onTextAttached and onTextDetached.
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
import com.peldavex.ai.bean.ChatGroupAiBean
import com.ai.util.DateTimeUtil
import com.tencent.bugly.crashreport.CrashReport

class CallOtherViewHolder(itemView: View) :
    ChatMessageViewHolder(itemView) {

    /**
     * Looked up once on first access and then cached; null when the layout lacks the id, and the
     * ?. calls below then do nothing.
     */
    private val nameView: TextView? by lazy {
        itemView.findViewById(R.id.tvNameMsg)
    }
    val durationView: TextView? by lazy {
        itemView.findViewById(R.id.tvCallDuration)
    }

    companion object {
        fun create(parent: ViewGroup): CallOtherViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(
                R.layout.chat_messages_call_other_item,
                parent, false)
            return CallOtherViewHolder(v)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindContent(item: Message, holder: ChatMessageViewHolder, position: Int) {
        // A safe cast, so binding any message that is not a CallMessage leaves the views
        // unchanged.
        val item = item as? app.chat.message.Message.CallMessage
        if (item != null) {
            applyBubbleBackground(true)
            try {
                durationView?.let {
                    // Content that is not a number becomes 0, so "abc" is formatted as 0 instead
                    // of throwing from the parse.
                    it.text = DateTimeUtil.formatPrimeDuration(item.content.toLongOrNull() ?: 0L)
                }
            } catch (e: Exception) {
                // If formatting still throws, the exception is reported and the raw content is
                // shown with a fixed two-character suffix.
                CrashReport.postCatchedException(e)
                durationView?.let {
                    it.text = item.content + "\u2032\u2032"
                }
            }
        }
    }


    override fun onTextAttached(value: String?) {
        ImageLoader.loadCircleAvatar(context, avatarImage, value)
    }

    override fun onTextDetached(value: String?) {
        nameView?.text = value
    }

    override fun onBindAiGroup(item: Message, data: List<ChatGroupAiBean?>?) {
        val it = item as? Message.AudioAndTextMessage
        if (it != null &&
                data != null &&
                data.isNotEmpty() &&
                it.aiId.isNotEmpty()) {
            // Only the first entry whose aiIdValue equals the message's aiId is used; with no
            // match, the avatar and name stay as they were.
            val aiGroupInfo = data.firstOrNull { itAI -> itAI?.aiIdValue == it.aiId }
            aiGroupInfo?.let {
                onTextAttached(it.headImage)
                onTextDetached(it.nickname)
            }
        }
    }

    override fun onTextUpdated(value: String?) {
        // A null or empty value hides the frame, so a reused holder does not keep the previous
        // item's frame.
        if (avatarFrameImage != null) {
            if (value != null && value.isNotEmpty()) {
                avatarFrameImage?.visibility = View.VISIBLE
                ImageLoader.loadCircleWithListener(context, avatarFrameImage, value)
            } else {
                avatarFrameImage?.visibility = View.GONE
            }
        }
    }
}
