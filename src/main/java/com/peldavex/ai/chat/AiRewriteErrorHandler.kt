/*
 * Handles a failed AI rewrite flow: it clears the pending loading indicator, then sends the
 * throwable's message to the UI as an error effect.
 */
package com.peldavex.ai.chat

import com.peldavex.ai.http.api.AiRewriteApi
import kotlinx.coroutines.flow.FlowCollector

class AiRewriteErrorHandler(private val viewModel: ChatViewModel) {

    suspend operator fun invoke(
        collector: FlowCollector<Result<AiRewriteApi.Bean>>,
        e: Throwable
    ) {
        viewModel.emitPendingLoading(pendingLoading = false)
        viewModel.effectChannel.send(ChatContract.Effect.ShowError(e.message.toString()))
    }
}
