package com.peldavex.ai.event.flow

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

// Emits in a new coroutine; the caller does not wait for delivery.
fun postSticky(event: Any) {
    // Emission runs on the main thread, whichever thread calls postSticky.
    MainScope().launch {
        FlowEventBus._stickyEvents.emit(event)
    }
}
