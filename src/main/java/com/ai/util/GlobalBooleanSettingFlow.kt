package com.ai.util

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each preferences snapshot to the stored value for the key, or the default when it is absent.
class GlobalBooleanSettingFlow(
    private val s: Flow<Preferences>,
    private val k: Preferences.Key<Boolean>,
    private val d: Any
) : Flow<Boolean> {
    /**
     * Each collect call collects the source again; the default is only checked when the key is
     * absent.
     */
    override suspend fun collect(c: FlowCollector<Boolean>) {
        s.collect(GlobalBooleanSettingCollector(c, k, d))
    }
}
