/*
 * Appends one streamed SSE chunk to a shared buffer and sends the accumulated text as an updated
 * copy of the initial AI message. The mutex and hasSentFinalMessage flag guard the buffer, so
 * chunks are dropped once the flag is set.
 */
package com.peldavex.ai.chat

import app.chat.message.Message
import app.chat.message.Message.AudioAndTextMessage
import status.MessageStatus
import com.peldavex.ai.sse.SSEData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SseChunkEmitter(
    private val mutex: Mutex,
    private val hasSentFinalMessage: Ref.BooleanRef,
    private val data: String,
    private val messageBuffer: StringBuilder,
    private val initialAiMessage: AudioAndTextMessage,
    private val scope: SendChannel<Result<Message>>,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        mutex.withLock {
            kotlinx.coroutines.delay(25L)
            // After the final message has been sent, this chunk is ignored.
            if (!hasSentFinalMessage.element) {
                val sseData: SSEData = Message.parseSseData(data)
                val currentContent = messageBuffer.append(sseData.content).toString()
                // A finish_reason of "stop" marks the copy SENT; any other value keeps it
                // STREAMING.
                val status = if (sseData.finish_reason == "stop") {
                    MessageStatus.SENT
                } else {
                    MessageStatus.STREAMING
                }

                val aiMessage = initialAiMessage.copy(
                    content = currentContent,
                    status = status
                )

                scope.trySend(Result.success(aiMessage))
            }
        }
    }
}
