/*
 * Checks the messages features through the app's own screens against the server: a system notice
 * that opens in full, a chat row that is pinned and then hidden from its long-press menu, and the
 * likes-and-replies list marking interactions read. Each test seeds the server's state first and
 * only then launches the app. The user is registered and their token set when the class is built,
 * so every test starts logged in as Ann.
 */
package com.peldavex.ai

import android.view.View
import com.peldavex.ai.other.UserManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.peldavex.ai.ui.activity.AiDetailsActivity
import server.ChatRecord
import server.SocialState
import server.social
import server.history
import server.messages
import server.now
import server.StandInServer
import server.notify

/** The messages and contacts jobs (area I), each driven from the user's screens. */
@RunWith(RobolectricTestRunner::class)
class MessagesTest {

    private val driver = AppDriver()
    private val server = driver.server
    /**
     * Registered on the server and given a fresh token before any launch, so the app starts with
     * this user's session.
     */
    private val user = StandInServer.User("7", "ann@example.com", "abc123", "Ann").also {
        server.users[it.id] = it
        UserManager.setToken(server.newToken(it))
    }

    @After
    fun stop() = server.close()

    @Test
    fun systemNoticesListAndOpenInFull() {
        server.notify(user, "Welcome", "Hello Ann, glad you are here.")
        val home = driver.launch()
        driver.tap(home.window.decorView.withText("Notifications")!!)
        val list = driver.next()
        assertTrue(driver.texts(list).contains("Welcome"))
        // row() climbs to the RecyclerView's direct child, so the tap lands on the list item that
        // owns the click and not on the inner text view.
        driver.tap(list.window.decorView.withText("Welcome")!!.row())
        val detail = driver.next()
        assertTrue(driver.texts(detail).contains("Hello Ann, glad you are here."))
    }

    @Test
    fun aChatIsListedAndCanBePinnedAndHidden() {
        val role = SocialState.Role("5", "Luna").also { server.social.roles[it.id] = it }
        server.history(user.id, "ai:5") += ChatRecord("1", "1", "1", "Hi Luna", now(), role.id, user.id)
        val home = driver.launch()
        driver.tab(home, "Messages")
        val row = home.window.decorView.withText("Luna")!!.row()
        assertTrue(driver.texts(home).contains("Hi Luna"))

        // Opens the long-press menu afresh for each choice, then taps the option's row in the
        // newest dialog's own window.
        fun choose(option: String) {
            row.performLongClick()
            driver.settle()
            driver.tap(ShadowDialog.getLatestDialog().window!!.decorView.withText(option)!!.row())
        }
        choose("Pin chat")
        // The server stores the pin as "ai-5" with a hyphen, unlike the "ai:5" history key seeded
        // above.
        assertEquals(setOf("ai-5"), server.messages.pinned[user.id])
        choose("Hide chat")
        // Hiding must also drop the pin and take the row off the list.
        assertTrue(server.messages.pinned[user.id].isNullOrEmpty())
        assertTrue(home.window.decorView.withText("Luna") == null)
    }

    @Test
    fun likesAndRepliesListTheRolesCommentsAndMarkThemRead() {
        server.social.roles["5"] = SocialState.Role("5", "Luna")
        val moment = SocialState.Moment(1, user.id, false, "My day", emptyList(), emptyList(), now())
        server.social.interactions += SocialState.Interaction(2, user.id, "2", "Lovely day!", moment, "5", true, now())
        val home = driver.launch()
        driver.tab(home, "Mine")
        driver.tap(home.window.decorView.withText("Likes and replies")!!)
        val list = driver.next()
        assertTrue(driver.texts(list).containsAll(listOf("Luna", "Lovely day!")))
        // Only opening the list, with no tap, must already mark the interaction read.
        assertTrue(server.social.interactions.single().read)
        driver.tap(list.window.decorView.withText("Lovely day!")!!.row())
        // The started intent is read but not opened; only its target class is checked.
        assertEquals(AiDetailsActivity::class.java.name, shadowOf(driver.app).nextStartedActivity.component!!.className)
    }
}
