/*
 * Handles one SSE event for a streaming AI reply. Under the shared mutex it parses the chunk,
 * appends it to the shared buffer, puts the whole text so far into a copy of the initial message,
 * stores that in a Room transaction and pushes it to the channel. Because calls hold the mutex one
 * at a time, chunks are appended in the order they take the lock. The shared flag is only read
 * here; once it is true, the event is dropped.
 */
package com.peldavex.ai.chat

import androidx.room.withTransaction
import app.chat.message.Message
import status.MessageStatus
import chat.store.ChatMessage
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.jvm.internal.Ref

/**
 * 接收到 SSE 数据后要执行的任务：
 * 1. 获取 Mutex（保证文本更新有序）
 * 2. 短暂延时
 * 3. 若最终消息已发送则跳过，否则解析 data -> SseParser
 * 4. 追加内容到 messageBuffer
 * 5. 生成新的 ChatMessage，并在数据库事务中更新
 * 6. 将转换后的 Message 发送到 channel
 */
internal suspend fun handleSseEventsJob(
    mutex: Mutex,
    hasSentFinalMessage: Ref.BooleanRef,
    data: String,
    messageBuffer: StringBuilder,
    initialAiMessage: ChatMessage,
    repository: ChatRepository,
    scope: SendChannel<Result<Message>>,
    conversationId: String
) {
    mutex.withLock {
        delay(25)
        if (!hasSentFinalMessage.element) {
            val sseData = Message.parseSseData(data)
            val newContent = messageBuffer.append(sseData.content).toString()
            // Only finish_reason "stop" marks the message SENT; any other value, including null,
            // keeps it STREAMING.
            val isFinished = sseData.finish_reason == "stop"
            val newAiMessage = initialAiMessage.copy(
                content = newContent,
                status = if (isFinished) MessageStatus.SENT else MessageStatus.STREAMING,
            )
            // If database is null, nothing is stored, but the message is still sent below.
            repository.database?.withTransaction {
                val database = repository.database
                repository.ensureConversation(database, conversationId)
                repository.chatMessageDao?.update(newAiMessage)
                repository.saveMessage(conversationId, newAiMessage, newAiMessage.typeValue)
            }
            // trySend does not suspend, and a failed send (full or closed channel) is ignored.
            scope.trySend(Result.success(Message.toMessage(newAiMessage)))
        }
    }
}
