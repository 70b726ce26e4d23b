package com.peldavex.ai.other

import android.app.Application
import com.ai.util.DataStoreUtils

/**
 * Sets up the app's own singletons before the SDKs start: the DataStore that callers then reach
 * with DataStoreUtils.requireInstance().
 */
object AppInitializer {
    fun init(application: Application) {
        DataStoreUtils.init(application)
    }
}
