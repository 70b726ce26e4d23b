package com.peldavex.ai.chat

import kotlinx.coroutines.flow.FlowCollector

/**
 * Completion changes no state; all updates come from the collected results.
 */
class AiReSayStreamCompletionHandler {
     // Intentionally does nothing with the throwable.
     suspend operator fun invoke(collector: FlowCollector<*>, t: Throwable) {

    }
}
