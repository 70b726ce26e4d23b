/*
 * Serves as the shared base view holder for chat message rows, and subclasses draw their own
 * content through bindContent. Common row views are looked up by id on first use and may be null.
 * bind wires the multi-select box to the adapter's event flow, while bindStatus and bindTime
 * switch the status widgets and date header. applyBubbleBackground paints an arrowed bubble into
 * the content frame. User actions leave the holder only through dispatchEvent, which drops
 * throttled events before calling eventListener. showEditPopup reuses or builds the holder's
 * single popup, and releasePopup clears it.
 */
package chat.viewholder

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import app.chat.message.Message
import chat.adapter.ChatAdapter
import chat.ui.event.ChatEvent
import com.peldavex.ai.bean.ChatBubbleCustomBean
import com.peldavex.ai.bean.ChatGroupAiBean
import com.peldavex.ai.other.ActionThrottle
import com.peldavex.ai.other.ActivityTracker
import com.peldavex.ai.other.ArrowDrawable
import com.peldavex.ai.other.parseContent
import com.peldavex.ai.other.ChatEventFlow
import com.ai.util.DateTimeUtil
import compat.ContextColors
import java.util.Date
import app.resources.R
import selection.ChatEventHub
import status.MessageStatus
import app.core.BubbleColor
import app.core.ColorResolver

/**
 * 聊天信息项 基础布局ChatMessageViewHolder
 **/
abstract class ChatMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Each view is looked up on first access and then cached for the life of the holder; any of
     * them is null when the row layout lacks that id, which is why every use goes through ?.
     */
    val contentFrame by lazy { findContentFrame(itemView) }
    val timeText by lazy { findTime(itemView) }
    val checkFrame by lazy { findCheckFrame(itemView) }
    val checkBox by lazy { findCheckBox(itemView) }
    val statusButton by lazy { findStatusButton(itemView) }
    val messageTimeText by lazy { findMessageTime(itemView) }
    val readStatusText by lazy { findReadStatus(itemView) }
    val progressBar by lazy { findProgressBar(itemView) }
    val avatarImage by lazy { findAvatar(itemView) }
    val avatarFrameImage by lazy { findAvatarFrame(itemView) }
    /**
     * Receives every event that passes dispatchEvent; while it is null, events are silently
     * dropped.
     */
    var eventListener: ((ChatEvent) -> Unit)? = null
    var popup: ChatEventHub? = null
    /**
     * Set only through updateSelfMessage; applyBubbleBackground reads it to decide whether custom
     * bubble colors apply and passes it to ColorResolver for the default colors.
     */
    var isSelfMessage = false
        private set
    /**
     * Its colors are used only for messages not sent by self and only when applyBubbleBackground
     * is called with isCustomMessage true; each null color falls back to the resolved resource on
     * its own.
     */
    var customBubble: ChatBubbleCustomBean? = null

    /**
     * The three blocks run in order and later ones override earlier ones: a failed CallMessage
     * first shows the retry button, then the last block hides it again and shows the time. A
     * failed AudioAndTextMessage takes the else branch, so it never shows the retry button.
     */
    open fun bindStatus(msg: Message, position: Int) {
        if (msg.status == MessageStatus.FAILED && msg !is Message.AudioAndTextMessage) {
            statusButton?.visibility = View.VISIBLE
            messageTimeText?.visibility = View.GONE
            readStatusText?.visibility = View.GONE
        } else {
            statusButton?.visibility = View.GONE
            messageTimeText?.visibility = View.VISIBLE
            readStatusText?.visibility = View.VISIBLE
            progressBar?.visibility = View.GONE
        }
        if (msg.status == MessageStatus.RETRYING) {
            readStatusText?.visibility = View.GONE
            messageTimeText?.visibility = View.GONE
            statusButton?.visibility = View.GONE
            progressBar?.visibility = View.VISIBLE
        }
        if (msg is Message.CallMessage || msg is Message.TransferMessage) {
            statusButton?.visibility = View.GONE
            readStatusText?.visibility = View.GONE
            messageTimeText?.visibility = View.VISIBLE
            progressBar?.visibility = View.GONE
        }
        // The listener is set even when the button is hidden and captures this bind's msg and
        // position; repeated taps may be dropped by the throttle in dispatchEvent.
        statusButton?.setOnClickListener {
            //失败消息 消息重发事件
            dispatchEvent(ChatEvent.RetryMessageClick(msg, position))
        }
    }

    /**
     * Shows the date header on the first item, or when the gap to the previous item in the
     * adapter's current list is at least 86400000 ms (24 hours). For example, with the previous
     * message at 10:00 and this one at 09:59 the next day, the gap is 86340000 ms, so the header
     * is hidden. A negative gap also hides it, and when there is no previous item the header is
     * left as it was.
     */
    open fun bindTime(msg: Message, position: Int, chatAdapter: ChatAdapter) {
        if (position == 0) {
            val time = DateTimeUtil.formatRelativeDay(msg.timestamp)
            timeText?.text = time
            timeText?.visibility = View.VISIBLE
        } else {
            val prevMessage = chatAdapter.currentList.getOrNull(position - 1)
            if (prevMessage != null) {
                val timeDiff = msg.timestamp - prevMessage.timestamp
                // 与上一条消息相隔一天及以上时显示日期
                if (timeDiff >= 86400000L) {
                    timeText?.text = DateTimeUtil.formatRelativeDay(msg.timestamp)
                    timeText?.visibility = View.VISIBLE
                } else {
                    timeText?.visibility = View.GONE
                }
            }
        }
        // The per-message time is set on every bind, whether or not the date header shows.
        val formatSmartDate = DateTimeUtil.formatSmartDate(Date(msg.timestamp))
        messageTimeText?.text = formatSmartDate
    }

    /**
     * The throttle key is event.toString(), so two events whose string forms are equal are treated
     * as the same action.
     */
    fun dispatchEvent(event: ChatEvent) {
        if (!ActionThrottle.isThrottled(event.toString())) {
            eventListener?.invoke(event)
        }
    }

    open fun updateCustomBubble(bubble: ChatBubbleCustomBean?) {
        customBubble = bubble
    }

    open fun updateSelfMessage(isSelf: Boolean) {
        isSelfMessage = isSelf
    }

    /**
     * Dropping the reference makes the next showEditPopup build a fresh popup instead of reusing
     * this one.
     */
    open fun releasePopup() {
        popup?.dismiss()
        popup = null
    }

    /**
     * Removes the drawable that applyBubbleBackground put on the content frame.
     */
    fun clearBackground() {
        contentFrame?.background = null
    }

    fun eventFlowOf(chatAdapter: ChatAdapter): ChatEventFlow<Message> {
        return chatAdapter.eventFlow
    }

    open fun onBindAiGroup(item: Message, aiGroups: List<ChatGroupAiBean?>?) {}

    //我发送的气泡颜色与对方发送消息的气泡都采用注入方式传递进来
    fun applyBubbleBackground(
        leftLayout: Boolean, //我&对方发送
        backgroundColor: Int = ColorResolver.getColorRes(
            context2,
            BubbleColor.CHAT_MESSAGE_BUBBLE_OTHER,
            isSelfMessage
        ),
        colorSelf: Int = ColorResolver.getColorRes(
            context2,
            BubbleColor.CHAT_MESSAGE_BUBBLE_SELF,
            isSelfMessage
        ),
        radiusSizes: Int = R.dimen.dp_10,
        isCustomMessage: Boolean = false
    ) {
        // The colors come from the context that ActivityTracker returns, not from itemView, while
        // the default arguments are resolved through context2 at call time.
        val context = ActivityTracker.currentContext()
        val sBubbleBackground = if (!isSelfMessage && isCustomMessage) {
            customBubble?.otherBgColor ?: ContextColors.resolve(context, backgroundColor)
        } else {
            ContextColors.resolve(context, backgroundColor)
        }
        val sBubbleBackgroundSelf = if (!isSelfMessage && isCustomMessage) {
            customBubble?.myBgColor ?: ContextColors.resolve(context, colorSelf)
        } else {
            ContextColors.resolve(context, colorSelf)
        }
        val strokeBackground = if (!isSelfMessage && isCustomMessage) {
            customBubble?.otherStrokeColor ?: ContextColors.resolve(context, R.color.transparent)
        } else {
            ContextColors.resolve(context, R.color.transparent)
        }
        val strokeBackgroundSelf = if (!isSelfMessage && isCustomMessage) {
            customBubble?.myStrokeColor ?: ContextColors.resolve(context, R.color.transparent)
        } else {
            ContextColors.resolve(context, R.color.transparent)
        }
        // A left layout draws a left arrow with the other party's stroke and fill; otherwise a
        // right arrow uses the self colors. The stroke is always dp_1 wide, and the arrow moves
        // down by dp_10 only when a radius other than dp_10 is passed.
        contentFrame?.let {
            //根据消息发送还是接收方别 拼装气泡UI
            if (leftLayout) {
                ArrowDrawable.Builder(context)
                    .setArrowOrientation(Gravity.LEFT)
                    .setArrowGravity(Gravity.TOP)
                    .setStrokeWidth(context.resources.getDimension(R.dimen.dp_1).toInt())
                    .setStrokeColor(strokeBackground)
                    .setArrowOffsetY(if (radiusSizes != R.dimen.dp_10) context.resources.getDimension(R.dimen.dp_10)
                        .toInt() else 0)
                    .setRadius(context.resources.getDimension(radiusSizes).toInt())
                    .setBackgroundColor(sBubbleBackground)
                    .applyTo(it)
            } else {
                ArrowDrawable.Builder(context)
                    .setArrowOrientation(Gravity.RIGHT)
                    .setArrowGravity(Gravity.TOP)
                    .setStrokeWidth(context.resources.getDimension(R.dimen.dp_1).toInt())
                    .setStrokeColor(strokeBackgroundSelf)
                    .setArrowOffsetY(if (radiusSizes != R.dimen.dp_10) context.resources.getDimension(R.dimen.dp_10)
                        .toInt() else 0)
                    .setRadius(context.resources.getDimension(radiusSizes).toInt())
                    .setBackgroundColor(sBubbleBackgroundSelf)
                    .applyTo(it)
            }
        }
    }

    /**
     * 控制多选框的显示/隐藏
     */
    fun updateAvatarVisibility(originMessage: Message) {
        //多选/单选框状态显示
        checkBox?.visibility = if (originMessage.isMultiSelectMode) View.VISIBLE else View.GONE
        // The check frame and the check box always share the same visibility.
        checkFrame?.visibility = if (originMessage.isMultiSelectMode) View.VISIBLE else View.GONE
    }

    /**
     * The base bind only handles multi-select. The box state is read from the event flow by
     * adapter position, and after select it is read again, so it shows whatever state the flow now
     * holds.
     */
    open fun bind(msg: Message, position: Int, sourceIndex: Int, chatAdapter: ChatAdapter) {
        updateAvatarVisibility(msg)
        if (msg.isMultiSelectMode) {
            val eventFlow = eventFlowOf(chatAdapter)
            checkBox?.isChecked = eventFlow.isSelected(position)
            checkFrame?.setOnClickListener { v: View? ->
                eventFlow.select(
                    position,
                    msg,
                    sourceIndex
                )
                checkBox?.isChecked = eventFlow.isSelected(position)
            }
        }
    }

    /**
     * These text lifecycle hooks do nothing by default.
     */
    open fun onTextUpdated(text: String?) {}

    open fun onTextPrepared(text: String?) {}

    open fun onTextCleared(text: String?) {}

    open fun onTextDetached(text: String?) {}

    open fun onTextRecycled(text: String?) {}

    open fun onTextAttached(text: String?) {}

    fun showEditPopup(
        msg: Message,
        view: TextView?,
        position: Int,
        viewHolder: ChatMessageViewHolder
    ) {
        // An existing popup is cleared, dismissed and reattached to the new view rather than
        // rebuilt; otherwise one is built with fixed colors, an 18sp text size and the keyboard
        // shown.
        if (popup != null) {
            popup?.clearInput()
            popup?.dismiss()
            popup?.attachTo(view)
        } else {
            popup = ChatEventHub.Builder(view)
                .textColor(ContextColors.resolve(itemView.context, R.color.cr_066fff))
                .textSize(18f)
                .highlightColor(ContextColors.resolve(itemView.context, R.color.cr_338bff))
                .autoShowKeyboard(true)
                .selectOnFocus(false)
                .closeOnOutsideTap(true)
                .showCursor(false).build()
        }
        // The listener is replaced on every call, so the callbacks always refer to the latest msg,
        // position and view.
        popup?.setListener(object : ChatEventHub.Listener {
            override fun onConfirm(str: CharSequence) {
                // An empty confirmation is ignored and leaves the popup open. Otherwise the edited
                // text is stored on the message, the popup is dismissed, and the item menu is
                // requested with that text if a view was given.
                if (!TextUtils.isEmpty(str)) {
                    val str = str.toString()
                    msg.displayText = str
                    ChatEventHub.dismiss(popup)
                    //弹出更多下拉PopWindow 并提交更新后的消息
                    view?.let {
                        dispatchEvent(ChatEvent.ShowItemPopMenu(msg, position, it, viewHolder, str))

                    }
                }
            }

            override fun onCancel() {

            }

            // Reset and dismiss both restore displayText from the parsed message content, which
            // throws away any unconfirmed edit.
            override fun onReset() {
                msg.displayText = parseContent(msg.content)
            }

            override fun onShow() {

            }

            override fun onHide() {

            }

            override fun onDismiss() {
                msg.displayText = parseContent(msg.content)
            }

            override fun onClick(view: View?) {

            }

            override fun onLongClick(view: View?) {

            }

            override fun onTextChanged(text: String) {

            }
        })
    }

    //=========================== 帮助方法 ===========================

    fun resizeLayoutParams(
        layoutParams: ViewGroup.LayoutParams?,
        originWidth: Int,
        originHeight: Int
    ): ViewGroup.LayoutParams? {
        // Fits the image inside an IMAGE_SIZE square and keeps its aspect ratio, truncating with
        // integer division. For example, 800x600 becomes 440x330, and 300x900 becomes 146x440,
        // since 440*300/900 is 146.67. If either side is zero the result is 440x440. The same
        // params object is changed and returned, and a null input gives null.
        if (originWidth == 0 || originHeight == 0) {
            layoutParams?.width = IMAGE_SIZE
            layoutParams?.height = IMAGE_SIZE
        } else {
            if (originWidth > originHeight) {
                layoutParams?.width = IMAGE_SIZE
                layoutParams?.height = IMAGE_SIZE * originHeight / originWidth
            } else {
                layoutParams?.width = IMAGE_SIZE * originWidth / originHeight
                layoutParams?.height = IMAGE_SIZE
            }
        }
        return layoutParams
    }

    /**
     * Both properties return itemView.context; context2 is the one the default arguments of
     * applyBubbleBackground use.
     */
    val context2: Context get() = itemView.context

    val context: Context get() = itemView.context

    fun getString(resId: Int): String = context.getString(resId)

    /**
     * Subclasses draw their message-specific content here.
     */
    abstract fun bindContent(msg: Message, holder: ChatMessageViewHolder, position: Int)

    companion object {
        // Layout params take pixel sizes, so this bound is in pixels.
        const val IMAGE_SIZE = 440

        // Each lookup casts to a nullable type: a missing id gives null, but a view of a different
        // type throws ClassCastException.
        private fun findContentFrame(rootView: View): FrameLayout? {
            return rootView.findViewById<View>(R.id.flContentMsg) as FrameLayout?
        }

        private fun findTime(rootView: View): TextView? {
            return rootView.findViewById<View>(R.id.tvTime) as TextView?
        }

        private fun findCheckFrame(rootView: View): FrameLayout? {
            return rootView.findViewById<View>(R.id.flCheck) as FrameLayout?
        }

        private fun findCheckBox(rootView: View): AppCompatCheckBox? {
            return rootView.findViewById<View>(R.id.rbCheck) as AppCompatCheckBox?
        }

        private fun findStatusButton(rootView: View): ImageView? {
            return rootView.findViewById<View>(R.id.ivBtnMessageStatus) as ImageView?
        }

        private fun findMessageTime(rootView: View): TextView? {
            return rootView.findViewById<View>(R.id.tvTimeMsg) as TextView?
        }

        private fun findReadStatus(rootView: View): TextView? {
            return rootView.findViewById<View>(R.id.tvReadStatusMsg) as TextView?
        }

        private fun findProgressBar(rootView: View): ProgressBar? {
            return rootView.findViewById<View>(R.id.pbStatusProgress) as ProgressBar?
        }

        private fun findAvatar(rootView: View): ImageView? {
            return rootView.findViewById<View>(R.id.ivAvatarMsg) as ImageView?
        }

        private fun findAvatarFrame(rootView: View): ImageView? {
            return rootView.findViewById<View>(R.id.ivAvatarFrameMsg) as ImageView?
        }
    }
}
