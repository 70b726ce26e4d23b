/*
 * Drives RoleTagsActivity as user 7 against a StandInServer. The screen opens with any
 * already-chosen tags passed as a parcelable list extra. Tags are tapped by finding their name in
 * the adapter's items and scrolling to that position. New tags are typed and added, which creates
 * them on the server. On confirm, the activity's result intent carries the chosen tags, and
 * result() reads their names back. The second test fills the selection limit, then frees one place
 * by tapping a chosen tag again.
 */
package com.peldavex.ai.roles

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import app.ui.adapter.RoleTagAdapter
import com.peldavex.ai.AppDriver
import com.peldavex.ai.http.api.UserGetRoleTagsApi
import com.peldavex.ai.other.UserManager
import com.peldavex.ai.ui.activity.RoleTagsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import server.roleState

/** C10: picking a role's tags, and creating one's own. */
@RunWith(RobolectricTestRunner::class)
class RoleTagsTest {

    private val driver = AppDriver()
    private val server = driver.server

    @After
    fun stop() = server.close()

    private fun open(vararg chosen: UserGetRoleTagsApi.Data): RoleTagsActivity {
        // Registers user 7 on the server and stores a fresh token for them, so the screen's
        // requests are made as that user.
        val user = StandInServer.User("7", "ann@example.com", "abc123", "Ann").also { server.users[it.id] = it }
        UserManager.setToken(server.newToken(user))
        // Tags chosen before the screen opens go in under "data_in"; both tests pass none.
        val intent = Intent(driver.app, RoleTagsActivity::class.java).putParcelableArrayListExtra("data_in", arrayListOf(*chosen))
        return driver.open(intent) as RoleTagsActivity
    }

    private fun tapTag(screen: RoleTagsActivity, name: String) {
        val list = screen.findViewById<RecyclerView>(R.id.rvTags)
        // Position of the first item with that name. It is -1 when no item matches, and the !!
        // below then fails the test.
        val position = (list.adapter as RoleTagAdapter).getItems().indexOfFirst { it?.name == name }
        list.scrollToPosition(position)
        driver.settle(50)
        driver.tap(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    /**
     * Reads the tag list that the screen puts into its result intent under "data_out".
     */
    private fun result(screen: RoleTagsActivity): List<String?> =
        shadowOf(screen).resultIntent.getParcelableArrayListExtra<UserGetRoleTagsApi.Data>("data_out")!!.map { it.name }

    @Test
    fun choosesTagsAndCreatesOneOfItsOwn() {
        val screen = open()
        // Gentle and Witty are tags the server offers before anything is created.
        assertTrue(driver.texts(screen).containsAll(listOf("Gentle", "Witty")))
        tapTag(screen, "Witty")
        driver.type(screen, R.id.edtName, "Sleepy")
        driver.tap(screen, R.id.tvBtnAdd)
        // The server keeps each created tag as a pair of creator id and fields.
        assertTrue(server.roleState.tags.any { it.first == "7" && it.second["name"] == "Sleepy" })

        driver.tap(screen, R.id.tvBtnConfirm)
        // The tapped tag comes first and the created one after it, so adding a tag also selects
        // it.
        assertEquals(listOf("Witty", "Sleepy"), result(screen))
    }

    @Test
    fun keepsAtMostFiveAndDropsATagTappedAgain() {
        val chosen = listOf("Gentle", "Cheerful", "Mysterious", "Witty", "Brave")
        val screen = open()
        // Five tapped tags fill the selection.
        chosen.forEach { tapTag(screen, it) }
        driver.type(screen, R.id.edtName, "Sleepy")
        driver.tap(screen, R.id.tvBtnAdd)
        // Adding a sixth tag is refused with this toast, and "Sleepy" is not selected.
        assertEquals("You can choose up to 5", ShadowToast.getTextOfLatestToast())

        // Tapping a chosen tag again removes it, which leaves four in the result.
        tapTag(screen, "Gentle")
        driver.tap(screen, R.id.tvBtnConfirm)
        assertEquals(listOf("Cheerful", "Mysterious", "Witty", "Brave"), result(screen))
    }
}
