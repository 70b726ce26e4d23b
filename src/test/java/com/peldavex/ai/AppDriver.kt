package com.peldavex.ai

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import com.ai.util.DeviceUtils
import com.peldavex.ai.other.AppConfig
import com.peldavex.ai.other.ConfigCache
import com.peldavex.ai.other.UserManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import java.io.File

/**
 * Drives the app under Robolectric as a user would: opens screens, types, taps, and lets the
 * stand-in server answer. The app's host setting points at the stand-in.
 */
class AppDriver(val server: StandInServer = StandInServer()) {

    init {
        AppConfig.serverHost = server.url
        // The session and the caches outlive a test in the JVM: each run starts logged out, afresh.
        UserManager.setToken("")
        UserManager.saveUserInfo(null)
        DeviceUtils.clearCaches()
        ConfigCache.getConfigs().clear()
    }

    val app: Application get() = RuntimeEnvironment.getApplication()

    /** Opens the activity the intent names and follows the screens it hands over to. */
    fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        settle()
        return if (activity.isFinishing) next() else activity
    }

    fun launch(): Activity = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /** The next screen the app started, opened. */
    fun next(): Activity {
        val intent = shadowOf(app).nextStartedActivity ?: error("no screen was started")
        return open(intent)
    }

    /** Runs the main looper while the requests the app sent get their answers. */
    fun settle(millis: Long = 600) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<EditText>(id).setText(text)
    }

    fun tap(view: View) {
        view.performClick()
        settle()
    }

    fun tap(activity: Activity, id: Int) = tap(activity.findViewById<View>(id))

    /** Home's tab of that title, opened from the navigation row. */
    fun tab(home: Activity, title: String) {
        val navigation = home.findViewById<ViewGroup>(R.id.ll_home_navigation)
        tap((0 until navigation.childCount).map { navigation.getChildAt(it) }.first { (it as TextView).text == title })
    }

    /** The texts of the visible views, top to bottom. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString().ifEmpty { view.hint?.toString().orEmpty() }).filter { it.isNotBlank() }
        else -> emptyList()
    }

    /** Draws the screen into a PNG file. */
    fun screenshot(activity: Activity, file: File) {
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

/** The first view under this one that shows exactly that text. */
fun View.withText(text: String): View? = when {
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
    else -> null
}

/** The list row that holds this view. */
fun View.row(): View = if (parent is RecyclerView) this else (parent as View).row()
