/*
 * Forwards every result emitted by the send flow to the view model's send-result handler without
 * inspecting it.
 */
package com.peldavex.ai.chat

import kotlinx.coroutines.flow.FlowCollector
import model.MessageItem

class SendMessageCollector(private val viewModel: ChatViewModel) :
    FlowCollector<Result<MessageItem>> {
    override suspend fun emit(value: Result<MessageItem>) {
        viewModel.handleSendResult(value)
    }
}
