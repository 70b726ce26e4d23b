/*
 * Sends the buffered text as a SENT copy of the initial AI message, unless a final message was
 * already sent. Then it closes the channel, using the mutex and flag shared with
 * SseEventProcessor.
 */
package com.peldavex.ai.chat

import app.chat.message.Message
import status.MessageStatus
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.jvm.internal.Ref

/**
 * 最终消息发射器
 * 负责发射最后的消息
 */
class FinalMessageEmitter(
    private val mutex: Mutex,
    private val hasSentFinalMessage: Ref.BooleanRef,
    private val initialAiMessage: Message.AudioAndTextMessage,
    private val messageBuffer: StringBuilder,
    private val scope: ProducerScope<Result<Message>>,
) {

    /**
     * 发射最终消息
     */
    suspend fun invoke() {
        mutex.withLock {
            if (!hasSentFinalMessage.element) {
                // The flag is set before sending, so a later call cannot emit a second final
                // message.
                hasSentFinalMessage.element = true
                val finalText = messageBuffer.toString()
                val finalMessage = initialAiMessage.copy(
                    content = finalText,
                    status = MessageStatus.SENT
                )
                scope.trySend(Result.success(finalMessage))
            }
            // The channel is closed on every call, even when SseEventProcessor already finished
            // the reply.
            scope.close()
        }
    }

}
