/*
 * DataStore edit transform that removes the preference named by each string in the set; names not
 * present change nothing.
 */
package com.ai.util

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

class ClearAllUsersDataAction(private val ak: Set<String>) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(p: MutablePreferences) {
        ak.forEach { p.remove(stringPreferencesKey(it)) }
    }
}
