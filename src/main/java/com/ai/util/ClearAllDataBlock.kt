/*
 * Edit block for DataStore that wipes every stored preference, whatever its key.
 */
package com.ai.util

import androidx.datastore.preferences.core.MutablePreferences

class ClearAllDataBlock : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs.clear()
    }
}
