/*
 * Messages move between three places: the server, reached by post, which throws on any
 * unsuccessful response; the Room tables behind chatMessageDao and the conversation DAO; and the
 * flows the caller collects. Flows built with the private flow helper run as a channelFlow on the
 * single io lane, so one stream's writes and emissions happen one at a time. Writes that add a
 * message first make sure its conversation row exists, and keep and processSseData also refresh
 * the conversation's preview in the same transaction. handleSseEvents sorts each stream event into
 * error, final chunk or partial chunk, sharing a mutex and a text buffer across them, and
 * processSseData stores the finished AI message.
 */
package com.peldavex.ai.chat

import androidx.lifecycle.LifecycleOwner
import androidx.room.withTransaction
import app.chat.message.Message
import chat.model.MessageType
import chat.store.ChatMessage
import chat.store.Conversation
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.model.ResponseClass
import com.peldavex.ai.db.AppDatabase
import com.peldavex.ai.db.converters.MessageManager
import com.peldavex.ai.extendedfunction.firstNonEmpty
import com.peldavex.ai.http.api.AiInfoApi
import com.peldavex.ai.http.api.ChatGetPlotRecordApi
import com.peldavex.ai.http.api.ChatGetRecordApi
import com.peldavex.ai.http.api.PlotDeleteRecordApi
import com.peldavex.ai.http.api.UpdateImageApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.sse.EnhancedLifecycleAwareSSEClient
import com.peldavex.ai.sse.SSEData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.jvm.internal.Ref
import request.ChatRequestBuilder
import status.MessageStatus

/**
 * One conversation's data: the Room copy of its messages, the chat's server calls, and the SSE
 * streams the AI answers over. chatType "1" is a group ("plot"), anything else a one-to-one chat.
 * Each send or stream is a flow of the messages as they change (the user's copy, the AI's
 * placeholder, each chunk, the final reply), written to Room as they go.
 */
class ChatRepository(val database: AppDatabase?, private val chatType: String) {

    /**
     * Null when no database was given. The DAO calls below go through ?., so they are then skipped
     * rather than failing.
     */
    val chatMessageDao get() = database?.chatMessageDao()

    private val builder = ChatRequestBuilder()

    /**
     * Only loadMessages reads this. backtrack, retract, delete, restart and rewrite take their own
     * isGroup argument, which shadows it.
     */
    private val isGroup get() = chatType == "1"

    /** One lane for the blocking requests and the stream events, so each stream's events keep their order. */
    private val io = Dispatchers.IO.limitedParallelism(1)

    /** A page of history from the server (older than lastMessageId), kept in Room; Room's copy when the server can't be had. */
    suspend fun loadMessages(owner: LifecycleOwner, conversationId: String, lastMessageId: String? = null): Result<List<Message>> =
        withContext(Dispatchers.IO) {
            try {
                // The page is always 1. Paging goes by lastMessageId alone, and a null id asks for
                // the newest page.
                val items = if (isGroup) {
                    post(owner, ChatGetPlotRecordApi().setPlotId(conversationId).setPage(1).setPageSize(PAGE_SIZE).setLastMessageId(lastMessageId), PlotRecordResponse())
                } else {
                    post(owner, ChatGetRecordApi().setAiId(conversationId).setPage(1).setPageSize(PAGE_SIZE).setLastMessageId(lastMessageId), RecordResponse())
                }?.data_list.orEmpty()
                // Each server item is handed the stored row with the same msgId, if there is one;
                // items with an empty or missing msgId get null. The rows are then sorted oldest
                // first by timestamp.
                val entities = items.mapIndexed { index, item ->
                    val existing = item?.msgId?.takeIf { it.isNotEmpty() }?.let { chatMessageDao?.getMessageByMsgId(conversationId, it) }
                    // Every row of a full page is marked hasMore. With PAGE_SIZE 20, a page of 20
                    // items gives true and a page of 19 gives false, since a short page means the
                    // history has ended.
                    Message.fromRecordItem(item, index, conversationId, existing).copy(hasMore = items.size >= PAGE_SIZE)
                }.sortedBy { it.timestamp }
                // The conversation row and the messages go in one transaction, so the messages'
                // foreign key finds its row.
                database?.withTransaction {
                    ensureConversation(database, conversationId)
                    chatMessageDao?.insertMessagesOptimized(entities)
                }
                // Only the fetched page is returned, not the whole stored conversation.
                Result.success(entities.map { Message.toMessage(it) })
            } catch (e: Throwable) {
                // On any failure, the stored messages are read once through first(). They replace
                // the error only for the newest page (lastMessageId null) and only when there are
                // some, so a failed older page or an empty store reports the error.
                val local = chatMessageDao?.getAllMessages(conversationId)?.first().orEmpty()
                if (lastMessageId == null && local.isNotEmpty()) Result.success(local.map { Message.toMessage(it) }) else Result.failure(e)
            }
        }

    /** The user's message: text, image and text, or transfer (with its AI stream), or a group message. */
    fun sendMessage(owner: LifecycleOwner, conversationId: String, intent: ChatContract.Action): Flow<Result<Message>> {
        // Group text is sent as type "1", with empty width, height and local path, and a fresh
        // user_ id.
        if (intent is ChatContract.Action.SendGroupText) {
            return sendGroupMessage(owner, conversationId, "1", intent.text, intent.toRequest(builder), "", "", "", "user_${System.currentTimeMillis()}")
        }
        // Unsupported kinds throw here, before any flow exists, so the caller gets the exception
        // from sendMessage itself rather than from collecting.
        val message = when (intent) {
            is ChatContract.Action.SendText -> intent.toRequest(builder)
            is ChatContract.Action.SendImageAndText -> intent.toRequest(builder)
            is ChatContract.Action.SendTransfer -> intent.toRequest(builder)
            is ChatContract.Action.SendAudioAndText -> intent.toRequest(builder)
            is ChatContract.Action.SendNotice -> intent.toRequest(builder)
            is ChatContract.Action.SendIntroduction -> intent.toRequest(builder)
            is ChatContract.Action.SendTips -> intent.toRequest(builder)
            else -> throw IllegalArgumentException("Unsupported message type")
        }
        val sseClient = when (intent) {
            is ChatContract.Action.SendText -> intent.createSseClient(builder, owner)
            is ChatContract.Action.SendImageAndText -> (message.messageManager as? MessageManager.ImageAndTextManager).let {
                // The image size comes from the manager that toRequest built. If it is not an
                // ImageAndTextManager, both values are passed as null.
                intent.createSseClient(builder, owner, it?.imgWidth?.toString(), it?.imgHeight?.toString())
            }
            is ChatContract.Action.SendTransfer -> intent.createSseClient(builder, owner)
            // The other kinds are only kept here.
            else -> return flow {
                // This branch inserts the message without calling saveMessage, so the
                // conversation's preview is left as it was.
                database?.withTransaction { ensureConversation(database, conversationId); chatMessageDao?.insert(message) }
                send(Result.success(Message.toMessage(message)))
            }
        }
        return sendStream(conversationId, message, sseClient)
    }

    /** The picture uploaded first, then sent as a message the AI answers. */
    fun sendImage(owner: LifecycleOwner, conversationId: String, intent: ChatContract.Action.SendImage): Flow<Result<Message>> = flow {
        // The local copy gets a user_ id now, and sendStream keeps ids with that prefix. The same
        // id therefore names the message through the upload and the stream.
        val local = intent.toRequest(builder).copy(id = "user_${System.currentTimeMillis()}")
        // The local copy is emitted before the upload, so the message is shown while the picture
        // is still being sent.
        send(Result.success(Message.toMessage(local)))
        var uploaded: UpdateImageApi.Bean? = null
        // Upload failures are passed on as failures while collecting. A success is kept for the
        // steps below.
        uploadImage(owner, File(intent.imagePath)).collect { result ->
            result.onSuccess { uploaded = it }.onFailure { send(Result.failure(it)) }
        }
        val bean = uploaded
        // Without an upload result, the local copy is re-emitted as FAILED after the failure
        // itself, and no stream is opened.
        if (bean == null) {
            send(Result.success(Message.toMessage(local.copy(status = MessageStatus.FAILED))))
            return@flow
        }
        // The remote URL and resource id take the place of the local path. The request is built
        // again under the local id, so the UI updates the same message.
        val sent = intent.copy(imageUrl = bean.showUrl, imageId = bean.getResourceId())
        val message = sent.toRequest(builder).copy(id = local.id)
        val manager = message.messageManager as? MessageManager.ImageManager
        val sseClient = sent.createSseClient(builder, owner, manager?.imgWidth?.toString(), manager?.imgHeight?.toString())
        sendStream(conversationId, message, sseClient).collect { send(it) }
    }

    private fun sendStream(conversationId: String, message: ChatMessage, sseClient: EnhancedLifecycleAwareSSEClient) = flow {
        // A message id without the user_ prefix is replaced by "user_" plus the current
        // milliseconds. The AI side gets "ai_" plus the time, so ids made in the same millisecond
        // still differ by prefix.
        sendMessageFlow(
            message, message.id.takeIf { it.startsWith("user_") } ?: "user_${System.currentTimeMillis()}", this@ChatRepository,
            aiPlaceholder(conversationId), "ai_${System.currentTimeMillis()}", conversationId, sseClient, message.type,
        )
    }

    /**
     * A PENDING AUDIO_AND_TEXT message with source "2", which entityOf also uses for messages not
     * sent by the user. Its stored id comes from ChatMessage's own default; the ai_ id is passed
     * alongside it.
     */
    private fun aiPlaceholder(conversationId: String) = ChatMessage(
        conversationId = conversationId,
        type = MessageType.AUDIO_AND_TEXT,
        timestamp = System.currentTimeMillis(),
        status = MessageStatus.PENDING,
        source = "2",
    )

    /** A message to a group, confirmed by the server (chat/sendPlotMsg). */
    fun sendGroupMessage(
        owner: LifecycleOwner,
        conversationId: String,
        type: String,
        content: String?,
        message: ChatMessage,
        width: String?,
        height: String?,
        localPath: String?,
        userMessageId: String,
    ): Flow<Result<Message>> = flow {
        // Null content, size and path become empty strings before the send.
        sendGroupMessageFlow(message, userMessageId, owner, conversationId, type, content.orEmpty(), width.orEmpty(), height.orEmpty(), localPath.orEmpty())
    }

    fun sendGroupAiReply(conversationId: String, aiMessage: ChatMessage, type: MessageType, sseClient: EnhancedLifecycleAwareSSEClient): Flow<Result<Message>> =
        flow { sendGroupAiReply(aiMessage, conversationId, this@ChatRepository, sseClient) }

    fun continueChat(conversationId: String, aiMessage: ChatMessage, sseClient: EnhancedLifecycleAwareSSEClient): Flow<Result<Message>> =
        flow { AiContinueChatFlow(aiMessage, this@ChatRepository, conversationId, sseClient)(this) }

    fun reSayStream(conversationId: String, aiMessage: Message, sseClient: EnhancedLifecycleAwareSSEClient): Flow<Result<Message>> =
        aiReSayStreamFlow(this, conversationId, aiMessage, sseClient)

    /** A failed message sent again: its stored copy goes back to PENDING and a new AI reply is streamed. */
    fun retryMessage(conversationId: String, message: Message, aiMessage: ChatMessage, sseClient: EnhancedLifecycleAwareSSEClient): Flow<Result<Message>> = flow {
        // The stored row is preferred, so its stored fields carry over into the retry. A message
        // missing from Room is rebuilt from the UI model by entityOf.
        val stored = chatMessageDao?.getMessageById(conversationId, message.id)
        // A fresh timestamp places the retried message after everything already shown.
        val entity = (stored ?: entityOf(message, conversationId)).copy(timestamp = System.currentTimeMillis(), status = MessageStatus.PENDING)
        sendMessageFlow(entity, message.id, this@ChatRepository, aiMessage, "ai_${System.currentTimeMillis()}", conversationId, sseClient, entity.type)
    }

    fun retryGroupMessage(owner: LifecycleOwner, conversationId: String, text: String, message: Message): Flow<Result<Message>> =
        flow { RetryGroupMessageProducer(message, owner, conversationId, text.ifEmpty { message.content })(this) }

    fun uploadImage(owner: LifecycleOwner, file: File): Flow<Result<UpdateImageApi.Bean>> = flow { uploadImageFlow(owner, file) }

    fun backtrack(owner: LifecycleOwner, conversationId: String, msgId: String, isGroup: Boolean): Flow<Result<Any?>> =
        flow { AiChatBacktrackFlow(isGroup, owner, conversationId, msgId)(this) }

    fun retract(owner: LifecycleOwner, conversationId: String, msgId: String, isGroup: Boolean): Flow<Result<Any?>> =
        flow { aiChatRetract(isGroup, owner, conversationId, msgId) }

    /** A message deleted on the server (the group's record, or the one-to-one chat's). */
    fun delete(owner: LifecycleOwner, conversationId: String, msgId: String, isGroup: Boolean): Flow<Result<Any?>> = flow {
        try {
            val data = if (isGroup) {
                // Group and one-to-one deletes use different APIs and response classes, but both
                // go through post, so either failure arrives as Result.failure.
                post(owner, PlotDeleteRecordApi().setPlotId(conversationId).setMsgId(msgId), DeleteRecordFirstResponse())
            } else {
                post(owner, com.peldavex.ai.http.api.AiDeleteRecordApi().apply { aiId = conversationId; this.msgId = msgId }, DeleteRecordSecondResponse())
            }
            send(Result.success(data))
        } catch (e: Throwable) {
            send(Result.failure(e))
        }
    }

    /** The conversation started over on the server; its stored messages go too. */
    fun restart(owner: LifecycleOwner, conversationId: String, isGroup: Boolean): Flow<Result<Any?>> = flow {
        // Stored messages are deleted only on success, and before the result is emitted, so a
        // collector that reloads on success finds the store already empty.
        channelFlow<Result<Any?>> { aiRestartFlow(isGroup, owner, conversationId) }.collect { result ->
            if (result.isSuccess) chatMessageDao?.deleteConversationMessages(conversationId)
            send(result)
        }
    }

    fun rewrite(owner: LifecycleOwner, conversationId: String, id: String, msgId: String, content: String, isGroup: Boolean): Flow<Result<Any?>> =
        if (isGroup) {
            flow { aiRewriteFromServerBlock(true, owner, conversationId, msgId, content) }
        } else {
            flow { aiRewriteFlow(owner, conversationId, msgId, content, this@ChatRepository, id) }
        }

    fun replyForecast(owner: LifecycleOwner, conversationId: String, isGroup: Boolean) =
        flow { aiReplyForecastFlow(isGroup, owner, conversationId) }

    fun addMemory(owner: LifecycleOwner, conversationId: String, content: String): Flow<Result<Any?>> =
        flow { AddMemoryFlow(owner, conversationId, content)(this) }

    fun follow(owner: LifecycleOwner, conversationId: String, isFollow: Int?): Flow<Result<Any?>> =
        flow { aiFollow(isFollow, owner, conversationId) }

    fun loadAiInfo(owner: LifecycleOwner, conversationId: String): Flow<Result<AiInfoApi.Bean>> = flow {
        // A successful response with null data becomes a failure too, through the throw inside
        // runCatching.
        send(runCatching { post(owner, AiInfoApi().setId(conversationId), AiInfoResponse()) ?: throw Throwable() })
    }

    /** The transfer the user sent, kept as it is (no stream). */
    suspend fun sendTransferSelf(conversationId: String, intent: ChatContract.Action.SendTransferSelf) =
        keep(conversationId, intent.toRequest(builder).copy(status = MessageStatus.SENT))

    /** A transfer the AI accepted or returned: its stored copy takes the new state, and the AI's answer is added. */
    suspend fun transferChange(conversationId: String, intent: ChatContract.Action.TransferChange) {
        // Without msgData nothing is stored, not even the new state of the original transfer.
        val data = intent.msgData ?: return
        val original = intent.msgId?.let { chatMessageDao?.getMessageByMsgId(conversationId, it) }
        if (original != null) {
            val old = (original.messageManager as? MessageManager.TransferManager)?.transfer
            // When the stored transfer exists, only its status is replaced. Otherwise the new
            // transfer is stored whole.
            keep(conversationId, original.copy(messageManager = MessageManager.TransferManager(old?.copy(status = data.transfer?.status) ?: data.transfer)))
        }
        // The AI's answer is its own message. Source "1" makes it TRANSFER_SELF and anything else
        // TRANSFER_OTHER, and create_time is converted from seconds to milliseconds.
        keep(
            conversationId,
            ChatMessage(
                conversationId = conversationId,
                type = if (data.source == "1") MessageType.TRANSFER_SELF else MessageType.TRANSFER_OTHER,
                content = data.msg_content.orEmpty(),
                timestamp = data.create_time * 1000L,
                messageManager = MessageManager.TransferManager(data.transfer),
                status = MessageStatus.SENT,
                msgId = data.id.orEmpty(),
                source = data.source.orEmpty(),
            ),
        )
    }

    private suspend fun keep(conversationId: String, message: ChatMessage) {
        // The insert and the preview update share one transaction, so the preview never names a
        // message that failed to store.
        database?.withTransaction {
            ensureConversation(database, conversationId)
            chatMessageDao?.insert(message)
            saveMessage(conversationId, message, message.type)
        }
    }

    suspend fun restoreMessage(conversationId: String, message: Message) = keep(conversationId, entityOf(message, conversationId))

    /**
     * Audio-and-text messages have their own conversion. Other kinds keep only the common fields,
     * with the source derived from isSelf.
     */
    private fun entityOf(message: Message, conversationId: String) = if (message is Message.AudioAndTextMessage) {
        Message.toAudioAndTextEntity(message, conversationId)
    } else {
        ChatMessage(
            id = message.id, conversationId = conversationId, type = message.type, content = message.content,
            timestamp = message.timestamp, status = message.status, msgId = message.msgId, source = if (message.isSelf) "1" else "2",
        )
    }

    suspend fun deleteMessage(conversationId: String, messageId: String) {
        chatMessageDao?.deleteMessageInConversation(conversationId, messageId)
    }

    suspend fun deleteMessagesAfter(conversationId: String, anchorId: String) {
        chatMessageDao?.deleteMessagesAfterAnchor(conversationId, anchorId)
    }

    suspend fun deleteMessagesFrom(conversationId: String, anchorId: String) {
        chatMessageDao?.deleteMessagesBeforeAnchor(conversationId, anchorId)
    }

    suspend fun deleteAll() {
        chatMessageDao?.deleteAllMessages()
    }

    /** The conversation row the messages hang on (their foreign key), made when missing. */
    suspend fun ensureConversation(database: AppDatabase?, conversationId: String) {
        val dao = database?.conversationDao() ?: return
        // The conversation is only inserted when it is absent. An existing conversation keeps its
        // timestamp and the rest of its row, which insertOrReplace would overwrite.
        if (dao.getConversationById(conversationId) == null) {
            dao.insertOrReplaceConversation(Conversation(id = conversationId, timestamp = System.currentTimeMillis()))
        }
    }

    /** The conversation's last message, as a preview. */
    suspend fun saveMessage(conversationId: String, message: ChatMessage, type: MessageType) {
        database?.conversationDao()?.updateLastMessage(conversationId, Message.buildPreviewText(type, message), message.timestamp)
    }

    /**
     * Wires a reply stream to the messages: each chunk appends to the AI's message, the last one
     * ("stop") confirms the user's message from msg_data, an error fails both, and a stream that
     * closes without "stop" keeps what arrived. Events are handled one at a time, in order.
     */
    fun handleSseEvents(
        conversationId: String,
        userMessage: ChatMessage?,
        aiMessage: ChatMessage,
        sseClient: EnhancedLifecycleAwareSSEClient,
        producerScope: ProducerScope<Result<Message>>,
    ) {
        // A new mutex, flag and buffer are made for each stream and shared by its event, error and
        // close handlers.
        val mutex = Mutex()
        // Once this flag is set, a later transport error is ignored; the close handler is given it
        // as well.
        val hasSentFinalMessage = Ref.BooleanRef()
        // Partial chunks are collected here. processSseData appends the last chunk and stores the
        // whole text.
        val messageBuffer = StringBuilder()
        val userMessageId = userMessage?.id.orEmpty()
        val onError: suspend (String?, Throwable?) -> Unit = { data, t ->
            handleSseErrorSuspend(
                mutex, data, t, userMessage, this, aiMessage, producerScope, userMessageId, aiMessage.id,
                { hasSentFinalMessage.element = it }, conversationId,
            )
        }
        // Each event is handled in its own coroutine in the producer scope. The mutex passed to
        // the handlers keeps them one at a time.
        sseClient.onEvent = { _, type, data ->
            producerScope.launch {
                // Data that fails to parse becomes null. It is then treated as a partial chunk
                // unless the event type is "error".
                val sseData = runCatching { Message.parseSseData(data) }.getOrNull()
                when {
                    // Any code in the payload counts as an error, whatever finish_reason says.
                    type == "error" || sseData?.code != null -> onError(data, null)
                    sseData?.finish_reason == "stop" ->
                        SseEventsHandlerBlock(mutex, hasSentFinalMessage, data, this@ChatRepository, conversationId, aiMessage, messageBuffer, producerScope, userMessage)
                            .invoke(this)
                    else -> handleSseEventsJob(mutex, hasSentFinalMessage, data, messageBuffer, aiMessage, this@ChatRepository, producerScope, conversationId)
                }
            }
        }
        sseClient.onError = { t -> producerScope.launch { if (!hasSentFinalMessage.element) onError(null, t) } }
        sseClient.onClosed = {
            producerScope.launch {
                SseFinalMessageSaver(mutex, hasSentFinalMessage, aiMessage, messageBuffer, this@ChatRepository, producerScope, userMessageId, conversationId)()
            }
        }
    }

    /** The last event of a reply: its chunk ends the AI's message, which takes its stored id from reply_data. */
    suspend fun processSseData(
        conversationId: String,
        currentAiMessage: ChatMessage,
        messageBuffer: StringBuilder,
        sseData: SSEData,
        sendChannel: SendChannel<Result<Message>>,
    ) {
        val reply = sseData.reply_data
        // The last chunk is appended before the buffer is read. For example, the chunks "Hel" and
        // "lo" followed by a final "!" give "Hello!".
        val content = messageBuffer.append(sseData.content.orEmpty()).toString()
        val manager = currentAiMessage.messageManager as? MessageManager.AudioAndTextManager
        // Fields in reply_data win over the placeholder's. Spoken text is read_content when it is
        // not empty, else the whole content, and the emoticons are kept from the old manager.
        val finalMessage = currentAiMessage.copy(
            content = content,
            status = MessageStatus.SENT,
            msgId = reply?.id ?: currentAiMessage.msgId,
            role = reply?.role ?: currentAiMessage.role,
            replyId = reply?.reply_id ?: currentAiMessage.replyId,
            messageManager = MessageManager.AudioAndTextManager(
                firstNonEmpty(reply?.read_content, content).orEmpty(),
                reply?.expected_read_time.orEmpty(),
                manager?.emoticons,
                firstNonEmpty(reply?.ai_id, manager?.aiId),
            ),
        )
        // This is an update, not an insert: the AI row must already be stored, or Room changes no
        // row.
        database?.withTransaction {
            ensureConversation(database, conversationId)
            chatMessageDao?.update(finalMessage)
            saveMessage(conversationId, finalMessage, finalMessage.type)
        }
        // trySend does not suspend. If the channel is closed or full, this emission is dropped,
        // but the stored copy still has the final message.
        sendChannel.trySend(Result.success(Message.toMessage(finalMessage)))
    }

    /**
     * Every flow built with this helper runs its block on the single io lane.
     */
    private fun <T> flow(block: suspend ProducerScope<T>.() -> Unit): Flow<T> = channelFlow(block).flowOn(io)

    private fun <T> post(owner: LifecycleOwner, api: IRequestApi, type: ResponseClass<HttpData<T>>): T? {
        // execute is a blocking call, so post must run off the main thread; the flows and
        // loadMessages call it on IO dispatchers.
        val response = EasyHttp.post(owner).api(api).execute(type)
        // A null response and a false isSuccess both throw, carrying the server's message when
        // there is one.
        if (response?.isSuccess != true) throw Throwable(response?.message)
        return response.data
    }

    /**
     * Two classes for the same bean give the one-to-one and group record calls separate
     * ResponseClass types.
     */
    private class RecordResponse : ResponseClass<HttpData<ChatGetRecordApi.Bean>>()
    private class PlotRecordResponse : ResponseClass<HttpData<ChatGetRecordApi.Bean>>()
    private class AiInfoResponse : ResponseClass<HttpData<AiInfoApi.Bean>>()

    companion object {
        /**
         * This is the page size requested from the server and the threshold for hasMore in
         * loadMessages.
         */
        const val PAGE_SIZE = 20
    }
}
