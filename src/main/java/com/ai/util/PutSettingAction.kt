/*
 * Edit transform that sets the preference named k to v through a string-typed key.
 */
package com.ai.util

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

class PutSettingAction(private val k: String, private val v: Any?) : suspend (MutablePreferences) -> Unit {
    /**
     * The cast to Key<Any?> removes the compile-time check, so v is stored as given even when it
     * is not a String.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p: MutablePreferences) { p[stringPreferencesKey(k) as Preferences.Key<Any?>] = v }
}
