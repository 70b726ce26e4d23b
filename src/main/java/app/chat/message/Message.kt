/*
 * Models chat items as one sealed Message type with a data class per kind, and converts between
 * these, the persisted ChatMessage entity and server record items. Server history items go through
 * fromRecordItem into ChatMessage entities. toMessage turns an entity into the subclass chosen by
 * its stored type. getPreviewText and buildPreviewText make list-preview strings.
 * toAudioAndTextEntity writes an AudioAndTextMessage back, so its fields must stay in step with
 * the AUDIO_AND_TEXT branch of toMessage. Subclasses override the open base properties, so reads
 * through a Message reference see the subclass values, not the base defaults.
 */
package app.chat.message

import status.MessageStatus
import chat.model.MessageType
import chat.store.ChatMessage
import com.peldavex.ai.db.converters.MessageManager
import com.peldavex.ai.extendedfunction.parseLeadingInt
import com.peldavex.ai.http.api.ChatGetRecordApi
import com.peldavex.ai.http.api.GetEmoticonsApi
import com.peldavex.ai.sse.SSEData
import com.ai.util.Md5Utils
import com.hjq.gson.factory.GsonFactory
import java.util.UUID

// 消息类型相关的数据类
sealed class Message(
    val type: MessageType,
    val isSelf: Boolean = false,
    open val timestamp: Long = 0,
    open val id: String = "",
    open val msgId: String = "",
    open val source: String = "",
    open val isMultiSelectMode: Boolean = false,
    // 运行时计算的属性（不存储在数据库中）
    var displayText: String = "",
    open val content: String = "",
    open val hasMore: Boolean = true,
    open val status: MessageStatus = MessageStatus.PENDING

)  {
    /**
     * Reads hasMore through the open property, so it returns the subclass's overridden value
     * rather than the base default of true.
     */
    val isHasMore get() = hasMore


    companion object MessageConverter {

        /**
         * Returns the first capture between the literal markers "<img-start>" and "<img_end>", or
         * null when they are absent. Because the match is non-greedy,
         * "<img-start>a<img_end><img-start>b<img_end>" yields "a". Without DOT_MATCHES_ALL, a URL
         * containing a line break does not match.
         */
        fun extractImageUrl(inputString: String): String? {
            // 匹配标签中的内容，非贪婪匹配
            val regex = "<img-start>(.*?)<img_end>".toRegex()
            val matchResult = regex.find(inputString)

            return matchResult?.groupValues?.get(1)
        }


        /**
         * Captures everything after the first closing marker, line breaks included, and trims it.
         * For example, "<img-start>u<img_end>\n hi \n" gives "hi". The result is null when the
         * markers are missing.
         */
        fun extractTextAfterImage(input: String): String? {
            // 正则表达式，明确处理换行符和各种空白字符
            val regex = """<img-start>.*?<img_end>([\s\S]*)""".toRegex(RegexOption.DOT_MATCHES_ALL)
            val matchResult = regex.find(input)

            return matchResult?.groupValues?.getOrNull(1)?.trim()
        }
        /**
         * 从 ChatMessage 实体转换为 Message 业务对象。
         */
        fun toMessage(entity: ChatMessage): Message {
            // Each branch reads messageManagerValue through a safe cast. A manager of the wrong
            // kind, or none, silently becomes "", 0 or null instead of throwing.
            return when (entity.typeValue) {
                MessageType.TEXT -> TextMessage(
                    id = entity.idValue,
                    content = entity.contentValue,
                    timestamp = entity.timestampValue,
                    status = entity.statusValue,
                    msgId = entity.msgIdValue,
                    hasMore = entity.isHasMore,
                    emoticons =  (entity.messageManagerValue as? MessageManager.TextManager)?.emoticons
                )
                MessageType.IMAGE -> ImageMessage(
                    id = entity.idValue,
                    url = entity.contentValue,
                    path = (entity.messageManagerValue as? MessageManager.ImageManager)?.path ?: "",
                    timestamp = entity.timestampValue,
                    imgWidth = (entity.messageManagerValue as? MessageManager.ImageManager)?.imgWidth ?: 0,
                    imgHeight = (entity.messageManagerValue as? MessageManager.ImageManager)?.imgHeight ?: 0,
                    status = entity.statusValue,
                    msgId = entity.msgIdValue,
                    hasMore = entity.isHasMore
                )
                MessageType.IMAGE_AND_TEXT -> ImageAndTextMessage(
                    id = entity.idValue,
                    url = entity.contentValue,
                    path = (entity.messageManagerValue as? MessageManager.ImageAndTextManager)?.path ?: "",
                    timestamp = entity.timestampValue,
                    content = (entity.messageManagerValue as? MessageManager.ImageAndTextManager)?.content ?: "",
                    imgWidth = (entity.messageManagerValue as? MessageManager.ImageAndTextManager)?.imgWidth ?: 0,
                    imgHeight = (entity.messageManagerValue as? MessageManager.ImageAndTextManager)?.imgHeight ?: 0,
                    status = entity.statusValue,
                    msgId = entity.msgIdValue,
                    hasMore = entity.isHasMore
                )
                // Duration is fixed at 0 and msgId is left at its default, because this branch
                // reads neither from the entity.
                MessageType.AUDIO -> AudioMessage(
                    id = entity.idValue,
                    audioUrl = entity.contentValue,
                    duration = 0,
                    timestamp = entity.timestampValue,
                    status = entity.statusValue,
                    hasMore = entity.isHasMore,
                )
                MessageType.NOTICE -> NoticeMessage(
                    id = entity.idValue,
                    content = entity.contentValue,
                    timestamp = entity.timestampValue,
                    status = entity.statusValue,
                    hasMore = entity.isHasMore,
                )
                MessageType.INTRODUCTION -> IntroductionMessage(
                    id = entity.idValue,
                    content = entity.contentValue,
                    nikeName = entity.contentExtValue,
                    timestamp = entity.timestampValue,
                    status = entity.statusValue,
                    hasMore = entity.isHasMore,
                )
                // Content and audioUrl both come from contentValue. Duration comes from the
                // expectedReadTime string passed through parseLeadingInt, which mirrors
                // toAudioAndTextEntity writing duration.toString().
                MessageType.AUDIO_AND_TEXT -> AudioAndTextMessage(
                    id = entity.idValue,
                    content = entity.contentValue,
                    audioUrl = entity.contentValue,
                    duration = (entity.messageManagerValue as? MessageManager.AudioAndTextManager)?.expectedReadTime.parseLeadingInt(),
                    timestamp = entity.timestampValue,
                    status = entity.statusValue,
                    msgId = entity.msgIdValue,
                    source = entity.sourceValue,
                    readContent = (entity.messageManagerValue as? MessageManager.AudioAndTextManager)?.readContent ?: "",
                    hasMore = entity.isHasMore,
                    chatType = entity.chatTypeValue,
                    replyId = entity.replyIdValue,
                    aiId = (entity.messageManagerValue as? MessageManager.AudioAndTextManager)?.aiId ?: "",
                    emoticons = (entity.messageManagerValue as? MessageManager.AudioAndTextManager)?.emoticons,
                )
                MessageType.TIPS->TipsMessage(
                    id = entity.idValue,
                    content = entity.contentValue,
                    contentBtn = entity.contentExtValue,
                    timestamp = entity.timestampValue,
                    status = entity.statusValue,
                    hasMore = entity.isHasMore,
                )
                // Both call kinds share one class. Passing the entity type as callType keeps the
                // distinction, and CallMessage derives isSelf from it.
                MessageType.CALL_SELF, MessageType.CALL_OTHER -> CallMessage(
                    id = entity.idValue,
                    content = entity.contentValue,
                    timestamp = entity.timestampValue,
                    status = entity.statusValue,
                    hasMore = entity.isHasMore,
                    callType = entity.typeValue
                )
                // Transfer direction is fixed per branch. TransferMessage derives isSelf from
                // transferType, so only TRANSFER_SELF counts as the user's own.
                MessageType.TRANSFER_SELF -> TransferMessage(
                    id = entity.idValue,
                    content = entity.contentValue,
                    timestamp = entity.timestampValue,
                    status = entity.statusValue,
                    msgId = entity.msgIdValue,
                    hasMore = entity.isHasMore,
                    transferType = MessageType.TRANSFER_SELF,
                    transfer = (entity.messageManagerValue as? MessageManager.TransferManager)?.transfer
                )

                MessageType.TRANSFER_OTHER -> TransferMessage(
                    id = entity.idValue,
                    content = entity.contentValue,
                    timestamp = entity.timestampValue,
                    status = entity.statusValue,
                    msgId = entity.msgIdValue,
                    hasMore = entity.isHasMore,
                    transferType = MessageType.TRANSFER_OTHER,
                    transfer = (entity.messageManagerValue as? MessageManager.TransferManager)?.transfer
                )
            }
        }
        /** 获取消息预览文本 */
        fun getPreviewText(message: Message): String {
            // Images and audio get fixed placeholders. Image-with-text appends whatever follows
            // the image markers in content. Every other type, including notices and calls, shows
            // content as stored.
            return when (message.type) {
                MessageType.TEXT -> message.content
                MessageType.IMAGE -> "[图片]"
                MessageType.IMAGE_AND_TEXT->
                    "[图片]" + extractTextAfterImage(message.content)

                MessageType.AUDIO -> "[语音]"
                else -> message.content
            }
        }

        /**
         * Applies the same mapping as getPreviewText, but works directly on an entity with an
         * explicit type, so a preview can be built without calling toMessage first.
         */
        fun buildPreviewText(type: MessageType, message: ChatMessage): String {
            return when (type) {
                MessageType.TEXT -> message.contentValue
                MessageType.IMAGE -> "[图片]"
                MessageType.IMAGE_AND_TEXT-> "[图片]" + extractTextAfterImage(message.contentValue)

                MessageType.AUDIO -> "[语音]"
                else -> message.contentValue
            }
        }

        /**
         * Parses with the shared Gson instance. Malformed JSON makes Gson throw rather than return
         * a partial object.
         */
        fun parseSseData(data: String): SSEData {
            return GsonFactory.getSingletonGson().fromJson(data, SSEData::class.java)
        }

       /**
        * Inverse of the AUDIO_AND_TEXT branch of toMessage. audioUrl has no column of its own
        * because toMessage reads it back from content. The UI flags isLatestAiReply,
        * isLoadingSound, isPlaying and isMultiSelectMode are not written.
        */
       fun toAudioAndTextEntity(item: AudioAndTextMessage, conversationId: String): ChatMessage {
            val manager = MessageManager.AudioAndTextManager(
                readContent = item.readContent,
                expectedReadTime = item.duration.toString(),
                emoticons = item.emoticons,
                aiId = item.aiId
            )

            return ChatMessage(
                id = item.id,
                conversationId = conversationId,
                type = MessageType.AUDIO_AND_TEXT,
                content = item.content,
                timestamp = item.timestamp,
                messageManager = manager,
                status = item.status,
                hasMore = item.hasMore,
                msgId = item.msgId,
                source = item.source,
                chatType = item.chatType,
                replyId = item.replyId
            )
        }

/**
 * Picks the type in two passes. First, source chooses a base type: "5" notice, "6" tips, "3"
 * introduction, "2" or "4" audio-and-text, "1" text with emoticons, anything else plain text with
 * empty content. Then serviceMsgType "2", "4", "8" or "9" overrides it. For example, source "2"
 * with serviceMsgType "9" first builds an AudioAndTextManager, then ends up as TRANSFER_OTHER with
 * a TransferManager, keeping item.content. A null item produces an empty TEXT entity stamped with
 * the current time.
 */
fun fromRecordItem(
    item: ChatGetRecordApi.Item?,
    index: Int,
    conversationId: String,
    existingMessage: ChatMessage? = null
):ChatMessage{
    // A random fallback id, used only when neither the existing message nor the derived msgId
    // supplies one.
    val temp = UUID.randomUUID().toString()
    // 基础变量声明带初始值
    var type: MessageType = MessageType.TEXT
    var content: String? = ""
    var contentExt: String? = ""
    var msgId: String? = ""
    var messageManager: MessageManager? = null

    // 处理source为5的特殊情况
    if (item?.source == "5") {
        type = MessageType.NOTICE
        content = item.content
    } else if (item?.source == "6") {
        type = MessageType.TIPS
        content = item.content
        contentExt = item.contentExt
    }
    else if (item?.source == "3") {
        type = MessageType.INTRODUCTION
        content = item.content
        contentExt = item.nikeName
    } else if (item?.source == "4" || item?.source == "2") {
        type = MessageType.AUDIO_AND_TEXT
        // Safe calls are kept here even though item is already known to be non-null in this
        // branch.
        content = item?.content

        messageManager = MessageManager.AudioAndTextManager(
        item?.readContent ?: "",
        item?.duration ?: "",
        item?.emoticons,
        item?.aiId ?: ""
        )
    } else {
        when (item?.source) {
            "1" -> {
                content = item.content
                messageManager = MessageManager.TextManager(item.emoticons)
            }
        }

    }

    // The "content" variable set in the source pass is reused as the first ImageManager argument,
    // while the URL comes from item.url.
    if (item?.serviceMsgType == "2") {
        type = MessageType.IMAGE

        messageManager = MessageManager.ImageManager(
        item.content ?: "",
        item.url ?: "",
        item.imgWidth.parseLeadingInt(),
        item.imgHeight.parseLeadingInt()
        )
    } else if (item?.serviceMsgType == "4") {
        // Content is replaced by the image URL pulled from the markers. The text after the markers
        // goes into the manager, which is where toMessage later reads it as the message content.
        type = MessageType.IMAGE_AND_TEXT
        content = extractImageUrl(item.content ?: "")

        messageManager = MessageManager.ImageAndTextManager(
        content?:"",
        item.url ?: "",
            extractTextAfterImage(item.content?:"")?:"",
        item.imgWidth.parseLeadingInt(),
        item.imgHeight.parseLeadingInt()
        )
    }
    // Source "1" means a self call and "2" a call from the other side. Any other source keeps the
    // type from the first pass but still takes callContent as content.
    if (item?.serviceMsgType == "8") {
        if (item?.source == "1") {
            type = MessageType.CALL_SELF
        }else if (item?.source == "2"){
            type = MessageType.CALL_OTHER
        }
        content = item.callContent
    }
    // The transfer manager replaces any manager built earlier. Content is left as set in the
    // source pass.
    if (item?.serviceMsgType == "9") {
        if (item?.source == "1") {
            type = MessageType.TRANSFER_SELF
        }else if (item?.source == "2"){
            type = MessageType.TRANSFER_OTHER
        }
        messageManager = MessageManager.TransferManager(item.transfer)
    }
    // 时间戳处理
    var mCreatedDate = if ((item?.timestamp ?: 0L) <= 0L) {
        System.currentTimeMillis()
    } else {
        (item?.timestamp ?: 0L) * 1000L
    }

// msg_id 处理
    if (item?.msgId.isNullOrEmpty() || item?.msgId == "0") {
        msgId = if (item?.source == "3") {
            Md5Utils.md5Formatted("introduction" + item?.serviceMsgType + item?.source + conversationId)
        } else {
            Md5Utils.md5Formatted(item?.content + item?.serviceMsgType + item?.source + conversationId)
        }
    } else {
        msgId = item?.msgId
    }


    // The id prefers an already stored message's id, so re-imports update that row. The msgId
    // column keeps the raw server value, not the derived hash, so id and msgId can differ. Every
    // imported record is marked SENT, and cachedPage records which page index it came from.
    return ChatMessage(
        id =existingMessage?.idValue ?: msgId ?: temp,
        conversationId = conversationId,
        type = type,
        content = content ?: "",
        contentExt = contentExt ?: "",
        timestamp = mCreatedDate,
        messageManager = messageManager,
        status = MessageStatus.SENT,
        cachedPage = index,
        msgId = item?.msgId ?: "",
        role = item?.role ?: "",
        createUserId = item?.createUserId ?: "",
        serviceMsgType  = item?.serviceMsgType ?: "",
        source = item?.source ?: "",
        chatType = item?.chatType ?: "",
        replyId = item?.replyId ?: "",

    )
}
    }
    /**
     * displayText is a base-class var outside every subclass constructor, so data-class equals,
     * hashCode and copy ignore it, and copy() resets it to "". key simply mirrors id.
     */
    data class TextMessage(
        override val id: String,
        override val content: String,
        override val timestamp: Long,
        override val status: MessageStatus, // Use MessageStatus
        override val msgId: String = "",
        override val isMultiSelectMode: Boolean = false,
        override val hasMore: Boolean = true,
        val emoticons: GetEmoticonsApi.Item0? = null
    ) : Message(type = MessageType.TEXT) {
        val key get() = id
    }
    data class NoticeMessage(
        override val id: String,
        override val content: String,
        override val timestamp: Long,
        override val status: MessageStatus, // Use MessageStatus
        override val hasMore: Boolean = true,
    ) : Message(type = MessageType.NOTICE)
    /**
     * text and face are read-only aliases for content and nikeName.
     */
    data class IntroductionMessage(
        override val id: String,
        override val content: String,
        val nikeName: String,
        override val timestamp: Long,
        override val status: MessageStatus, // Use MessageStatus
        override val hasMore: Boolean = true,
    ) : Message(type = MessageType.INTRODUCTION) {
        val text get() = content
        val face get() = nikeName
    }

    /**
     * The value-suffixed accessors only forward to the constructor fields. path comes from the
     * ImageManager, while url holds the entity content.
     */
    data class ImageMessage(
        override val id: String,
        val url: String,
        val path: String,
        override val timestamp: Long,
        val imgWidth: Int,
        val imgHeight: Int,
        override val status: MessageStatus, // Use MessageStatus
        override val msgId: String = "",
        override val isMultiSelectMode: Boolean = false,
        override val hasMore: Boolean = true,
    ) : Message(type = MessageType.IMAGE) {
        val urlText get() = url
        val pathText get() = path
        val imgWidthValue get() = imgWidth
        val imgHeightValue get() = imgHeight
    }

    /**
     * Content here is the text shown after the image, not the raw marked-up string.
     */
    data class ImageAndTextMessage(
        override val id: String,
        val url: String,
        val path: String,
        override val timestamp: Long,
        override val content: String,
        val imgWidth: Int,
        val imgHeight: Int,
        override val status: MessageStatus, // Use MessageStatus
        override val msgId: String = "",
        override val isMultiSelectMode: Boolean = false,
        override val hasMore: Boolean = true,

    ) : Message(type = MessageType.IMAGE_AND_TEXT)

    /**
     * This type is built only by toMessage, which always passes duration 0.
     */
    data class AudioMessage(
        override val id: String,
        val audioUrl: String,
        val duration: Int,
        override val timestamp: Long,
        override val status: MessageStatus, // Use MessageStatus
        override val hasMore: Boolean = true,

    ) : Message(type = MessageType.AUDIO)

    /**
     * isLatestAiReply, isLoadingSound and isPlaying are runtime-only flags: they are never
     * persisted and default to false after each load. sender, readContentText and
     * isLatestAiReplyFlag just forward fields.
     */
    data class AudioAndTextMessage(
        override val id: String,
        override val content: String,
        val audioUrl: String,
        val duration: Int,
        override val timestamp: Long,
        override val status: MessageStatus, // Use MessageStatus
        override val msgId: String = "",
        override val source: String = "",
        val readContent: String = "",
        val isLatestAiReply: Boolean = false,
        val isLoadingSound: Boolean = false,
        val isPlaying: Boolean = false,
        override val isMultiSelectMode: Boolean = false,
        override val hasMore: Boolean = true,
        val chatType: String = "",
        val replyId: String ="",
        val aiId: String ="",
        val emoticons: GetEmoticonsApi.Item0? = null
    ) : Message(type = MessageType.AUDIO_AND_TEXT) {
        val sender get() = source
        val readContentText get() = readContent
        val isLatestAiReplyFlag get() = isLatestAiReply
    }


/**
 * contentBtn carries the entity's contentExt, which fromRecordItem fills from the record's
 * contentExt for source "6".
 */
data class TipsMessage(
    override val id: String,
    override val content: String,
    val contentBtn: String,
    override val timestamp: Long,
    override val status: MessageStatus, // Use MessageStatus
    override val hasMore: Boolean = true,
) : Message(type = MessageType.TIPS)
    /**
     * The base type is taken from callType, so one class can report either CALL_SELF or
     * CALL_OTHER.
     */
    data class CallMessage(
        override val id: String,
        override val content: String,
        override val timestamp: Long,
        override val status: MessageStatus, // Use MessageStatus
        override val hasMore: Boolean = true,
        val callType: MessageType

    ) : Message(type = callType, isSelf = callType ==  MessageType.CALL_SELF)
    /**
     * transferData and transferDataValue both return the same transfer field.
     */
    data class TransferMessage(
        override val id: String,
        override val content: String,
        override val timestamp: Long,
        override val status: MessageStatus, // Use MessageStatus
        override val msgId: String = "",
        override val hasMore: Boolean = true,
        val transferType: MessageType,
        val transfer: ChatGetRecordApi.TransferData? = null
    ) : Message(type = transferType, isSelf = transferType ==  MessageType.TRANSFER_SELF) {
        val transferData get() = transfer
        val transferDataValue get() = transfer
    }

}
