/*
 * Drives a voice call from the chat screen. It logs in a user who has 20 credits and the
 * record-audio permission, opens the chat with one role and taps its call button. It then checks
 * that the call screen opened on the room the server created, and that the server charged for the
 * call. The app answers through requests and delayed posts, so each step waits with waitFor before
 * it checks anything.
 */
package com.peldavex.ai

import android.Manifest
import android.os.Looper
import android.view.View
import app.resources.R
import com.peldavex.ai.chat.ChatActivity
import com.peldavex.ai.roles.RoleWorld
import com.peldavex.ai.ui.activity.CallActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.callRooms
import server.walletOf
import java.time.Duration

/** The voice call with a role (area O), from the chat's call button. */
@RunWith(RobolectricTestRunner::class)
class CallTest {

    private val world = RoleWorld()
    private val driver = world.driver
    private val server = world.server

    @After
    fun stop() = server.close()

    /**
     * Polls until done holds or 10 s of real time pass. Each round runs the main looper for about
     * 50 ms of wall time, then moves the looper clock on by 200 ms so that delayed posts fire. On
     * timeout the loop just ends, and the next assertion reports the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            driver.settle(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
    }

    @Test
    fun theCallButtonChecksAndJoinsTheRoomTheServerGave() {
        val me = world.user("10001", "Ann")
        val role = world.role(world.user("10002", "Bob"), "Luna")
        world.login(me)
        server.walletOf(me).credits = 20
        // Granted before the chat opens, so a record-audio check on the call path finds it already
        // granted.
        shadowOf(driver.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        ChatActivity.start(driver.app, role.id)
        val chat = driver.next()
        waitFor { chat.findViewById<View>(R.id.ivBtnCall) != null }
        driver.tap(chat, R.id.ivBtnCall)
        // The call screen starts asynchronously, so this waits until Robolectric has recorded a
        // started activity before next() opens it.
        waitFor { shadowOf(driver.app).peekNextStartedActivity() != null }
        val call = driver.next()
        assertEquals(CallActivity::class.java, call.javaClass)
        // single() also fails the test unless the tap created exactly one room.
        val room = server.callRooms.values.single()
        assertEquals(room.id, call.intent.getStringExtra("room_id"))
        waitFor { room.taskId != null }
        // The room must name the chat's role, and the wallet must fall from 20 to 15, which means
        // the call took 5 credits.
        assertEquals(role.id to 15, room.aiId to server.walletOf(me).credits)
    }
}
