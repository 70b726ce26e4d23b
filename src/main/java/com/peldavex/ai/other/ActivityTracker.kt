package com.peldavex.ai.other

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.peldavex.ai.app.AppApplication
import java.lang.ref.WeakReference

/**
 * Keeps the activities that are alive, newest last, once the application registers it with
 * registerActivityLifecycleCallbacks. Popups and view code that have no activity of their own take
 * the newest one; with none alive they get the application context.
 */
object ActivityTracker : Application.ActivityLifecycleCallbacks {

    private val activities = mutableListOf<WeakReference<Activity>>()

    val context: Context get() = currentContext()

    fun getTopActivity(): Activity? =
        activities.lastOrNull { it.get()?.isFinishing == false }?.get()

    fun currentContext(): Context = getTopActivity() ?: AppApplication.instance

    fun currentActivity(): Context = currentContext()

    fun getCurrentActivity(): Context = currentContext()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(WeakReference(activity))
    }

    override fun onActivityResumed(activity: Activity) {
        // The activity in front moves to the end, so it is the one handed out.
        activities.removeAll { it.get() == null || it.get() === activity }
        activities.add(WeakReference(activity))
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.removeAll { it.get() == null || it.get() === activity }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
