/*
 * Restarts an AI message as a fresh stream. It loads the stored message, blanks its content, marks
 * it PENDING and emits that copy first. handleSseEventsJob then gets this channel scope, the
 * client connects, and the flow stays open until the collector closes.
 */
package com.peldavex.ai.chat

import app.chat.message.Message
import com.peldavex.ai.sse.EnhancedLifecycleAwareSSEClient
import status.MessageStatus
import androidx.room.withTransaction
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

internal fun aiReSayStreamFlow(
    repository: ChatRepository,
    conversationId: String,
    aiMessage: Message,
    sseClient: EnhancedLifecycleAwareSSEClient
): Flow<Result<Message>> {
    return channelFlow {
        val aiMessageId = aiMessage.id
        // With no dao or no stored message, the flow completes without emitting anything.
        val dao = repository.chatMessageDao ?: return@channelFlow
        val re =
            dao.getMessageById(conversationId, aiMessageId)?.copy(
                content = "",
                status = MessageStatus.PENDING
            ) ?: return@channelFlow
        trySend(Result.success(Message.toMessage(re)))

        try {
            repository.handleSseEvents(conversationId, null, re, sseClient, this)
            sseClient.connect()
            awaitClose {
                sseClient.disconnect()
            }
        } catch (e: Exception) {
            // A failure during setup or streaming marks the stored message FAILED before the error
            // is emitted.
            repository.database?.withTransaction {
                // 更新消息状态为失败
                dao.updateMessageStatus(
                    aiMessageId, MessageStatus.FAILED
                )
            }
            send(Result.failure(e))
        }
    }
}
