/*
 * Edit transform that sets the preference named k to v through an int-typed key.
 */
package com.ai.util

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey

class PutSettingAltAction(private val k: String, private val v: Any?) : suspend (MutablePreferences) -> Unit {
    /**
     * The cast to Key<Any?> bypasses the type check, so v is written as given even when it is not
     * an Int.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p: MutablePreferences) { p[intPreferencesKey(k) as Preferences.Key<Any?>] = v }
}
