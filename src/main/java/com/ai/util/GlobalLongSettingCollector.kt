package com.ai.util

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class GlobalLongSettingCollector(
    private val d: FlowCollector<Long>,
    private val k: Preferences.Key<Long>,
    private val def: Any
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // When the key is absent, def must be a Number: Int 2 emits 2L.
        d.emit(value[k] ?: (def as Number).toLong())
    }
}
