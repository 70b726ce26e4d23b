/*
 * Feeds a RecyclerView with chat messages through a ListAdapter, picking a view holder for each
 * message type and binding each message with adapter-wide display settings. Callers store texts,
 * the AI list, the avatar flag and the bubble style through setters, then submit lists; every full
 * bind reads these stored values again. The nested MessageDiffCallback does the diffing, and its
 * getChangePayload lets a streaming audio-and-text message take only its new text through the
 * payload bind instead of a full rebind. Holder events go to whatever handler is set at the moment
 * the event fires.
 */
package chat.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.peldavex.ai.bean.ChatBubbleCustomBean
import com.peldavex.ai.bean.ChatGroupAiBean
import com.peldavex.ai.other.UserManager
import com.peldavex.ai.other.ChatEventFlow
import app.chat.message.Message
import app.chat.message.Message.AudioAndTextMessage
import app.chat.message.Message.AudioMessage
import app.chat.message.Message.CallMessage
import app.chat.message.Message.ImageAndTextMessage
import app.chat.message.Message.ImageMessage
import app.chat.message.Message.IntroductionMessage
import app.chat.message.Message.NoticeMessage
import app.chat.message.Message.TextMessage
import app.chat.message.Message.TipsMessage
import app.chat.message.Message.TransferMessage
import status.MessageStatus
import chat.model.MessageType
import chat.ui.event.ChatEvent
import chat.viewholder.ChatMessageViewHolder
import chat.viewholder.TextViewHolder
import chat.viewholder.TransferOtherViewHolder
import chat.viewholder.CallOtherViewHolder
import chat.viewholder.TransferSelfViewHolder
import chat.viewholder.CallSelfViewHolder
import chat.viewholder.ImageViewHolder
import chat.viewholder.AudioAndTextViewHolder

class ChatAdapter : ListAdapter<Message, ChatMessageViewHolder>(
    Companion.MessageDiffCallback
) {

    /**
     * Each holder's listener reads this field when an event fires, so a handler set or replaced
     * after holders exist still gets their events; while it is null, events are dropped.
     */
    private var eventHandler: ((ChatEvent) -> Unit)? = null

    val eventFlow = ChatEventFlow<Message>()

    /**
     * These display values are only stored by their setters, and none of those setters except
     * setEmptyTitle triggers a rebind, so new values show only on rows bound afterwards.
     */
    private var emptyTitle: String? = null
    private var emptySubtitle: String? = null
    /**
     * When this is null or empty, full binds pass the empty texts to the holder instead of calling
     * onBindAiGroup.
     */
    private var groupAiList: List<ChatGroupAiBean?>? = null
    private var footerText: String? = null
    private var showAvatar: Boolean = false

    private var titleText: String? = null
    private var subtitleText: String? = null

    private var bubbleStyle: ChatBubbleCustomBean? = null

    fun setEmptyTexts(emptyTitle: String?, emptySubtitle: String?) {
        this.emptyTitle = emptyTitle
        this.emptySubtitle = emptySubtitle
    }

    fun setGroupAiList(groupAiList: List<ChatGroupAiBean?>?) {
        this.groupAiList = groupAiList
    }

    fun setFooterText(footerText: String?) {
        this.footerText = footerText
    }

    fun setShowAvatar(showAvatar: Boolean) {
        this.showAvatar = showAvatar
    }

    fun getEventHandler(): ((ChatEvent) -> Unit)? = eventHandler

    fun setEventHandler(handler: ((ChatEvent) -> Unit)?) {
        this.eventHandler = handler
    }

    fun setTitles(titleText: String?, subtitleText: String?) {
        this.titleText = titleText
        this.subtitleText = subtitleText
    }

    /**
     * Unlike setEmptyTexts, this forces every row to rebind so the new title appears at once.
     */
    @SuppressLint("NotifyDataSetChanged")
    public fun setEmptyTitle(title: String?) {
        this.emptyTitle = title
        notifyDataSetChanged()
    }

    /**
     * The stored user setting wins, and the default built from the context is the fallback; rows
     * bound before this call receive a null style.
     */
    fun initBubbleStyle(context: Context) {
        this.bubbleStyle = UserManager.Holder.getBubbleCustom()
            ?: ChatBubbleCustomBean.getDefault(context)
    }

    /**
     * Works on a mutable copy because currentList is read-only. Only the first message with the id
     * is replaced, and a missing id changes nothing. submitList then diffs the copy against the
     * shown list.
     */
    fun updateItemById(id: String, update: (Message) -> Message) {
        val currentList = this.currentList.toMutableList()
        val index = currentList.indexOfFirst { it.id == id }
        if (index != -1) {
            currentList[index] = update(currentList[index])
            submitList(currentList)
        }
    }

    /**
     * Uses the message type's ordinal as the view type; onCreateViewHolder maps it back with
     * MessageType.entries, so both sides depend on the same enum order.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatMessageViewHolder {
        val type = MessageType.entries[viewType]

        // Any type not listed here falls back to the text holder.
        val holder = when (type) {
            MessageType.TEXT -> TextViewHolder.create(parent)
            MessageType.AUDIO_AND_TEXT -> AudioAndTextViewHolder.create(parent)
            MessageType.IMAGE -> ImageViewHolder.create(parent)
            MessageType.CALL_SELF -> CallSelfViewHolder.create(parent)
            MessageType.CALL_OTHER -> CallOtherViewHolder.create(parent)
            MessageType.TRANSFER_SELF -> TransferSelfViewHolder.create(parent)
            MessageType.TRANSFER_OTHER -> TransferOtherViewHolder.create(parent)
            else -> TextViewHolder.create(parent)
        }

        // Calls through the field rather than capturing the current handler, so later
        // setEventHandler calls reach holders that already exist.
        holder.eventListener = { event -> eventHandler?.invoke(event) }

        return holder
    }

    /**
     * Full bind: applies the adapter-wide avatar and bubble settings first, then the item's
     * content, time and status, then the stored texts, and finally bind.
     */
    override fun onBindViewHolder(holder: ChatMessageViewHolder, positionStart: Int) {

        val item = getItem(positionStart)

        holder.updateSelfMessage(showAvatar)

        holder.updateCustomBubble(bubbleStyle)


        holder.bindContent(item, holder, positionStart)

        holder.bindTime(item, positionStart, this)

        holder.bindStatus(item, positionStart)

        holder.onTextPrepared(titleText)

        holder.onTextCleared(subtitleText)

        // The non-null assertion below holds because the else branch is reached only when the list
        // is non-null and non-empty.
        if (groupAiList.isNullOrEmpty()) {
            holder.onTextDetached(emptyTitle)
            holder.onTextAttached(emptySubtitle)
        } else {
            holder.onBindAiGroup(item, groupAiList!!)
        }

        holder.onTextUpdated(footerText)

        holder.bind(item, positionStart, currentList.size, this)
    }

    /**
     * A non-empty payload list comes from getChangePayload, which returns only the new content of
     * a streaming audio-and-text message, so the String cast matches those payloads; only
     * payloads[0] is applied. An empty list falls back to the full bind.
     */
    override fun onBindViewHolder(
        holder: ChatMessageViewHolder,
        positionStart: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isNotEmpty()) {
            val payload = payloads[0] as String
            holder.onTextRecycled(payload) // 流式文本更新
        } else {
            super.onBindViewHolder(holder, positionStart, payloads)
        }
    }

    /**
     * Releases the holder's popup each time its view is recycled.
     */
    override fun onViewRecycled(holder: ChatMessageViewHolder) {
        super.onViewRecycled(holder)
        holder.releasePopup()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Keeps up to 5 off-screen rows in the view cache; a row taken back from that cache for
        // the same position is reused without calling onBindViewHolder.
        recyclerView.setItemViewCacheSize(5)
    }

    companion object {
        object MessageDiffCallback : DiffUtil.ItemCallback<Message>() {
            /**
             * Messages of different classes are never the same item, and equal messages always
             * are. Otherwise each listed type compares its own fields (for TextMessage: key,
             * content, isSelf and multi-select flag). Every other type returns false.
             */
            override fun areItemsTheSame(oldItem: Message, newItem: Message): Boolean {
                if (oldItem.javaClass != newItem.javaClass) return false
                if (oldItem == newItem) return true

                return when (oldItem) {
                    is TextMessage -> {
                        newItem as TextMessage
                        oldItem.key == newItem.key &&
                                oldItem.content == newItem.content &&
                                oldItem.isSelf == newItem.isSelf &&
                                oldItem.isMultiSelectMode == newItem.isMultiSelectMode

                    }

                    is AudioAndTextMessage -> {
                        newItem as AudioAndTextMessage
                        oldItem.hasMore == newItem.hasMore &&
                                oldItem.status == newItem.status &&
                                oldItem.isLatestAiReply == newItem.isLatestAiReply &&
                                oldItem.isLoadingSound == newItem.isLoadingSound &&
                                oldItem.isPlaying == newItem.isPlaying &&
                                oldItem.duration == newItem.duration &&
                                oldItem.content == newItem.content

                    }

                    is ImageMessage -> {
                        newItem as ImageMessage
                        oldItem.hasMore == newItem.hasMore &&
                                oldItem.status == newItem.status
                    }

                    is ImageAndTextMessage -> {
                        newItem as ImageAndTextMessage
                        oldItem.hasMore == newItem.hasMore &&
                                oldItem.status == newItem.status
                    }

                    is TransferMessage -> {
                        newItem as TransferMessage
                        oldItem.status == newItem.status &&
                                oldItem.transferData == newItem.transferData
                    }

                    else -> false
                }
            }

            /**
             * Returns false when the types differ, otherwise compares ids after a safe cast; the
             * when has no else, so it must cover every Message subclass.
             */
            override fun areContentsTheSame(oldItem: Message, newItem: Message): Boolean {

                if (oldItem.type != newItem.type) return false

                return when (oldItem) {
                    is TextMessage -> oldItem.id == (newItem as? TextMessage)?.id
                    is ImageMessage -> oldItem.id == (newItem as? ImageMessage)?.id
                    is ImageAndTextMessage -> oldItem.id == (newItem as? ImageAndTextMessage)?.id
                    is AudioMessage -> oldItem.id == (newItem as? AudioMessage)?.id
                    is NoticeMessage -> oldItem.id == (newItem as? NoticeMessage)?.id
                    is IntroductionMessage -> oldItem.id == (newItem as? IntroductionMessage)?.id
                    is AudioAndTextMessage -> oldItem.id == (newItem as? AudioAndTextMessage)?.id
                    is TipsMessage -> oldItem.id == (newItem as? TipsMessage)?.id
                    is CallMessage -> oldItem.id == (newItem as? CallMessage)?.id
                    is TransferMessage -> oldItem.id == (newItem as? TransferMessage)?.id
                }
            }

            /**
             * Only pairs that passed areItemsTheSame reach this method, and that check already
             * required the same class, so the cast holds. Example: a STREAMING message whose
             * content goes from "Hel" to "Hello" yields "Hello", which the payload bind hands to
             * onTextRecycled. Unchanged content, any other status or any other type gives null and
             * a full rebind.
             */
            override fun getChangePayload(old: Message, new: Message): Any? {
                return when (old) {
                    is AudioAndTextMessage -> {
                        new as AudioAndTextMessage
                        if (new.status == MessageStatus.STREAMING) {
                            // 流式文本增量更新
                            if (old.content != new.content) new.content else null

                        } else {
                            null
                        }

                    }

                    else -> null
                }
            }
        }
    }
}
