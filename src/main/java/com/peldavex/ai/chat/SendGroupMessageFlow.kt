/*
 * Posts a group message and reports its progress as results on a producer channel. The message is
 * sent first under the given id, then, once the server replies with data, a copy filled from the
 * response and marked SENT follows. Exceptions are emitted as failures instead of being thrown.
 */
package com.peldavex.ai.chat

import androidx.lifecycle.LifecycleOwner
import com.peldavex.ai.http.api.ChatSendPlotMsgApi
import com.hjq.http.EasyHttp
import kotlinx.coroutines.channels.ProducerScope
import app.chat.message.Message
import status.MessageStatus
import chat.store.ChatMessage

internal suspend fun ProducerScope<Result<Message>>.sendGroupMessageFlow(
    userMessage: ChatMessage,
    userMessageId: String,
    lifecycleOwner: LifecycleOwner,
    conversationId: String,
    type: String,
    messageContent: String,
    width: String,
    height: String,
    localPath: String,
) {
    try {
        // Emit the local copy first; the server-confirmed copy follows once the request succeeds.
        val optimisticMessage = userMessage.copy(
            id = userMessageId,
        )
        send(Result.success(Message.toMessage(optimisticMessage)))

        // A null response or null data ends the flow after the first emission, with no failure
        // sent.
        val responseBean = runCatching {
            EasyHttp.post(lifecycleOwner)
                .api(
                    ChatSendPlotMsgApi().setPlotId(conversationId).setType(type).setMsgContent(messageContent)
                        .setWidth(width).setHeight(height).setLocalPath(localPath),
                )
                .execute(SendGroupMessageResponse())
        }.getOrElse { throwable ->
            send(Result.failure(throwable))
            // Returning here means the outer catch does not report this request error a second
            // time.
            return
        }?.data ?: return

        // createTimeValue is multiplied by 1000, so 1700 becomes 1700000, and null gives 0;
        // missing string fields become empty.
        val sentMessage = optimisticMessage.copy(
            contentExt = responseBean.source.orEmpty(),
            timestamp = (responseBean.createTimeValue ?: 0L) * 1000,
            status = MessageStatus.SENT,
            msgId = responseBean.idValue.orEmpty(),
            role = responseBean.role.orEmpty(),
            serviceMsgType = responseBean.type.orEmpty(),
            createUserId = responseBean.createUserIdValue.orEmpty(),
        )
        send(Result.success(Message.toMessage(sentMessage)))
    } catch (throwable: Exception) {
        send(Result.failure(throwable))
    }
}
