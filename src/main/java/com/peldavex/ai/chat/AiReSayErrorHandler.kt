/*
 * Turns a failed re-say request into a ShowError effect on the view model's channel; the flow
 * collector is not used.
 */
package com.peldavex.ai.chat

import com.peldavex.ai.http.api.AiReSayApi
import kotlinx.coroutines.flow.FlowCollector

internal class AiReSayErrorHandler(
    private val viewModel: ChatViewModel,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Result<AiReSayApi.Bean>>,
        e: Throwable,
    ) {
        viewModel.effectChannel.send(
            ChatContract.Effect.ShowError(e.message.toString()),
        )
    }
}
