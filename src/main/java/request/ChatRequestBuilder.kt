package request

import android.graphics.BitmapFactory
import androidx.lifecycle.LifecycleOwner
import chat.model.MessageType
import chat.store.ChatMessage
import com.hjq.http.EasyConfig
import com.peldavex.ai.db.converters.MessageManager
import com.peldavex.ai.http.api.ChatGetRecordApi
import com.peldavex.ai.sse.EnhancedLifecycleAwareSSEClient
import status.MessageStatus

/**
 * Builds what a chat sends: the local copy of each kind of message the user writes (shown at once,
 * PENDING until the server confirms it), and the SSE streams the AI answers over. A stream's form
 * carries the caller's fields; the client adds the global ones and the token.
 */
class ChatRequestBuilder {

    /** A one-to-one message (msgType 1 text, 2 image url, 4 image and text, 9 transfer), answered by the AI. */
    fun i(
        owner: LifecycleOwner,
        conversationId: String,
        chatType: String,
        msgType: String,
        msgText: String,
        width: String? = null,
        height: String? = null,
        imagePath: String? = null,
        them: String? = null,
    ): EnhancedLifecycleAwareSSEClient = stream(
        owner, SEND, "ai_id" to conversationId, "chat_type" to chatType, "type" to msgType, "msg_content" to msgText,
        "width" to width, "height" to height, "local_path" to imagePath, "remark" to them,
    )

    /** One AI of a group answering what was said there. */
    fun g(owner: LifecycleOwner, conversationId: String, aiId: String?): EnhancedLifecycleAwareSSEClient =
        stream(owner, GROUP_REPLY, "plot_id" to conversationId, "ai_id" to aiId)

    /** The AI going on from its last reply. */
    fun create(owner: LifecycleOwner, conversationId: String): EnhancedLifecycleAwareSSEClient =
        stream(owner, CONTINUE, "ai_id" to conversationId)

    /** The reply to a message said again; in a group the id is the group's. */
    fun createForMessage(
        owner: LifecycleOwner,
        conversationId: String,
        msgId: String,
        chatType: String,
        isGroup: Boolean = false,
    ): EnhancedLifecycleAwareSSEClient =
        stream(owner, RESAY, (if (isGroup) "plot_id" else "ai_id") to conversationId, "msg_id" to msgId, "chat_type" to chatType)

    fun n(conversationId: String, text: String) =
        local(conversationId, MessageType.TEXT, text, manager = MessageManager.TextManager())

    fun k(conversationId: String, imagePath: String, imageUrl: String): ChatMessage {
        val (w, h) = size(imagePath)
        return local(conversationId, MessageType.IMAGE, imageUrl, manager = MessageManager.ImageManager(imageUrl, imagePath, w, h))
    }

    fun j(conversationId: String, imagePath: String, imageUrl: String, content: String): ChatMessage {
        val (w, h) = size(imagePath)
        return local(
            conversationId, MessageType.IMAGE_AND_TEXT, imageUrl,
            manager = MessageManager.ImageAndTextManager(imageUrl, imagePath, content, w, h),
        )
    }

    fun p(conversationId: String, content: String, remark: String, data: ChatGetRecordApi.TransferData?, isSelf: Boolean) =
        local(
            conversationId, if (isSelf) MessageType.TRANSFER_SELF else MessageType.TRANSFER_OTHER, content,
            ext = remark, manager = MessageManager.TransferManager(data),
        )

    fun b(conversationId: String, content: String, isSelf: Boolean) =
        local(conversationId, if (isSelf) MessageType.CALL_SELF else MessageType.CALL_OTHER, content)

    fun m(conversationId: String, text: String) = local(conversationId, MessageType.NOTICE, text)

    fun l(conversationId: String, text: String, nickname: String) =
        local(conversationId, MessageType.INTRODUCTION, text, ext = nickname)

    fun o(conversationId: String, text: String, textBtn: String) = local(conversationId, MessageType.TIPS, text, ext = textBtn)

    fun a(conversationId: String, text: String) = local(
        conversationId, MessageType.AUDIO_AND_TEXT, text, manager = MessageManager.AudioAndTextManager("", ""),
    )

    private fun local(
        conversationId: String,
        type: MessageType,
        content: String,
        ext: String = "",
        manager: MessageManager? = null,
    ) = ChatMessage(
        conversationId = conversationId,
        type = type,
        content = content,
        contentExt = ext,
        timestamp = System.currentTimeMillis(),
        messageManager = manager,
        status = MessageStatus.PENDING,
        source = "1",
    )

    /** The picture's size read from its file, 0 x 0 when it can't be read. */
    private fun size(path: String): Pair<Int, Int> {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        return options.outWidth.coerceAtLeast(0) to options.outHeight.coerceAtLeast(0)
    }

    private fun stream(owner: LifecycleOwner, endpoint: String, vararg fields: Pair<String, String?>) =
        EnhancedLifecycleAwareSSEClient(
            owner,
            EasyConfig.getInstance().server.host,
            endpoint,
            requestBody = EnhancedLifecycleAwareSSEClient.createFormBody(*fields.map { it.first to it.second.orEmpty() }.toTypedArray()),
        )

    companion object {
        const val SEND = "chat/sendMsg"
        const val GROUP_REPLY = "plot/aiReply"
        const val CONTINUE = "chat/continueChat"
        const val RESAY = "chat/resayStream"
    }
}
