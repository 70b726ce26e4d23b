package com.peldavex.ai.social

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import com.peldavex.ai.AppDriver
import com.peldavex.ai.row
import com.peldavex.ai.withText
import com.peldavex.ai.roles.RoleWorld
import com.peldavex.ai.ui.activity.AiDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.social
import java.util.concurrent.ConcurrentHashMap

/** The moments feed (J), following, fans and blacklist (L1-L3) and intimacy (M1), each driven from the user's screens. */
@RunWith(RobolectricTestRunner::class)
class SocialGraphTest {

    private val world = RoleWorld(AppDriver())
    private val driver = world.driver
    private val server = world.server
    private val ann = world.user("10001", "Ann").also { world.login(it) }
    private val bob = world.user("10002", "Bob")

    @After
    fun stop() = server.close()

    /** The row's view of that id in the screen's list. */
    private fun Activity.rowChild(row: Int, id: Int): View =
        findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(row)!!.itemView.findViewById(id)

    /** Home's Mine tab, then its entry of that title. */
    private fun mineEntry(title: String): Activity {
        val home = driver.launch()
        driver.tab(home, "Mine")
        driver.tap(home.window.decorView.withText(title)!!)
        return driver.next()
    }

    @Test
    fun postsAMomentFromTheMomentsTabAndSeesItInTheFeed() {
        val home = driver.launch()
        driver.tab(home, "Moments")
        driver.tap(home, R.id.imgPost)
        val post = driver.next()
        driver.type(post, R.id.etContent, "A walk by the sea")
        driver.tap(post, R.id.tvSend)
        SocialDriver(driver).waitFor { post.isFinishing }
        assertEquals(listOf("A walk by the sea"), server.social.moments.map { it.content })
        driver.settle()
        assertTrue(driver.texts(home).contains("A walk by the sea"))
    }

    @Test
    fun followingListsWhoIFollowAndATapUnfollows() {
        server.social.follows.getOrPut(ann.id) { ConcurrentHashMap.newKeySet() } += bob.id
        val following = mineEntry("Following")
        assertTrue(driver.texts(following).contains("Bob"))
        driver.tap(following.rowChild(0, R.id.layout))
        assertTrue(server.social.follows[ann.id]!!.isEmpty())
        assertEquals("Follow", following.rowChild(0, R.id.tvStatus).let { (it as TextView).text.toString() })
    }

    @Test
    fun fansListWhoFollowsMeAndATapFollowsBack() {
        server.social.follows.getOrPut(bob.id) { ConcurrentHashMap.newKeySet() } += ann.id
        val fans = mineEntry("Fans")
        assertTrue(driver.texts(fans).contains("Bob"))
        driver.tap(fans.rowChild(0, R.id.layout))
        assertEquals(setOf(bob.id), server.social.follows[ann.id])
    }

    @Test
    fun blacklistListsBlockedUsersAndATapUnblocks() {
        server.social.bans.getOrPut(ann.id) { ConcurrentHashMap.newKeySet() } += bob.id
        val blacklist = mineEntry("Blacklist")
        assertTrue(driver.texts(blacklist).contains("Bob"))
        driver.tap(blacklist.rowChild(0, R.id.layout))
        assertTrue(server.social.bans[ann.id]!!.isEmpty())
    }

    @Test
    fun intimacyPageFromTheRoleShowsTheLevelAndSharingRaisesIt() {
        val role = world.role(bob, "Luna")
        AiDetailsActivity.start(driver.app, role.id)
        val details = driver.next()
        driver.tap(details, R.id.layoutIntimacy)
        val intimacy = driver.next()
        assertEquals("0", intimacy.findViewById<TextView>(R.id.tvProgress).text.toString())
        driver.tap(intimacy.window.decorView.withText("Share")!!.row().findViewById(R.id.tvBtn))
        SocialDriver(driver).waitFor { intimacy.findViewById<TextView>(R.id.tvProgress).text.toString() == "20" }
        assertEquals(20, server.social.intimacy["${ann.id}:${role.id}"])
    }
}
