/*
 * Retries a group chat message in three steps, each reported on the producer channel. It emits a
 * RETRYING copy, posts the content through ChatSendPlotMsgApi, then emits a SENT copy stamped with
 * the server time. A failure in any step is sent as Result.failure and ends the retry. A response
 * without data ends it with nothing more emitted.
 */
package com.peldavex.ai.chat

import androidx.lifecycle.LifecycleOwner
import app.chat.message.Message
import com.peldavex.ai.http.api.ChatSendPlotMsgApi
import com.hjq.http.EasyHttp
import status.MessageStatus
import kotlinx.coroutines.channels.ProducerScope

/**
 * Retry Producer（群聊版）
 */
 class RetryGroupMessageProducer constructor(
    private val message: Message,
    private val lifecycleOwner: LifecycleOwner,
    private val conversationId: String,
    private val messageContent: String,
){
    suspend operator fun invoke(producer: ProducerScope<Result<Message>>) {
        // This is the type code sent to the API: images map to "2", while text and every other
        // kind map to "1".
        val messageType = when (message) {
            is Message.TextMessage -> "1"
            is Message.ImageMessage -> "2"
            else -> "1"
        }

        // Phase 1: retrying（乐观更新）
        val retryMessage = try {
            // Only text and image messages get a fresh timestamp and RETRYING status; other kinds
            // are emitted unchanged.
            when (message) {
                is Message.TextMessage -> message.copy(
                    timestamp = System.currentTimeMillis(),
                    status = MessageStatus.RETRYING
                )
                is Message.ImageMessage -> message.copy(
                    timestamp = System.currentTimeMillis(),
                    status = MessageStatus.RETRYING
                )
                else -> message
            }.also {
                producer.send(Result.success(it))
            }
        } catch (e: Exception) {
            producer.send(Result.failure(e))
            return
        }

        // Phase 2: wait response（RestAPI 请求）
        val data = try {
            val response = EasyHttp.post(lifecycleOwner)
                .api(
                    ChatSendPlotMsgApi().setPlotId(conversationId).setType(messageType).setMsgContent(messageContent).apply {
                        // Image retries also send the width and height as strings and the local
                        // file path.
                        if (message is Message.ImageMessage) {
                            setWidth(message.imgWidthValue.toString())
                            setHeight(message.imgHeightValue.toString())
                            setLocalPath(message.pathText)
                        }
                    }
                )
                .execute(RetryGroupMessageResponse())
            // A null response gives null data, which ends the retry without emitting anything.
            response?.data
        } catch (e: Throwable) {
            // Throwable is caught here, so errors as well as exceptions become a failure result.
            producer.send(Result.failure(e))
            return
        }

        // Phase 3: sent（根据返回时间更新显示时间/状态）
        if (data == null) return

        try {
            // The server time is in seconds, so createTimeValue 1700000000 becomes timestamp
            // 1700000000000 ms. A missing value gives 0.
            val confirmedMessage = when (retryMessage) {
                is Message.TextMessage -> retryMessage.copy(
                    timestamp = (data.createTimeValue ?: 0L) * 1000L,
                    status = MessageStatus.SENT
                )
                is Message.ImageMessage -> retryMessage.copy(
                    timestamp = (data.createTimeValue ?: 0L) * 1000L,
                    status = MessageStatus.SENT
                )
                else -> retryMessage
            }
            producer.send(Result.success(confirmedMessage))
        } catch (e: Exception) {
            producer.send(Result.failure(e))
        }
    }

}
