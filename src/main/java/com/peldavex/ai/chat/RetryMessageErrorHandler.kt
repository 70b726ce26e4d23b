/*
 * Acts as the catch operator for the image upload flow during a retry. It marks the intent's
 * failed image message FAILED in the view model and hands the throwable to handleRetryError,
 * emitting nothing downstream.
 */
package com.peldavex.ai.chat

import app.chat.message.Message

import status.MessageStatus

import kotlinx.coroutines.flow.FlowCollector

class RetryMessageErrorHandler(
    private val viewModel: ChatViewModel,
    private val intent: ChatContract.Action.RetryFailedMessage
) {
    suspend operator fun invoke(collector: FlowCollector<*>, t: Throwable) {
        val failMessage = (intent.failedMessage as Message.ImageMessage).copy(status = MessageStatus.FAILED)
        viewModel.changeMessageCollectSuccess(failMessage)
        viewModel.handleRetryError(t)
    }
}
