package com.peldavex.ai.app

import android.app.Application
import android.content.Context

/**
 * The application object. Code without a context of its own reaches the app through the companion,
 * under the names its callers use.
 */
class AppApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        /** Set in onCreate; reading it earlier throws. */
        lateinit var instance: AppApplication
            private set

        val context: Context get() = instance

        val appContext: Context get() = instance

        // The JVM names keep these apart from the getters of the properties above.
        @JvmName("instanceOf")
        fun getInstance(): AppApplication = instance

        @JvmName("contextOf")
        fun getContext(): Context = instance
    }
}
