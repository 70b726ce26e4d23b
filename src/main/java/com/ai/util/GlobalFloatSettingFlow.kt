package com.ai.util

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each preferences snapshot to the stored value for the key, or the default when it is absent.
class GlobalFloatSettingFlow(
    private val s: Flow<Preferences>,
    private val k: Preferences.Key<Float>,
    private val d: Any
) : Flow<Float> {
    /**
     * Each collect call collects the source again, passing the default through to the collector
     * unchanged.
     */
    override suspend fun collect(c: FlowCollector<Float>) {
        s.collect(GlobalFloatSettingCollector(c, k, d))
    }
}
