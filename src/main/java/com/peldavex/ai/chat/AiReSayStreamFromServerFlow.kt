/*
 * Restarts only the second text part of an audio-and-text message over SSE, without reading the
 * database. Any other message type ends the flow silently. The cleared PENDING copy goes out
 * first, sseEventsHandlerBlock streams into this channel, and the client disconnects when the
 * collector closes.
 */
package com.peldavex.ai.chat

import app.chat.message.Message
import com.peldavex.ai.sse.EnhancedLifecycleAwareSSEClient
import status.MessageStatus
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

internal fun aiReSayStreamFromServerFlow(
    repository: ChatRepository,
    conversationId: String,
    aiMessage: Message,
    sseClient: EnhancedLifecycleAwareSSEClient
): Flow<Result<Message>> {
    return channelFlow {
        val aiMessage = aiMessage as? Message.AudioAndTextMessage ?: return@channelFlow
        val aiMessageContent =
            aiMessage.copy(content = "", status = MessageStatus.PENDING)
        trySend(Result.success(aiMessageContent))
        try {
            repository.handleSseEvents(conversationId, null, Message.toAudioAndTextEntity(aiMessageContent, conversationId), sseClient, this)
            sseClient.connect()
            awaitClose {
                sseClient.disconnect()
            }
        } catch (e: Exception) {
            // Errors are only emitted, and no stored status is changed.
            send(Result.failure(e))
        }
    }
}
