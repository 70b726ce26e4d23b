/*
 * Maps each preferences snapshot from the source flow to one boolean setting, emitting once per
 * snapshot.
 */
package com.ai.util

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanPreferenceFlow(
    private val flow: Flow<Preferences>,
    private val key: Preferences.Key<Boolean>,
    private val defaultValue: Any
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // The default is cast only when the key is absent, so a non-Boolean default fails only at
        // that point.
        flow.collect { prefs -> collector.emit(prefs[key] ?: (defaultValue as Boolean)) }
    }
}
