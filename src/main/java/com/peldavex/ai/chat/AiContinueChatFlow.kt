/*
 * Continues an AI reply by inserting a timestamped copy of the given message under a new id and
 * emitting it, then streaming the rest over SSE until the producer channel closes. If setup or
 * connecting throws, the copy is marked failed and the error is sent.
 */
package com.peldavex.ai.chat

import androidx.room.withTransaction
import app.chat.message.Message
import status.MessageStatus
import chat.store.ChatMessage
import com.peldavex.ai.sse.EnhancedLifecycleAwareSSEClient
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 继续聊天流程
 */
class AiContinueChatFlow(
    private val aiMessage: ChatMessage,
    private val repository: ChatRepository,
    private val conversationId: String,
    private val sseClient: EnhancedLifecycleAwareSSEClient
) {
    suspend operator fun invoke(
        scope: ProducerScope<Result<Message>>
    ) {
        // trySend does not suspend and its result is ignored, so the initial message is dropped if
        // the channel cannot take it.
        val emit = { result: Result<Message> ->
            scope.trySend(result)
        }

        // 1. 创建新的AI消息记录
        val aiMessageId = "ai_${System.currentTimeMillis()}"
        val newAiMessage = aiMessage.copy(
            id = aiMessageId,
            timestamp = System.currentTimeMillis()
        )

        // 2. 插入新消息
        repository.database?.withTransaction {
            repository.chatMessageDao?.insertMessage(newAiMessage)
        }

        // 3. 发送初始状态
        emit(Result.success(Message.toMessage(newAiMessage)))

        // awaitClose suspends until the channel closes or is cancelled and then disconnects;
        // errors from setup or connect land in the catch.
        try {
            // 4. 初始化SSE客户端
            repository.handleSseEvents(conversationId, null, newAiMessage, sseClient, scope)

            // 启动SSE连接
            sseClient.connect()

            // 通道关闭时断开连接
            scope.awaitClose { sseClient.disconnect() }
        } catch (e: Exception) {
            // 更新消息状态为失败
            repository.database?.withTransaction {
                repository.chatMessageDao?.updateMessageStatus(aiMessageId, MessageStatus.FAILED)
            }
            scope.send(Result.failure(e))
        }
    }
}
