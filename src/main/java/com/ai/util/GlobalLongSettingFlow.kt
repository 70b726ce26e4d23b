package com.ai.util

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each preferences snapshot to the stored value for the key, or the default when it is absent.
class GlobalLongSettingFlow(
    private val s: Flow<Preferences>,
    private val k: Preferences.Key<Long>,
    private val d: Any
) : Flow<Long> {
    /**
     * Each collect call collects the source again, passing the default through to the collector
     * unchanged.
     */
    override suspend fun collect(c: FlowCollector<Long>) {
        s.collect(GlobalLongSettingCollector(c, k, d))
    }
}
