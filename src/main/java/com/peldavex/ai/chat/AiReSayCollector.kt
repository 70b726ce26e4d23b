/*
 * Collects AiReSayApi results into the chat view model: a success stores its bean as aiReSayData
 * in state and then calls emitLoadingState with true.
 */
package com.peldavex.ai.chat

import com.peldavex.ai.http.api.AiReSayApi

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class AiReSayCollector (
    private val viewModel: ChatViewModel
) : FlowCollector<Result<AiReSayApi.Bean>>
{
    override suspend fun emit(value: Result<AiReSayApi.Bean>) {
        if (value.isSuccess) {
            val data = value.getOrNull()
            viewModel.state.update { it.copy(aiReSayData = data) }
            viewModel.emitLoadingState(true)
        }
        // Runs only for failures, since exceptionOrNull is null on success; the throwable's
        // message is sent as a ShowError effect.
        value.exceptionOrNull()?.let { t -> viewModel.effectChannel.send(ChatContract.Effect.ShowError(t.message.toString())) }
    }
}
