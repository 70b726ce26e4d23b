/*
 * Passes each streamed result to changeMessageCollect, together with the target message and the
 * held list of audio-and-text messages.
 */
package com.peldavex.ai.chat

import app.chat.message.Message

import kotlinx.coroutines.flow.FlowCollector

class AiReSayStreamItemCollector(
    private val viewModel: ChatViewModel,
    private val message: Message,
    private val list: List<Message.AudioAndTextMessage>
) : FlowCollector<Result<Message>> {
    override suspend fun emit(value: Result<Message>) {
        viewModel.changeMessageCollect(value,message,list)
    }
}
