package com.peldavex.ai.chat

import kotlinx.coroutines.flow.FlowCollector
import model.MessageItem

/**
 * No Result.failure is emitted, so errors just end the flow.
 */
class SendMessageErrorHandler {

    // Errors of the send flow are swallowed
    suspend operator fun invoke(
        collector: FlowCollector<Result<MessageItem>>,
        e: Throwable
    ) {

    }
}
