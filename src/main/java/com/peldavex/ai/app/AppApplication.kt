package com.peldavex.ai.app

import android.app.Application
import android.content.Context
import com.ai.util.AppSdkInitializer
import com.ai.util.DeviceUtils
import com.hjq.bar.TitleBar
import com.hjq.http.EasyConfig
import com.hjq.http.config.IRequestServer
import com.hjq.toast.Toaster
import com.peldavex.ai.db.BackgroundRepository
import com.peldavex.ai.http.model.RequestHandler
import com.peldavex.ai.http.model.RequestInterceptor
import com.peldavex.ai.other.ActivityTracker
import com.peldavex.ai.other.AppConfig
import com.peldavex.ai.other.RoundedBlackToastStyle
import com.peldavex.ai.other.TitleBarStyle
import com.peldavex.ai.other.ToastLogInterceptor
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import okhttp3.OkHttpClient
import ui.refresh.MaterialRefreshHeader

/**
 * The application object. Code without a context of its own reaches the app through the companion,
 * under the names its callers use.
 */
class AppApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        // ActivityTracker is also what the code reaches as AppContextHolder.
        registerActivityLifecycleCallbacks(ActivityTracker)
        // initBugly runs AppInitializer first, which sets up DataStoreUtils.
        AppSdkInitializer.initBugly(this)
        AppSdkInitializer.initDnsResolver(this)
        AppSdkInitializer.initStripe(this)
        // The Room database, built once here for the chat and the backups.
        BackgroundRepository.database()
        DeviceUtils.updateLanguage(this)
        Toaster.init(this, RoundedBlackToastStyle())
        Toaster.setInterceptor(ToastLogInterceptor())
        TitleBar.setDefaultStyle(TitleBarStyle())
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> MaterialRefreshHeader(context) }
        EasyConfig.with(OkHttpClient())
            // Read at each request, so the host follows the setting.
            .setServer(IRequestServer { AppConfig.serverHost })
            .setHandler(RequestHandler())
            .setInterceptor(RequestInterceptor())
            .into()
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
