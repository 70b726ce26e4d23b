/*
 * Handles the result of re-uploading an image during a failed-message retry. On success it stores
 * the upload bean in state, gives the message the returned url, updates it and resends it. On
 * failure it marks the message FAILED and passes the error on.
 */
package com.peldavex.ai.chat

import app.chat.message.Message

import com.peldavex.ai.http.api.UpdateImageApi

import status.MessageStatus

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class RetryMessageCollector(
    private val viewModel: ChatViewModel,
    private val intent: ChatContract.Action.RetryFailedMessage
) : FlowCollector<Result<UpdateImageApi.Bean>> {
    override suspend fun emit(value: Result<UpdateImageApi.Bean>) {
        val failedMessage = intent.failedMessage
        if (value.isSuccess) {
            val uploadResult = value.getOrNull()
            viewModel.state.update {
                // The stored bean keeps the upload fields but takes the failed message's local
                // path as inputImagePath.
                it.copy(imageInputData = uploadResult?.copy(inputImagePath = (failedMessage as Message.ImageMessage).path))
            }
            // A null bean leaves the url empty.
            val imageUrl = uploadResult?.showUrl ?: ""

            val updatedImageMessage =
                (failedMessage as Message.ImageMessage).copy(url = imageUrl)
            // The shown message is replaced with the url-bearing copy before retryMessage runs.
            // retryMessage still receives the intent's original failedMessage.
            viewModel.changeMessageCollectSuccess(updatedImageMessage)
            viewModel.retryMessage(intent, failedMessage)
        } else if (value.isFailure) {
            val t = value.exceptionOrNull()
            val failMessage =
                (failedMessage as Message.ImageMessage).copy(status = MessageStatus.FAILED)
            viewModel.changeMessageCollectSuccess(failMessage)
            // Sets the same FAILED state that RetryMessageErrorHandler sets for errors caught in
            // the flow.
            viewModel.handleRetryError(t!!)
        }
    }
}
