/*
 * Builds the users and roles that role and discovery tests put on the AppDriver's StandInServer,
 * and logs a user in the way the app stores a login. It opens activities with string extras
 * through the driver. For screens started for a result, answer() builds the started activity from
 * its request intent, lets the test drive it and returns its result code and intent to the
 * starting activity. The driver is settled between those steps so pending main-thread work
 * finishes first.
 */
package com.peldavex.ai.roles

import android.app.Activity
import android.content.Intent
import com.google.gson.Gson
import com.peldavex.ai.AppDriver
import com.peldavex.ai.http.api.UserInfoApi
import com.peldavex.ai.other.UserManager
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.Role
import server.StandInServer
import server.roleState
import java.util.concurrent.ConcurrentHashMap

/** The people and roles a test puts into the stand-in before it drives the screens. */
class RoleWorld(val driver: AppDriver = AppDriver()) {

    val server: StandInServer = driver.server

    /**
     * The email is built from the lowercased name, and the user is registered in server.users
     * under the given id.
     */
    fun user(id: String, name: String): StandInServer.User =
        StandInServer.User(id, "${name.lowercase()}@example.com", "abc123", name).also { server.users[id] = it }

    /** Logs this user in, as the login screen leaves them. */
    fun login(user: StandInServer.User) {
        // Stores a token from the server, then user info with only id and nickname, parsed from
        // JSON into UserInfoApi.Bean.
        UserManager.setToken(server.newToken(user))
        UserManager.saveUserInfo(Gson().fromJson("""{"id":"${user.id}","nickname":"${user.nickname}"}""", UserInfoApi.Bean::class.java))
    }

    fun role(author: StandInServer.User, name: String, intro: String = "A role called $name"): Role {
        // Role ids come from the shared counter in roleState, so they go 1, 2, 3 in the order
        // roles are created.
        val id = server.roleState.ids.incrementAndGet().toString()
        val fields = mapOf("nickname" to name, "introduction" to intro, "settings" to "Kind", "open_remark" to "Hello, I am $name",
            "bg_image" to server.file("upload/$id", ByteArray(0)), "sex" to "2", "age" to "20", "tags" to "Fantasy", "tag_ids" to "1",
            "role_tags" to "Gentle", "role_tags_ids" to "1", "auth_status" to "0", "timbre_id" to "1")
        // The fields go in a mutable ConcurrentHashMap, and the role is registered in
        // roleState.roles under its id.
        return Role(id, author.id, ConcurrentHashMap(fields)).also { server.roleState.roles[id] = it }
    }

    /**
     * Reified, so the activity class comes from the type argument; each extra is put as a string,
     * and null values are allowed.
     */
    inline fun <reified A : Activity> open(vararg extras: Pair<String, String?>): A {
        val intent = Intent(driver.app, A::class.java)
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        return driver.open(intent) as A
    }

    /** Opens the screen that [from] started for a result, lets [use] drive it, and hands its result back. */
    fun answer(from: Activity, use: (Activity) -> Unit) {
        val request = shadowOf(from).nextStartedActivityForResult ?: error("no screen was started for a result")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(request.intent.component!!.className) as Class<Activity>
        // setup() takes the new activity through create, start and resume with the request's
        // intent.
        val screen = Robolectric.buildActivity(type, request.intent).setup().get()
        driver.settle()
        use(screen)
        driver.settle()
        // Hands the screen's result code and intent back to the starting activity, as if it had
        // finished.
        shadowOf(from).receiveResult(request.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        driver.settle()
    }
}
