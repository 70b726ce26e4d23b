package com.peldavex.ai.event.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

/**
 * Inline keeps T reified for filterIsInstance; onEvent is crossinline because it runs inside a
 * coroutine.
 */
inline fun <reified T : Any> LifecycleOwner.observeStickyEvent(
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    crossinline onEvent: (T) -> Unit
) {
    // Collection restarts each time the owner reaches minActiveState again.
    lifecycleScope.launch {
        repeatOnLifecycle(minActiveState) {
            // Each restart subscribes anew; events of other types are skipped.
            FlowEventBus.stickyEvents
                .filterIsInstance<T>()
                .collect { event ->
                    onEvent(event)
                }
        }
    }
}
