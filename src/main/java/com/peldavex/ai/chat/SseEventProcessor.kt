/*
 * Saves the AI message and passes one parsed SSE event to the repository at most once. A mutex and
 * a flag, both shared with FinalMessageEmitter, make sure only one of the two finishes the reply.
 */
package com.peldavex.ai.chat

import androidx.room.withTransaction
import app.chat.message.Message
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.jvm.internal.Ref

/**
 * SSE 事件处理器
 * 处理单个 SSE 事件数据
 */
class SseEventProcessor(
    private val mutex: Mutex,
    private val hasSentFinalMessage: Ref.BooleanRef,
    private val data: String,
    private val initialAiMessage: Message.AudioAndTextMessage,
    private val conversationId: String,
    private val repository: ChatRepository,
    private val messageBuffer: StringBuilder,
    private val scope: ProducerScope<Result<Message>>,
) {

    /**
     * 处理事件数据
     */
    suspend fun invoke() {
        mutex.withLock {
            // Once either class has set the flag, later events are dropped without being parsed or
            // saved.
            if (hasSentFinalMessage.element) return
            val parsed = Message.parseSseData(data)
            val aiMessage = Message.toAudioAndTextEntity(
                item = initialAiMessage,
                conversationId = conversationId
            )
            // If appDatabase is null the save is skipped, but the repository call below still
            // runs.
            repository.database?.withTransaction(
                SaveAiMessageTask(
                    repository = repository,
                    conversationId = conversationId,
                    aiMessage = aiMessage
                )
            )
            repository.processSseData(
                conversationId = conversationId,
                currentAiMessage = aiMessage,
                messageBuffer = messageBuffer,
                sseData = parsed,
                sendChannel = scope,
            )
            // The flag is set only after handling, so a throw above leaves it false; withLock
            // still releases the lock.
            hasSentFinalMessage.element = true
        }
    }

}
