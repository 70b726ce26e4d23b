/*
 * Edit block that removes one preference by name, building it as a string key.
 */
package com.ai.util

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

class RemoveKeyBlock(private val key: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        // If nothing is stored under this name, the preferences are left unchanged.
        prefs.remove(stringPreferencesKey(key))
    }
}
