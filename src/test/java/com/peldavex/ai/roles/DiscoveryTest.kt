/*
 * Exercises the discovery screens against a StandInServer populated through RoleWorld, with two
 * users, Ann and Bob. Each test adds roles, logs Ann in and opens a screen. It then reads the
 * screen's visible texts, or taps a view and checks the server state or the next started activity.
 * List rows are reached by scrolling to a position and letting the driver settle before fetching
 * the view holder. The server is closed after each test.
 */
package com.peldavex.ai.roles

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import com.peldavex.ai.ui.activity.AiRecActivity
import com.peldavex.ai.ui.activity.AuthorCenterActivity
import com.peldavex.ai.ui.activity.HomeActivity
import com.peldavex.ai.ui.activity.SearchActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.social
import java.time.Duration

/** Discovery: the square's cards (D1), recommended roles (D2), search (D3), an author's page (D6). */
@RunWith(RobolectricTestRunner::class)
class DiscoveryTest {

    /**
     * Each test instance builds its own world and server, so users and roles do not carry over
     * between tests.
     */
    private val world = RoleWorld()
    private val driver = world.driver
    private val server = world.server
    private val ann = world.user("7", "Ann")
    private val bob = world.user("8", "Bob")

    @After
    fun stop() = server.close()

    /**
     * Scrolls first so the row at the position gets bound, and settles 50 ms for layout. The !!
     * fails the test if that row still has no view holder.
     */
    private fun child(list: RecyclerView, position: Int, id: Int): View {
        list.scrollToPosition(position)
        driver.settle(50)
        return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)
    }

    @Test
    fun theSquareShowsOthersRolesAsCardsThatOpenTheirAuthor() {
        // Ann's own role is added so the test can check that the square leaves it out.
        world.role(ann, "My own role")
        world.role(bob, "Luna", "A spirit of the moon")
        world.login(ann)
        val home = driver.launch()
        assertTrue(home is HomeActivity)
        val texts = driver.texts(home)
        assertTrue(texts.containsAll(listOf("Luna", "@Bob", "A spirit of the moon", "Hello, I am Luna")))
        assertFalse(texts.contains("My own role"))

        driver.tap(home, R.id.tvAuthorName)
        // The tap's effect is read from the next intent started by the application, not from a
        // running screen.
        assertEquals(AuthorCenterActivity::class.java.name, shadowOf(driver.app).nextStartedActivity.component!!.className)
    }

    @Test
    fun followsARecommendedRole() {
        val luna = world.role(bob, "Luna")
        world.login(ann)
        val screen = world.open<AiRecActivity>()
        assertTrue(driver.texts(screen).contains("Luna"))
        // The add button sits inside the first row of the recommended list.
        driver.tap(child(screen.findViewById(R.id.rvList), 0, R.id.stvBtnAdd))
        // The follow lands on the server's role record, in its followers.
        assertTrue(ann.id in luna.followers)
    }

    @Test
    fun searchesRolesByKeywordAndFollowsOneFromTheResults() {
        val luna = world.role(bob, "Luna")
        world.role(bob, "Sol")
        world.login(ann)
        val search = world.open<SearchActivity>()
        driver.type(search, R.id.edtSearch, "lun")
        // Moves the main looper clock 400 ms forward so tasks posted with a delay after typing get
        // to run before the results are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        driver.settle()
        val texts = driver.texts(search)
        // "Roles" is the heading of the result group; "Sol" does not match "lun" and must be
        // absent.
        assertTrue(texts.containsAll(listOf("Roles", "Luna")))
        assertFalse(texts.contains("Sol"))

        val group = search.findViewById<RecyclerView>(R.id.recyclerView)
        // The results are nested: the first row of the outer list holds its own RecyclerView, and
        // the add button is in that inner list's first row.
        driver.tap(child(child(group, 0, R.id.recyclerView) as RecyclerView, 0, R.id.tvAdd))
        assertTrue(ann.id in luna.followers)
    }

    @Test
    fun showsAnAuthorsPageWithTheirRolesAndFollowsThem() {
        world.role(bob, "Luna")
        world.login(ann)
        // The author to show is passed as the "authorId" string extra.
        val page = world.open<AuthorCenterActivity>("authorId" to bob.id)
        val texts = driver.texts(page)
        assertTrue(texts.containsAll(listOf("Bob", "Luna")))
        driver.tap(page, R.id.layout)
        // The server's follows map is keyed by the follower's id and holds the ids they follow.
        assertTrue(server.social.follows[ann.id]!!.contains(bob.id))
        // After following, the page shows the tv_attention string.
        assertTrue(driver.texts(page).contains(page.getString(R.string.tv_attention)))
    }
}
