/*
 * Runs the image send: shows the user's picture message at once, uploads the file, and hands each
 * upload result to SendImageFlowCollector, with failures marking that message failed.
 */
package com.peldavex.ai.chat

import status.MessageStatus
import app.chat.message.Message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import java.io.File

/**
 * 发送图片消息（带图片预览）处理器
 *
 * 处理用户发送图片的完整流程：
 * 1. 更新UI显示图片预览
 * 2. 调用API上传图片
 * 3. 上传成功后发送消息
 */
class SendImageWithPreviewAction(
    private val intent: ChatContract.Action.SendImage,
    private val viewModel: ChatViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Both ids are prefixed millisecond timestamps from two separate clock reads, e.g.
        // user_123 and ai_123 when both reads fall in the same millisecond.
        val userMessageId = "user_${System.currentTimeMillis()}"
        val aiMessageId = "ai_${System.currentTimeMillis()}"

        // 创建消息 1，使用用户消息 ID
        val message1 = intent
            .toRequest(viewModel.sseClientFactory)
            .copy(messageId = userMessageId)

        // 立即显示用户消息
        viewModel.changeMessageCollectSuccess(Message.QuestionAndPicture(message1))

        try {
            // 调用API上传图片
            viewModel.repository.uploadImage(
                viewModel.owner, File(intent.imagePath)
            )
                .catch { e ->
                    SendImageErrorHandler(viewModel, message1).invoke(this, e)
                }
                .collect(SendImageFlowCollector(viewModel, intent, userMessageId, aiMessageId, message1))

        } catch (e: Exception) {
            // 上传失败
            val errorMsg = message1.copy(status = MessageStatus.FAILED)
            // Reached for exceptions that escape the catch step, such as those thrown inside the
            // collector, and handled like an upload failure.
            viewModel.changeMessageCollectSuccess(Message.QuestionAndPicture(errorMsg))
            viewModel.handleError(e)
        }
    }
}
