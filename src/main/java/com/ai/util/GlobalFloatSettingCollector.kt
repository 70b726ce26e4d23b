/*
 * Emits each preferences snapshot downstream as the Float stored under the key, falling back to
 * the default when it is absent.
 */
package com.ai.util

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class GlobalFloatSettingCollector(
    private val d: FlowCollector<Float>,
    private val k: Preferences.Key<Float>,
    private val def: Any
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // The default may be any Number: an Int 3 becomes 3.0f and a Double 0.5 becomes 0.5f,
        // while anything else throws ClassCastException.
        d.emit(value[k] ?: (def as Number).toFloat())
    }
}
