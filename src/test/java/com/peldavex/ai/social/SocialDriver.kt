package com.peldavex.ai.social

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import com.peldavex.ai.AppDriver
import com.peldavex.ai.other.UserManager
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** What the social tests share: a logged-in user, a gallery with pictures, screens started for a result. */
class SocialDriver(val driver: AppDriver = AppDriver()) {

    val server: StandInServer get() = driver.server

    fun login(id: String = "10001", name: String = "Ann"): StandInServer.User =
        StandInServer.User(id, "$name@example.com".lowercase(), "abc123", name).also {
            server.users[it.id] = it
            UserManager.setToken(server.newToken(it))
        }

    /** A PNG of the given size in the app's cache, as a camera roll picture. */
    fun picture(name: String, width: Int = 40, height: Int = 20): File =
        File(driver.app.cacheDir, name).also { ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", it) }

    /** Puts the pictures into the device's gallery and lets the app read it. */
    fun gallery(vararg pictures: File) {
        Gallery.paths = pictures.map { it.path }
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        shadowOf(driver.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
    }

    /** Opens the screen [from] started for a result, lets [use] drive it, and hands its result back. */
    fun forResult(from: Activity, use: (Activity) -> Unit) {
        val started = shadowOf(from).nextStartedActivityForResult ?: error("no screen was started for a result")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(started.intent.component!!.className) as Class<Activity>
        val screen = Robolectric.buildActivity(type, started.intent).setup().get()
        driver.settle()
        use(screen)
        shadowOf(from).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        driver.settle()
    }

    /** Lets the app run until [done] holds (the server's answers may take a while), up to 5 s. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) driver.settle(50)
    }

    class Gallery : ContentProvider() {
        companion object {
            var paths: List<String> = emptyList()
        }

        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { paths.forEach { addRow(arrayOf(it)) } }

        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }
}
