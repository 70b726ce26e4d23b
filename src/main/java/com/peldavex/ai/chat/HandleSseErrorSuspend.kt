/*
 * Handles an SSE failure for a chat turn under the given mutex and persists both failed messages,
 * not just the user's. It works out the code and text from the payload and throwable, emits failed
 * user and AI messages, sends a failure, closes the channel, then calls callback(true).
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
 * 判断发生异常时需要进行的补偿行为
 */
@WorkerThread
suspend fun handleSseErrorSuspend(
    mutex: Mutex,
    data: String?,
    throwable: Throwable?,
    userMessage: ChatMessage?,
    repo: ChatRepository,
    initialAiMessage: ChatMessage,
    scope: SendChannel<Result<Message>>,
    userMessageId: String,
    aiMessageId: String,
    callback: (Boolean) -> Unit,
    conversationId: String,
) {
   mutex.withLock {
       // Message starts as a generic localized failure, and the payload, then the throwable, may
       // overwrite it. For example, a timeout with payload code 500 yields code "500" and the
       // timeout text.
       var code: String? = ""
       var message: String? =
           AppApplication.context.getString(R.string.chat_msg_restart_failed2)
       if (!data.isNullOrEmpty()) {
           val obj = Message.parseSseData(data)
           code = obj.code?.toString()
           message = obj.message
       }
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
       // User and AI updates run in two separate transactions, so the first can commit even if the
       // second fails.
       repo.database?.withTransaction {
           markUserMessageFailedTx(repo, userMessageId)
       }
       initialAiMessage.copy(status = MessageStatus.FAILED)
           .let { failedMessage ->
               repo.database?.withTransaction {
                   updateAiMessageFailedTx(repo, conversationId, failedMessage)
               }
               // The AI copy is emitted only after its update returns, or without any update when
               // database is null.
               scope.trySend(Result.success(Message.toMessage(failedMessage)))
           }
       scope.trySend(
           Result.failure(
               SEEException(code, message, userMessageId, aiMessageId)
           )
       )
       scope.close(
           SEEException(code, message, userMessageId, aiMessageId)
       )
       callback(true)
   }
}
