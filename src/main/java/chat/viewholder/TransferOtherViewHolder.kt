/*
 * Binds a chat transfer message from the other party into a bubble that shows an amount, a status
 * line and an icon, all chosen from the message's transfer data. bindContent runs first and picks
 * the bubble colour, text and icon from the transfer type and status, falling back to the raw
 * message content when no branch fills them in. The avatar and nickname arrive later through
 * onTextAttached and onTextDetached, and onBindAiGroup can feed both from a matching AI entry. The
 * payeeNameMissing flag carries state from bindContent to onTextDetached, so the status line can
 * end with the nickname once that is known.
 */
package chat.viewholder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.chat.message.Message
import app.image.loader.ImageLoader
import chat.ui.event.ChatEvent
import com.peldavex.ai.bean.ChatGroupAiBean
import com.peldavex.ai.extendedfunction.firstNonEmpty
import app.resources.R

public class TransferOtherViewHolder(
    view: View
) : ChatMessageViewHolder(view) {

    // When the transfer text is empty, the status line is completed with the nickname later
    private var payeeNameMissing = false

    /**
     * Each view lookup is lazy and nullable, so a layout without one of these ids only skips that
     * part of the binding.
     */
    private val nameView: TextView? by lazy { view.findViewById<TextView>(R.id.tvNameMsg) }

    val amountView: TextView? by lazy { view.findViewById<TextView>(R.id.tvTransferMsgNum) }

    val statusView: TextView? by lazy { view.findViewById<TextView>(R.id.tvTransferMsgContent) }

    val iconView: ImageView? by lazy { view.findViewById<ImageView>(R.id.ivTransferMsg) }

    @SuppressLint("SetTextI18n")
    override fun bindContent(element: Message, holder: ChatMessageViewHolder, position: Int) {
        if (element !is Message.TransferMessage) {
            return
        }
        // The default bubble colour is set first; status 2 and 3 then repaint it with cr_fdd1a3.
        applyBubbleBackground(
            true,
            R.color.cr_f99f3e,
            R.color.cr_f99f3e,
            R.dimen.dp_4
        )
        val transferData = element.transferDataValue
        // Stays false when the transfer details could not be shown; the message content is used instead
        var assigned = false
        if (transferData != null) {
            // The amount is shown with a yen sign in front, so an amount of "50" displays as
            // "¥50".
            amountView?.let { view ->
                view.text = "¥"+transferData.amount
            }
            when (transferData.type) {
                1 -> {
                    when (transferData.status) {
                        1 -> {
                            // The flag is written only in this branch. When the remark is null or
                            // empty, the literal fallback is shown for now, and onTextDetached
                            // later replaces it with transfer_to plus the nickname.
                            payeeNameMissing = transferData.remark.isNullOrEmpty()
                            statusView?.text = transferData.remark.firstNonEmpty("转账给")
                            // assigned becomes true only when the icon view exists. Without it,
                            // the content fallback below overwrites the amount.
                            iconView?.let {
                                it.setImageResource(R.drawable.transfer_icon)
                                assigned = true
                            }
                        }

                        2 -> {
                            statusView?.text = context.getString(R.string.transfer_user_received)
                            applyBubbleBackground(
                                true,
                                R.color.cr_fdd1a3,
                                R.color.cr_fdd1a3,
                                R.dimen.dp_4
                            )
                            iconView?.let {
                                it.setImageResource(R.drawable.payment_received_icon)
                                assigned = true
                            }
                        }

                        3 -> {
                            statusView?.text = context.getString(R.string.transfer_user_refunded)
                            applyBubbleBackground(
                                true,
                                R.color.cr_fdd1a3,
                                R.color.cr_fdd1a3,
                                R.dimen.dp_4
                            )
                            iconView?.let {
                                it.setImageResource(R.drawable.refunded_icon)
                                assigned = true
                            }
                        }

                        else -> {
                            assigned = true
                        }
                    }
                }

                else -> {
                    when (transferData.status) {
                        1 -> {
                            statusView?.text = transferData.remark.firstNonEmpty(
                                context.getString(R.string.transfer_to_you)
                            )
                            iconView?.let {
                                it.setImageResource(R.drawable.transfer_icon)
                                assigned = true
                            }
                        }

                        2 -> {
                            statusView?.text = context.getString(R.string.transfer_received)
                            applyBubbleBackground(
                                true,
                                R.color.cr_fdd1a3,
                                R.color.cr_fdd1a3,
                                R.dimen.dp_4
                            )
                            iconView?.let {
                                it.setImageResource(R.drawable.payment_received_icon)
                                assigned = true
                            }
                        }

                        3 -> {
                            statusView?.text = context.getString(R.string.transfer_refunded)
                            applyBubbleBackground(
                                true,
                                R.color.cr_fdd1a3,
                                R.color.cr_fdd1a3,
                                R.dimen.dp_4
                            )
                            iconView?.let {
                                it.setImageResource(R.drawable.refunded_icon)
                                assigned = true
                            }
                        }

                        else -> {
                            assigned = true
                        }
                    }
                }
            }
        }
        // Reached when transferData is null or no icon was set. For example, content "20" shows
        // "¥20", and the status line and icon stay as they were.
        if (!assigned) {
            amountView?.let { target ->
                target.text = "¥"+element.content
            }
        }
        // The listener is set again on every bind, so it captures this element and position.
        contentFrame?.setOnClickListener {
            dispatchEvent(ChatEvent.TransferClick(element, position))
        }
    }

    override fun onTextAttached(text: String?) {
        // 头像
        ImageLoader.loadCircleAvatar(context, avatarImage, text)
    }

    @SuppressLint("SetTextI18n")
    override fun onTextDetached(text: String?) {
        // 昵称
        nameView?.text = text
        // The nickname is added only when bindContent found an empty remark. Otherwise the status
        // text chosen there is kept.
        if (payeeNameMissing) {
            statusView?.text = context.getString(R.string.transfer_to) + text
        }
    }

    /**
     * Runs only for an AudioAndTextMessage with a non-empty aiId and a non-empty group. The first
     * entry whose aiId matches supplies the avatar and then the nickname.
     */
    override fun onBindAiGroup(element: Message, group: List<ChatGroupAiBean?>?) {
        if (element !is Message.AudioAndTextMessage || group.isNullOrEmpty() || element.aiId.length <= 0) {
            return
        }
        val target = group.find { it?.aiId == element.aiId }
        target?.run {
            onTextAttached(this.headImage)
            onTextDetached(this.nickname)
        }
    }

    override fun onTextUpdated(text: String?) {
        // Nothing happens when the layout has no avatar frame. A null or empty value hides the
        // frame instead of loading it.
        if (avatarFrameImage == null) return
        if (text.isNullOrEmpty()) {
            avatarFrameImage?.visibility = View.GONE
            return
        }
        avatarFrameImage?.visibility = View.VISIBLE
        ImageLoader.loadCircleWithListener(context, avatarFrameImage, text)
    }

    companion object {

        /**
         * The parent supplies only the layout params, since attachToRoot is false and the list
         * attaches the view itself.
         */
        fun create(parent: ViewGroup): TransferOtherViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.chat_messages_transfer_other_item, parent, false)
            return TransferOtherViewHolder(view)
        }
    }
}
