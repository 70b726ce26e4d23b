package com.peldavex.ai.util.trigger

import androidx.lifecycle.ViewModel

/**
 * An action kept for later: run() performs it once (after the messages are in), cancel() drops
 * it. The view model owns it, so it goes with the view model.
 */
class ScheduleTrigger(private val viewModel: ViewModel) {

    private var action: (() -> Unit)? = null

    fun schedule(action: () -> Unit) {
        this.action = action
    }

    fun run() {
        val pending = action ?: return
        action = null
        pending()
    }

    fun cancel() {
        action = null
    }
}
