/*
 * Sends one outgoing chat action. Image-only sends go to the view model's preview path. Other
 * supported actions become a request message, which is paired with a pending placeholder for the
 * model's reply and handed to the repository along with an SSE flow. Results go to
 * SendMessageCollector, and upstream errors go to SendMessageErrorHandler.
 */
package com.peldavex.ai.chat

import com.peldavex.ai.db.converters.MessageManager
import chat.store.ChatMessage
import status.MessageStatus
import chat.model.MessageType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class SendMessageCoroutine(private val intent: ChatContract.Action, private val viewModel: ChatViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {

        if (intent is ChatContract.Action.SendImage) {
            viewModel.sendGroupImageWithPreview(intent)
            return
        }

        // Any action outside the listed types throws IllegalArgumentException before anything is
        // sent.
        val message = when (intent) {
            is ChatContract.Action.SendText -> intent.toRequest(viewModel.sseClientFactory)
            is ChatContract.Action.SendAudioAndText -> intent.toRequest(viewModel.sseClientFactory)
            is ChatContract.Action.SendImageAndText -> intent.toRequest(viewModel.sseClientFactory)
            is ChatContract.Action.SendNotice -> intent.toRequest(viewModel.sseClientFactory)
            is ChatContract.Action.SendIntroduction -> intent.toRequest(viewModel.sseClientFactory)
            is ChatContract.Action.SendTips -> intent.toRequest(viewModel.sseClientFactory)
            is ChatContract.Action.SendTransfer -> intent.toRequest(viewModel.sseClientFactory)

            else -> throw IllegalArgumentException("Unsupported message type")
        }

        // Placeholder for the model's reply, created with PENDING status and the current time. Its
        // role is empty when chatInfoBean is null.
        val pendingMessage = ChatMessage(
            conversationId = viewModel.conversationId,
            type = MessageType.AUDIO_AND_TEXT,
            timestamp = System.currentTimeMillis(),
            status = MessageStatus.PENDING,
            role = viewModel.chatInfoBean?.chatTypeValueBare.orEmpty()
        )

        // Only SendText, SendImageAndText and SendTransfer get an SSE flow. The other supported
        // actions yield null, so their request is built but never passed to the repository.
        val sseFlow = when (intent) {
            is ChatContract.Action.SendText -> intent.createSseClient(
                viewModel.sseClientFactory,
                viewModel.owner
            )

            is ChatContract.Action.SendImageAndText -> {
                // Image dimensions come from the request's manager when it is the image-and-text
                // kind. Otherwise both are passed as null.
                val manager = message.messageManager as? MessageManager.ImageAndTextManager
                intent.createSseClient(
                    viewModel.sseClientFactory, viewModel.owner,
                    imgWidth = manager?.imgWidth?.toString(), imgHeight = manager?.imgHeight?.toString()
                )
            }

            is ChatContract.Action.SendTransfer -> intent.createSseClient(
                viewModel.sseClientFactory,
                viewModel.owner
            )

            else -> null
        }

        sseFlow?.let { flow ->
            viewModel.repository.sendMessage(
                conversationId = viewModel.conversationId,
                userMessage = message,
                modelMessage = pendingMessage,
                type = message.messageType,
                modelApi = flow
            )
                .catch {
                    // catch intercepts only exceptions thrown upstream of it. The handler receives
                    // the catch block's collector and the throwable.
                    SendMessageErrorHandler()(this, it)
                }.collect(SendMessageCollector(viewModel))
        }
    }
}
