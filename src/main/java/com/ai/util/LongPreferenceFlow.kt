/*
 * Maps each preferences snapshot from the source flow to one long setting, emitting once per
 * snapshot.
 */
package com.ai.util

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LongPreferenceFlow(
    private val flow: Flow<Preferences>,
    private val key: Preferences.Key<Long>,
    private val defaultValue: Any
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        // The default may be any Number, so a Double 2.9 truncates to 2L; a non-Number default
        // fails only when the key is absent.
        flow.collect { prefs -> collector.emit(prefs[key] ?: (defaultValue as Number).toLong()) }
    }
}
