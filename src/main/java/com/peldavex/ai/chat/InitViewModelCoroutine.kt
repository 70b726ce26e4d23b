/*
 * Launches two concurrent coroutines: one observes chat state, the other feeds view-model effects
 * to a collector unless there is no view model.
 */
package com.peldavex.ai.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.initViewModelCoroutine(fragment: ChatFragment) {
    launch {
        fragment.observeChatState()
    }
    launch {
        val flow = fragment.viewModel?.effects ?: return@launch
        flow.collect(ChatEffectCollector(fragment))
    }
}
