package com.peldavex.ai

import android.Manifest
import android.os.Looper
import android.view.View
import app.resources.R
import com.peldavex.ai.chat.ChatActivity
import com.peldavex.ai.other.UserManager
import com.peldavex.ai.ui.activity.CallActivity
import com.peldavex.ai.ui.activity.MemberActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.CallRoom
import server.Role
import server.SocialState
import server.StandInServer
import server.callRooms
import server.roleState
import server.social
import server.walletOf
import java.time.Duration

/** The voice call with a role (O1-O4), from the chat's call button. */
@RunWith(RobolectricTestRunner::class)
class CallTest {

    private val driver = AppDriver()
    private val server = driver.server
    private lateinit var user: StandInServer.User

    @Before
    fun setUp() {
        user = StandInServer.User("7", "ann@example.com", "abc123", "Ann").also { server.users[it.id] = it }
        UserManager.setToken(server.newToken(user))
        server.roleState.roles["101"] = Role("101", "9", mutableMapOf("nickname" to "Mia", "introduction" to "A friendly role"))
        server.social.roles["101"] = SocialState.Role("101", "Mia")
        shadowOf(driver.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
    }

    @After
    fun stop() = server.close()

    /** The chat with the role, its call button tapped; the call screen if one opened. */
    private fun call(): CallActivity? {
        val chat = driver.open(android.content.Intent(driver.app, ChatActivity::class.java).putExtra("id", "101"))
        driver.tap(chat, R.id.ivBtnCall)
        return shadowOf(driver.app).nextStartedActivity?.let { driver.open(it) as CallActivity }
    }

    private fun room(): CallRoom = server.callRooms.values.single()

    private fun confirm(dialogButton: Int = R.id.tv_ui_confirm) = driver.tap(ShadowDialog.getLatestDialog().findViewById<View>(dialogButton))

    @Test
    fun aCallJoinsItsRoomPaysAMinuteTakesTypedWordsAndHangsUp() {
        server.walletOf(user).credits = 10
        val screen = call()!!
        // The room the check handed out is the one joined; the AI's task started and a minute was paid.
        val room = room()
        assertEquals("101", room.aiId)
        assertTrue(room.callId != null && room.chargedMinutes == 1)
        assertEquals(5, server.walletOf(user).credits)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.sllBtnRule).visibility)

        driver.tap(screen, R.id.stvInputContent)
        val input = ShadowDialog.getLatestDialog().findViewById<android.widget.EditText>(R.id.edtInput)
        input.setText("How are you?")
        driver.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.ivBtnSend))
        assertEquals(listOf("How are you?"), room.lines)

        driver.tap(screen, R.id.ivBtnHandUp)
        confirm()
        assertTrue(room.endedAt > 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun withoutCallTimeOrCreditsNoCallStarts() {
        assertNull(call())
        assertTrue(server.callRooms.isEmpty())
        assertEquals("not enough call time", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun callTimeIsBoughtWithCreditsAndTooFewCreditsLeadToMembership() {
        server.walletOf(user).credits = 40
        val screen = call()!!
        driver.tap(screen, R.id.tvBtnRecharge)
        confirm(R.id.tvBtnConfirm)
        // 30 credits bought 10 minutes: 35 left after the first minute, 5 after the pack.
        assertEquals(600, server.walletOf(user).callSeconds)
        assertEquals(5, server.walletOf(user).credits)

        driver.tap(screen, R.id.tvBtnRecharge)
        confirm(R.id.tvBtnConfirm)
        confirm()
        assertEquals(MemberActivity::class.java.name, shadowOf(driver.app).nextStartedActivity.component!!.className)
        assertTrue(room().endedAt > 0)
    }

    @Test
    fun theRulesOpenFromTheCountdown() {
        server.walletOf(user).credits = 10
        val screen = call()!!
        driver.tap(screen, R.id.sllBtnRule)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
