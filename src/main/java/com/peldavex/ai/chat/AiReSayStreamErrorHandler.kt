package com.peldavex.ai.chat

import kotlinx.coroutines.flow.FlowCollector

/**
 * A stream error changes no state, so the message stays as the collectors last left it.
 */
class AiReSayStreamErrorHandler {
     // Intentionally does nothing with the throwable.
     suspend operator fun invoke(collector: FlowCollector<*>, t: Throwable) {

    }
}
