/*
 * Retries a failed group message. An image message with no remote URL is first marked RETRYING.
 * Its local file is then uploaded through the repository. On success, the returned URL is stored
 * in state and on the message, and the message is resent. If the upload fails as an error Result
 * or throws inside or outside the flow, the message is marked FAILED and the error goes to
 * handleRetryError. Any other message is resent at once with its existing content.
 */
package com.peldavex.ai.chat

import com.peldavex.ai.http.api.UpdateImageApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import app.chat.message.Message
import status.MessageStatus
import java.io.File

internal class RetryGroupMessageJob(
    private val viewModel: ChatViewModel,
    private val intent: ChatContract.Action.RetryFailedMessage,
) {
    suspend fun invoke() {
        val failedMessage = intent.failedMessage
        // Images without a remote URL are uploaded again before the message is resent.
        if (failedMessage is Message.ImageMessage && failedMessage.urlText.isEmpty()) {
            try {
                viewModel.changeMessageCollectSuccess(
                    failedMessage.copy(status = MessageStatus.RETRYING),
                )
                viewModel.repository.uploadImage(
                    viewModel.owner,
                    File(failedMessage.pathText),
                ).catch { error ->
                    viewModel.changeMessageCollectSuccess(
                        failedMessage.copy(status = MessageStatus.FAILED),
                    )
                    viewModel.handleRetryError(error)
                }.collect { result: Result<UpdateImageApi.Bean> ->
                    val imageBean = result.getOrNull()
                    if (result.isSuccess) {
                        // imageInputData keeps the upload result, with its path replaced by the
                        // local file path.
                        viewModel.state.update { current ->
                            current.copy(
                                imageInputData = imageBean?.copy(path = failedMessage.pathText),
                            )
                        }
                        viewModel.changeMessageCollectSuccess(
                            failedMessage.copy(url = imageBean?.showUrl ?: ""),
                        )
                        // If showUrl is null, the message is resent with an empty string as its
                        // content.
                        viewModel.resendGroupMessage(
                            failedMessage = failedMessage,
                            content = imageBean?.showUrl ?: "",
                        )
                    }
                    result.exceptionOrNull()?.let { error ->
                        viewModel.changeMessageCollectSuccess(
                            failedMessage.copy(status = MessageStatus.FAILED),
                        )
                        viewModel.handleRetryError(error)
                    }
                }
            } catch (exception: Exception) {
                // This catches exceptions thrown from the collect block, including the resend,
                // because the catch operator only covers the upstream flow.
                viewModel.changeMessageCollectSuccess(
                    failedMessage.copy(status = MessageStatus.FAILED),
                )
                viewModel.handleRetryError(exception)
            }
        } else {
            viewModel.resendGroupMessage(failedMessage, failedMessage.content)
        }
    }
}
