/*
 * Edit transform that empties the whole preferences map, removing every key of any type.
 */
package com.ai.util

import androidx.datastore.preferences.core.MutablePreferences

class ClearGlobalSettingsAction : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(p: MutablePreferences) { p.clear() }
}
