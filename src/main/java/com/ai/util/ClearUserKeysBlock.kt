/*
 * Edit block that removes the given user key names from the preferences, each as a string key.
 */
package com.ai.util

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

class ClearUserKeysBlock(private val userKeys: Set<String>) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        // Missing names are skipped without error, and an empty set leaves the preferences
        // unchanged.
        userKeys.forEach { keyName ->
            prefs.remove(stringPreferencesKey(keyName))
        }
    }
}
