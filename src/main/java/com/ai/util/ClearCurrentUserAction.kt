/*
 * DataStore edit transform that deletes every preference whose name is in the given set and leaves
 * all other entries as they are.
 */
package com.ai.util

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

class ClearCurrentUserAction(private val uk: Set<String>) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(p: MutablePreferences) {
        uk.forEach { p.remove(stringPreferencesKey(it)) }
    }
}
