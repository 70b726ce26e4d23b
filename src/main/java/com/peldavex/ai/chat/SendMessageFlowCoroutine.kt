/*
 * Sends a user message and streams the AI answer. It first stores the user message, in the same
 * transaction that ensures the conversation exists, and emits it. Next it inserts and emits an AI
 * placeholder. Both messages then go to handleSseEvents, and the SSE client is connected until the
 * channel closes. If that setup throws, the user message's status is set to FAILED and the error
 * is emitted.
 */
package com.peldavex.ai.chat

import androidx.room.withTransaction
import app.chat.message.Message
import status.MessageStatus
import chat.model.MessageType
import chat.store.ChatMessage
import com.peldavex.ai.sse.EnhancedLifecycleAwareSSEClient
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Result<Message>>.sendMessageFlow(
    message: ChatMessage,
    userMessageId: String,
    repository: ChatRepository,
    aiMessage: ChatMessage,
    aiMessageId: String,
    conversationId: String,
    sseClient: EnhancedLifecycleAwareSSEClient,
    type: MessageType
) {
    val userMessage = message.copy(
        id = userMessageId
    )
    
    // Room rolls back all three writes together if any of them throws; the whole block is skipped
    // when database is null.
    repository.database?.withTransaction {
        repository.ensureConversation(repository.database, conversationId)
        repository.chatMessageDao?.insert(userMessage)
        
        repository.saveMessage(conversationId, userMessage, type)
    }
    
    // send suspends until the collector accepts the user message, so it is delivered ahead of the
    // placeholder.
    send(Result.success(Message.toMessage(userMessage)))
    
    // The placeholder's timestamp is taken after the user message was stored.
    val aiPlaceholderMessage = aiMessage.copy(
        id = aiMessageId,
        timestamp = System.currentTimeMillis()
    )
    
    repository.database?.withTransaction {
        repository.chatMessageDao?.insert(aiPlaceholderMessage)
    }
    
    trySend(Result.success(Message.toMessage(aiPlaceholderMessage)))
    
    try {
        repository.handleSseEvents(
            conversationId = conversationId,
            userMessage = userMessage,
            aiMessage = aiPlaceholderMessage,
            sseClient = sseClient,
            producerScope = this
        )
        
        sseClient.connect()
        
        awaitClose {
            sseClient.disconnect()
        }
    } catch (e: Exception) {
        // Mark the stored user message as failed before reporting the error
        repository.database?.withTransaction {
            // Only the user message row changes here; the placeholder keeps the status it was
            // inserted with.
            repository.chatMessageDao?.updateStatus(
                messageId = userMessageId,
                status = MessageStatus.FAILED
            )
        }
        
        send(Result.failure(e))
    }
}
