/*
 * Maps each preferences snapshot from the source flow to one float setting, emitting once per
 * snapshot.
 */
package com.ai.util

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FloatPreferenceFlow(
    private val flow: Flow<Preferences>,
    private val key: Preferences.Key<Float>,
    private val defaultValue: Any
) : Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        // The default may be any Number, so an Int 3 becomes 3.0f; a non-Number default fails only
        // when the key is absent.
        flow.collect { prefs -> collector.emit(prefs[key] ?: (defaultValue as Number).toFloat()) }
    }
}
