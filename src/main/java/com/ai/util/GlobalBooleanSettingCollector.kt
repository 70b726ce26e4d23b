/*
 * Emits each preferences snapshot downstream as the Boolean stored under the key, or the default
 * when it is absent.
 */
package com.ai.util

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class GlobalBooleanSettingCollector(
    private val d: FlowCollector<Boolean>,
    private val k: Preferences.Key<Boolean>,
    private val def: Any
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // The cast runs only when the key is missing, and a non-Boolean default then throws
        // ClassCastException.
        d.emit(value[k] ?: def as Boolean)
    }
}
