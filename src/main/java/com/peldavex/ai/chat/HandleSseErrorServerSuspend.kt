/*
 * Handles a server-side SSE failure for a chat turn under the given mutex. It works out an error
 * code and text, emits failed user and AI messages, sends a failure, closes the channel and then
 * calls callback(true). Only the user message status is written to the database.
 */
package com.peldavex.ai.chat

import androidx.annotation.WorkerThread
import androidx.room.withTransaction
import app.chat.message.Message
import status.MessageStatus
import chat.store.ChatMessage
import app.resources.R
import com.peldavex.ai.app.AppApplication
import com.peldavex.ai.sse.SEEException
import java.net.SocketTimeoutException
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * SSE 服务端异常处理
 * @param mutex 同步锁
 * @param data 返回的错误码及信息
 * @param throwable 抛出的异常
 * @param userMessage 用户发出的消息实体
 * @param repo 存储仓库
 * @param initialAiMessage AI消息
 * @param scope 用于向消息列表发送数据的消息管道
 * @param userMessageId 用户消息id
 * @param aiMessageId ai消息id
 * @param callback 处理完成后以 true 回调
 */
@WorkerThread
suspend fun handleSseErrorServerSuspend(
    mutex: Mutex,
    data: String?,
    throwable: Throwable?,
    userMessage: ChatMessage?,
    repo: ChatRepository,
    initialAiMessage: Message.AudioAndTextMessage,
    scope: SendChannel<Result<Message>>,
    userMessageId: String,
    aiMessageId: String,
    callback: (Boolean) -> Unit
) {
    mutex.withLock {
        // Code stays empty unless a non-empty payload is given, so a throwable alone never sets
        // it.
        var code: String? = ""
        var message: String? =
            AppApplication.context.getString(R.string.chat_msg_restart_failed2)
        if (!data.isNullOrEmpty()) {
            val obj = Message.parseSseData(data)
            code = obj.code?.toString()
            message = obj.message
        }
        // A throwable replaces the payload's message but not its code. SocketTimeoutException maps
        // to a fixed localized text, and other throwables use their own message, which may be
        // null.
        if (throwable != null) {
            message = throwable.let {
                if (it is SocketTimeoutException) {
                    AppApplication.context.getString(R.string.chat_msg_connective_out)
                } else {
                    it.message
                }
            }
        }
        userMessage?.let { uniMessage ->
            uniMessage.copy(status = MessageStatus.FAILED)
                .let { data ->
                    scope.trySend(Result.success(Message.toMessage(data)))
                }
        }
        repo.database?.withTransaction {
            repo.chatMessageDao?.updateStatus(userMessageId, MessageStatus.FAILED)
        }
        // The failed AI copy is emitted but never persisted here.
        val data = initialAiMessage.copy(status = MessageStatus.FAILED)
        scope.trySend(Result.success(data))
        scope.trySend(
            Result.failure(
                SEEException(code, message, userMessageId, aiMessageId)
            )
        )
        // Close follows the sends because trySend on a closed channel fails, so receivers get the
        // failed messages, then the failure, then the close cause.
        scope.close(
            SEEException(code, message, userMessageId, aiMessageId)
        )
        callback(true)
    }
}
