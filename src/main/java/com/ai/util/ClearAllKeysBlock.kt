/*
 * Edit block that removes every key named in the set, building each key as a string key.
 */
package com.ai.util

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

class ClearAllKeysBlock(private val allKeys: Set<String>) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        // Names with no stored entry are skipped without error, and an empty set changes nothing.
        allKeys.forEach { keyName ->
            prefs.remove(stringPreferencesKey(keyName))
        }
    }
}
