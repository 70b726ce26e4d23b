/*
 * Starts a streamed AI reply in a group conversation. It copies the given template into a new
 * reply with a fresh id and time, and stores it through prepareGroupAiReply when a database
 * exists. It emits that reply at once, then passes it and this producer to handleSseEvents. It
 * connects the SSE client and holds the channel open until it closes.
 */
package com.peldavex.ai.chat

import androidx.room.withTransaction
import app.chat.message.Message
import chat.store.ChatMessage
import com.peldavex.ai.sse.EnhancedLifecycleAwareSSEClient
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Result<Message>>.sendGroupAiReply(
    aiMessage: ChatMessage,
    conversationId: String,
    repository: ChatRepository,
    sseClient: EnhancedLifecycleAwareSSEClient
) {
    // The id is "ai_" plus epoch milliseconds, so a call at 1700000000000 ms gives
    // "ai_1700000000000".
    val messageId = "ai_" + System.currentTimeMillis()
    
    val aiReplyMessage = aiMessage.copy(
        id = messageId,
        conversationId = conversationId,
        timestamp = System.currentTimeMillis()
    )
    
    repository.database?.withTransaction {
        repository.prepareGroupAiReply(
            conversationId = conversationId,
            initialAiMessage = aiReplyMessage
        )
    }
    
    // trySend never suspends; if the channel can't take the item it returns a failed result
    // instead of waiting.
    trySend(Result.success(Message.toMessage(aiReplyMessage)))
    
    try {
        // Group replies have no user message of their own
        repository.handleSseEvents(
            conversationId = conversationId,
            userMessage = null,
            aiMessage = aiReplyMessage,
            sseClient = sseClient,
            producerScope = this
        )
        
        sseClient.connect()
        
        // This suspends until the collector stops or the channel closes, then disconnects the SSE
        // client.
        awaitClose {
            sseClient.disconnect()
        }
    } catch (e: Exception) {
        send(Result.failure(e))
    }
}
