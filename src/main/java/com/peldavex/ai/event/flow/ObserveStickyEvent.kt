/*
 * Delivers sticky bus events of type T to a callback while the owner is at least in the given
 * lifecycle state.
 */
package com.peldavex.ai.event.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

/**
 * 带生命周期的事件收集
 *
 * Inline keeps T reified for filterIsInstance; onEvent is crossinline because it runs inside a
 * coroutine.
 */
inline fun <reified T : Any> LifecycleOwner.observeStickyEvent(
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    crossinline onEvent: (T) -> Unit
) {
    lifecycleScope.launch {
        // Collection is cancelled below minActiveState and restarts from scratch when it is
        // reached again.
        repeatOnLifecycle(minActiveState) {
            // Events of other types are dropped.
            FlowEventBus.stickyEvents
                .filterIsInstance<T>()
                .collect { onEvent(it) }
        }
    }
}
