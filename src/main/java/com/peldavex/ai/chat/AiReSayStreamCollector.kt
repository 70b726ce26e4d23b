/*
 * Forwards every streamed Result<Message> to the view model's changeMessageCollect, along with the
 * message this collector was built for.
 */
package com.peldavex.ai.chat

import app.chat.message.Message

import kotlinx.coroutines.flow.FlowCollector

class AiReSayStreamCollector(
    private val viewModel: ChatViewModel,
    private val message: Message
) : FlowCollector<Result<Message>> {
    override suspend fun emit(value: Result<Message>) {
        viewModel.changeMessageCollect(value,message)
    }
}
