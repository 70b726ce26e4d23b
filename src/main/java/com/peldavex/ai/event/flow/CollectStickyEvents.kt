/*
 * Bridges FlowEventBus sticky events to a plain callback inside a coroutine, filtered by the
 * reified type, so cancelling the returned Job stops delivery.
 */
package com.peldavex.ai.event.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

// Delivers the sticky events of type T to onEvent from a coroutine started in the given scope.
inline fun <reified T> collectStickyEvents(scope: CoroutineScope, crossinline onEvent: (T) -> Unit): Job =
    scope.launch {
        // Events that are not instances of T are dropped here and never reach onEvent.
        FlowEventBus.stickyEvents
            .filterIsInstance<T>()
            .collect { onEvent(it) }
    }
