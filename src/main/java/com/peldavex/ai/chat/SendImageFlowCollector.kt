/*
 * Reacts to each upload result. On success it records the uploaded image, rebuilds the user
 * message from the server's URL and resource id, republishes it, then starts the AI answer and
 * feeds its results to the view model. On failure it marks the preview message failed and reports
 * the error. The view model's state, repository, factory and conversation are shared with
 * SendImageWithPreviewAction, which creates both message ids before this runs.
 */
package com.peldavex.ai.chat

import status.MessageStatus
import chat.model.MessageType
import app.chat.message.Message
import chat.store.ChatMessage
import com.peldavex.ai.db.converters.MessageManager
import com.peldavex.ai.http.api.UpdateImageApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update

/**
 * 图片上传成功流收集器
 */
class SendImageFlowCollector(
    private val viewModel: ChatViewModel,
    private val intent: ChatContract.Action.SendImage,
    private val userMessageId: String,
    private val aiMessageId: String,
    private val message: ChatMessage,
) : FlowCollector<Result<UpdateImageApi.Bean>> {

    override suspend fun emit(value: Result<UpdateImageApi.Bean>) {

        // bean may be null here; every use below goes through ?. so a null bean leaves
        // showUploadSuccess null and both ids empty.
        value.onSuccess {bean->
            // 上传成功，发送消息
            viewModel._state.update { it.copy(showUploadSuccess = bean?.copy(localPath = intent.imagePath)) }

            // 复用或拼装上传响应数据
            val showUrl = bean?.showUrl.orEmpty()
            val resourceId = bean?.resourceId.orEmpty()
            val updatedIntent = intent.copy(showUrl = showUrl, resourceId = resourceId)
            // Rebuilt from the updated intent and pinned to userMessageId so it carries the same
            // id as the preview message shown before upload.
            val message = updatedIntent.toRequest(viewModel.sseClientFactory)
                .copy(messageId = userMessageId)

            // The AI placeholder starts PENDING under aiMessageId; width and height are passed
            // only when the message manager is an ImageManager, otherwise null, and errors from
            // the answer flow are dropped by the no-op catch.
            viewModel.changeMessageCollectSuccess(Message.QuestionAndPicture(message))
            // 调用 Repository 生成AI回答
            viewModel.repository.generateAiAnswer(
                conversationId = viewModel.conversationId,
                message = message,
                aiMessage = ChatMessage(
                    messageId = aiMessageId,
                    conversationId = viewModel.conversationId,
                    messageType = MessageType.AUDIO_AND_TEXT,
                    createTime = System.currentTimeMillis(),
                    senderId = viewModel.chatInfoBean?.chatTypeValueBare.orEmpty(),
                    status = MessageStatus.PENDING
                ),
                imageMessageType = message.messageTypeValue,
                sseClient = updatedIntent.createSseClient(
                    viewModel.sseClientFactory,
                    viewModel.owner,
                    width = (message.messageManagerValue as? MessageManager.ImageManager)?.imgWidth?.toString(),
                    height = (message.messageManagerValue as? MessageManager.ImageManager)?.imgHeight?.toString()
                ),
                userMessageId = userMessageId,
                requestAIMessageId = aiMessageId
            )
                .catch { e->
                    NoOpFlowErrorHandler().invoke(this, e)
                }
                .collect {result->
                    ImageUploadResultCollector(viewModel).emit(result)
                }
        }.onFailure {e->
            // 上传失败
            val errorMsg = message.copy(status = MessageStatus.FAILED)
            val message = Message.QuestionAndPicture(errorMsg)
            viewModel.changeMessageCollectSuccess(message)
            viewModel.handleError(e)
        }
    }
}
