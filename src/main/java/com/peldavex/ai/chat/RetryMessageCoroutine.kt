/*
 * Runs one retry of a failed chat message. An image message with an empty url is first shown as
 * RETRYING and its file is uploaded again. RetryMessageCollector collects the upload flow and
 * RetryMessageErrorHandler catches its upstream errors. Every other message goes straight to
 * retryMessage.
 */
package com.peldavex.ai.chat

import app.chat.message.Message

import java.io.File

import status.MessageStatus

import kotlinx.coroutines.flow.catch

class RetryMessageCoroutine(
    private val intent: ChatContract.Action.RetryFailedMessage,
    private val viewModel: ChatViewModel
) {
    suspend operator fun invoke() {

        val failedMessage = intent.failedMessage
        // Image messages without an uploaded url are uploaded again before being resent.
        if (failedMessage is Message.ImageMessage && failedMessage.url.isEmpty()) {
            try {
                val retryingMessage = failedMessage.copy(status = MessageStatus.RETRYING)
                viewModel.changeMessageCollectSuccess(retryingMessage)
                val uploadImageFlow = viewModel.repository.uploadImage(viewModel.owner,File(failedMessage.path))
                // catch only sees errors thrown upstream in the upload flow. Exceptions thrown
                // inside the collector skip it and reach the surrounding try.
                uploadImageFlow.catch(RetryMessageErrorHandler(viewModel, intent)::invoke).collect(
                    RetryMessageCollector(viewModel, intent)
                )
            } catch (e: Exception) {
                // Exceptions from starting the upload or from collecting it leave the message
                // FAILED, the same end state the flow's error handler produces.
                val failMessage =
                    failedMessage.copy(status = MessageStatus.FAILED)
                viewModel.changeMessageCollectSuccess(failMessage)
                viewModel.handleRetryError(e)
            }
        } else {
            // Covers non-image messages and images that already have a url, so no upload is
            // repeated.
            viewModel.retryMessage(intent, failedMessage)
        }
    }
}
