/*
 * Handles one server-sent event for a chat reply as a suspend lambda that runs under a shared
 * mutex. The raw data is parsed and passed to the repository along with the AI message and buffer.
 * When both a user message and message data exist, the user message is rewritten as sent, stored
 * in a transaction and emitted on the channel. A level-up notice may follow, and then the shared
 * flag is set so that later blocks sharing it do nothing.
 */
package com.peldavex.ai.chat

import androidx.room.withTransaction
import com.peldavex.ai.db.converters.MessageManager
import chat.store.ChatMessage
import status.MessageStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.jvm.internal.Ref
import app.chat.message.Message
import notification.ChatNotification

class SseEventsHandlerBlock(
    private val mutex: Mutex,
    private val hasSentFinalMessage: Ref.BooleanRef,
    private val data: String,
    private val repository: ChatRepository,
    private val conversationId: String,
    private val initialAiMessage: ChatMessage,
    private val messageBuffer: StringBuilder,
    private val scope: SendChannel<Result<Message>>,
    private val userMessage: ChatMessage?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The lock makes the flag check and the final set atomic, so blocks sharing this mutex run
        // one at a time. The first one to reach the end without throwing sets the flag, and every
        // later one returns early.
        mutex.withLock {
            // 最终消息已发出后忽略后续事件
            if (hasSentFinalMessage.element) return@withLock
            val sseData = Message.parseSseData(data)
            repository.processSseData(
                conversationId = conversationId,
                currentAiMessage = initialAiMessage,
                messageBuffer = messageBuffer,
                sseData = sseData,
                sendChannel = scope
            )
            val msgData = sseData.msg_data
            // Without a user message or msg_data, this update is skipped, but the flag below is
            // still set.
            if (userMessage != null) msgData?.let { msg ->
                val aiMessageManager =
                    msg.transfer?.let { MessageManager.TransferManager(it) } ?: userMessage.messageManagerValue
                // The server's create_time is multiplied by 1000 to get milliseconds, so 1700
                // becomes 1,700,000. Missing string fields become empty strings.
                val userMessageValue = userMessage.copy(
                    timestamp = msg.create_time * 1000L, // 毫秒
                    messageManager = aiMessageManager,
                    status = MessageStatus.SENT,
                    msgId = (msg.id.orEmpty()),
                    role = msg.role.orEmpty(),
                    createUserId = msg.create_user_id.orEmpty(),
                    serviceMsgType = msg.type.orEmpty(),
                    contentExt = msg.source.orEmpty(),
                )
                // 保存更新后的用户消息
                repository.database?.withTransaction {
                    // When the repository has no database, this update does not run, but the
                    // message is still emitted below.
                    updateUserMessageJob(repository, conversationId, userMessageValue)
                }
                // getOrThrow throws when the channel rejects the send, which ends the lock block
                // before the flag is set.
                scope.trySend(Result.success(Message.toMessage(userMessageValue))).getOrThrow()
            }
            sseData.ai_info?.let { aiInfo ->
                if (aiInfo.intimacy_level_up == "1")
                    // The notice is sent as a failure result carrying a ChatNotification, and the
                    // result of that send is not checked.
                    scope.trySend(Result.failure(ChatNotification("Chat intimacy level up", "Chat intimacy level up")))
            }
            hasSentFinalMessage.element = true
        }
    }
}
