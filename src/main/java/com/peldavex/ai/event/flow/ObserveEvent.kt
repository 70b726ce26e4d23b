/*
 * Suspends the caller while it collects the flow, passing only events of type T to onEvent.
 */
package com.peldavex.ai.event.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

suspend inline fun <reified T> Flow<Any>.observeEvent(crossinline onEvent: (T) -> Unit) {
    filterIsInstance<T>().collect { event ->
        onEvent(event)
    }
}
