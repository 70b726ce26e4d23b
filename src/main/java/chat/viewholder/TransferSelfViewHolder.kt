/*
 * Renders a money transfer sent by the local user. bindContent reads the optional transfer data
 * and picks the amount, label, icon and bubble colours from its type and status; type 1 and every
 * other type use different label strings. It also records in remarkEmpty whether a type-1,
 * status-1 transfer had no remark. onTextDetached reads that flag to append a value to the default
 * label, so it relies on bindContent having run first for the same item.
 */
package chat.viewholder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.resources.R
import app.chat.message.Message
import app.image.loader.ImageLoader
import chat.ui.event.ChatEvent
import com.peldavex.ai.extendedfunction.firstNonEmpty
import app.resources.R as BaseR

class TransferSelfViewHolder(itemView: View) :
    ChatMessageViewHolder(itemView) {

    /**
     * Becomes true only for type 1, status 1 with a null or empty remark; every other case leaves
     * it false.
     */
    private var remarkEmpty = false

    private val nameView: TextView? by lazy {
        itemView.findViewById(R.id.tvNameMsg)
    }
    private val numberView: TextView? by lazy {
        itemView.findViewById(R.id.tvTransferMsgNum)
    }
    private val contentView: TextView? by lazy {
        itemView.findViewById(R.id.tvTransferMsgContent)
    }
    private val iconView: ImageView? by lazy {
        itemView.findViewById(R.id.ivTransferMsg)
    }

    companion object {
        fun create(parent: ViewGroup): TransferSelfViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(
                R.layout.chat_messages_transfer_self_item,
                parent, false)
            return TransferSelfViewHolder(v)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindContent(item: Message, holder: ChatMessageViewHolder, position: Int) {
        val item = item as? Message.TransferMessage
        item?.let {
            // Default bubble colours; statuses 2 and 3 call this again with a different colour
            // pair, which replaces these.
            applyBubbleBackground(false, R.color.cr_f99f3e, R.color.cr_f99f3e, BaseR.dimen.dp_4)
            // Reset on every bind so that a reused holder's earlier true value cannot make
            // onTextDetached rewrite this item's label.
            remarkEmpty = false
            // 没有转账数据时，以消息内容作为金额显示
            it.transferDataValue?.let { data ->
                numberView?.let { v -> v.text = "¥" + data.amount }
                // Statuses outside 1 to 3 match else -> Unit, so the label and icon keep whatever
                // the previous bind set.
                when (data.type) {
                    1 -> when (data.status) {
                        1 -> {
                            // For example, type 1, status 1 with a null remark sets this to true
                            // and the label shows transfer_to; a later onTextDetached(value) then
                            // replaces it with transfer_to followed by value.
                            remarkEmpty = data.remark.isNullOrEmpty()
                            contentView?.text =
                                firstNonEmpty(
                                    data.remark,
                                    context.getString(R.string.transfer_to))
                            iconView?.setImageResource(R.drawable.transfer_icon)
                        }
                        2 -> {
                            contentView?.text = context.getString(R.string.transfer_received)
                            applyBubbleBackground(false, R.color.cr_fdd1a3, R.color.cr_fdd1a3,
                                    BaseR.dimen.dp_4)
                            iconView?.setImageResource(R.drawable.payment_received_icon)
                        }
                        3 -> {
                            contentView?.text = context.getString(R.string.transfer_refunded)
                            applyBubbleBackground(false, R.color.cr_fdd1a3, R.color.cr_fdd1a3,
                                    BaseR.dimen.dp_4)
                            iconView?.setImageResource(R.drawable.refunded_icon)
                        }
                        else -> Unit
                    }
                    else -> when (data.status) {
                        // Any type other than 1 lands in these branches; remarkEmpty stays false,
                        // so onTextDetached never rewrites these labels.
                        1 -> {
                            contentView?.text =
                                firstNonEmpty(data.remark, context.getString(R.string.transfer_to_you))
                            iconView?.setImageResource(R.drawable.transfer_icon)
                        }
                        2 -> {
                            contentView?.text = context.getString(R.string.transfer_user_received)
                            applyBubbleBackground(false, R.color.cr_fdd1a3, R.color.cr_fdd1a3,
                                    BaseR.dimen.dp_4)
                            iconView?.setImageResource(R.drawable.payment_received_icon)
                        }
                        3 -> {
                            contentView?.text = context.getString(R.string.transfer_user_refunded)
                            applyBubbleBackground(false, R.color.cr_fdd1a3, R.color.cr_fdd1a3,
                                    BaseR.dimen.dp_4)
                            iconView?.setImageResource(R.drawable.refunded_icon)
                        }
                        else -> Unit
                    }
                }
            } ?: numberView?.let { v -> v.text = "¥" + it.content }
            // The whole message and its bind-time position are sent in the TransferClick event.
            contentFrame?.setOnClickListener { v ->
                dispatchEvent(ChatEvent.TransferClick(it, position))
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onTextDetached(value: String?) {
        // The value is appended only when the remark was empty; otherwise the remark shown by
        // bindContent is kept.
        if (remarkEmpty) {
            contentView?.let { it.text = context.getString(R.string.transfer_to) + value }
        }
    }

    override fun onTextCleared(value: String?) {
        ImageLoader.loadCircleAvatar(context, avatarImage, value)
    }

    override fun onTextPrepared(value: String?) {
        nameView?.text = value
    }
}
