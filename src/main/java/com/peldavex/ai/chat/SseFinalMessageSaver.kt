/*
 * Finishes an SSE stream under the mutex by setting hasSentFinalMessage, building a SENT copy of
 * the initial AI message from the buffered text, running two database transactions and then
 * sending the result on the channel. The channel is closed on every call, even when the final
 * message was already sent.
 */
package com.peldavex.ai.chat

import androidx.room.withTransaction
import app.chat.message.Message
import status.MessageStatus
import chat.store.ChatMessage
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SseFinalMessageSaver(
    private val mutex: Mutex,
    private val hasSentFinalMessage: Ref.BooleanRef,
    private val initialAiMessage: ChatMessage,
    private val messageBuffer: StringBuilder,
    private val repository: ChatRepository,
    private val scope: SendChannel<Result<Message>>,
    private val userMessageId: String,
    private val conversationId: String,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        mutex.withLock {
            if (!hasSentFinalMessage.element) {
                // The flag is set first, so any later call with the same flag skips this block.
                hasSentFinalMessage.element = true

                val finalContent = messageBuffer.toString()
                val finalAiMessage = initialAiMessage.copy(
                    content = finalContent,
                    status = MessageStatus.SENT
                )

                // Both transactions are skipped when database is null, but the final message is
                // still sent.
                repository.database?.withTransaction(
                    UserMessageSentUpdate(repository, userMessageId)
                )

                repository.database?.withTransaction(
                    FinalMessagePersistBlock(repository, conversationId, finalAiMessage)
                )

                scope.trySend(Result.success(Message.toMessage(finalAiMessage)))
            }
            scope.close()
        }
    }
}
