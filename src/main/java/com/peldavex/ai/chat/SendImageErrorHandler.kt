/*
 * Serves as the catch step of the upload flow: it marks the pending picture message failed,
 * republishes it and reports the error, emitting nothing downstream.
 */
package com.peldavex.ai.chat

import status.MessageStatus
import app.chat.message.Message
import chat.store.ChatMessage
import com.peldavex.ai.http.api.UpdateImageApi
import kotlinx.coroutines.flow.FlowCollector

/**
 * 图片上传失败的错误处理器
 */
class SendImageErrorHandler(
    private val viewModel: ChatViewModel,
    private val message: ChatMessage
) {
    suspend operator fun invoke(collector : FlowCollector<Result<UpdateImageApi.Bean>>, e: Throwable) {
        // Copied from the constructor's message before the local name below shadows it.
        val errorMsg = message.copy(status = MessageStatus.FAILED)
        val message = Message.QuestionAndPicture(errorMsg)
        viewModel.changeMessageCollectSuccess(message)
        viewModel.handleError(e)
    }
}
