/*
 * Runs the comment logic through CommentViewModel and its reducers against a StandInServer,
 * without a comment screen. Each reducer is invoked off the main thread with the current item list
 * and the model, and its Deferred result is awaited once social.waitFor sees it complete. The
 * returned list is fed into the next step, so each test builds on the previous list. Reducers that
 * show a long-press menu need a host activity. The test finds each new dialog and clicks its rows
 * while the reducer is still running.
 */
package com.peldavex.ai.social

import android.app.Dialog
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import com.peldavex.ai.comment.logic.impl.ExpandReducer
import com.peldavex.ai.comment.logic.impl.LikedReducer
import com.peldavex.ai.comment.logic.impl.LoadLevel1CommentReducer
import com.peldavex.ai.comment.logic.impl.ReplyToCommentReducer
import com.peldavex.ai.comment.logic.impl.TopOrDelReducer
import com.peldavex.ai.comment.ui.CommentItem
import com.peldavex.ai.comment.viewmodel.CommentViewModel
import com.peldavex.ai.ui.activity.IntimacyExplainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import reducer.CommentState
import server.social

/** The comments on a role (K1-K4), through the view model and reducers CommentFragment runs, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class CommentsTest {

    private val social = SocialDriver()
    private val server = social.server
    /**
     * Both fields are set once, before any reducer runs.
     */
    private val model = CommentViewModel().apply { searchKeyword = "7"; errorMessage = "1" }

    @After
    fun stop() = server.close()

    /** Runs the reducer as CommentFragment does, off the main thread. */
    private fun start(state: CommentState, list: List<CommentItem>) = CoroutineScope(Dispatchers.Default).async { state.reducer()(list, model) }

    /**
     * Waits through social.waitFor, then fails with a clear message if the reducer is still
     * running, so await() never blocks on an unfinished job.
     */
    private fun <T> Deferred<T>.result(): T {
        social.waitFor { isCompleted }
        check(isCompleted) { "the reducer did not finish" }
        return runBlocking { await() }
    }

    private fun reduce(state: CommentState, list: List<CommentItem>) = start(state, list).result()

    /**
     * The reply text travels as the model's dialog message, which the reply reducer reads.
     */
    private fun reply(parent: CommentItem, text: String, list: List<CommentItem>): List<CommentItem> {
        model.setDialogMessage(text)
        return reduce(ReplyToCommentReducer(parent, null, model.logic), list)
    }

    /**
     * Items without text show by id, so the folding row appears as "folding_" plus the parent's
     * id.
     */
    private fun texts(list: List<CommentItem>) = list.map {
        when (it) {
            is CommentItem.Level1 -> it.content
            is CommentItem.Level2 -> it.content
            else -> it.id
        }
    }

    /** The dialog that shows after [before]. */
    private fun dialog(before: Dialog?): Dialog {
        // Waits for a showing dialog that is not the same object as [before], so a new dialog is
        // not confused with the one still open.
        social.waitFor { ShadowDialog.getLatestDialog().let { it != null && it !== before && it.isShowing } }
        return ShadowDialog.getLatestDialog()
    }

    /** Long-press menu of [item]: taps its [row] (0 pin or unpin, 1 delete, then confirms). */
    private fun menu(host: android.app.Activity, item: CommentItem, list: List<CommentItem>, row: Int): List<CommentItem> {
        // The reducer is started, not awaited, because it waits on the menu choice made below.
        val running = start(TopOrDelReducer(host, item), list)
        val menu = dialog(null)
        val rows = menu.findViewById<RecyclerView>(R.id.rvList)
        // The rows are measured and laid out by hand in a 1000 by 1000 box so row view holders
        // exist before they are clicked.
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 1000)
        rows.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        // Delete opens a second dialog that has to be confirmed.
        if (row == 1) dialog(menu).findViewById<android.view.View>(R.id.tv_ui_confirm).performClick()
        return running.result()
    }

    @Test
    fun postsCommentsAndRepliesThenReadsThemFoldedAndExpandsTheReplies() {
        social.login()
        var list = reduce(model.createAddNewCommentReducer(null, "Nice role"), emptyList())
        list = reduce(model.createAddNewCommentReducer(null, "Second"), list)
        // New comments go on top, so index 1 is "Nice role".
        val first = list[1]
        for (text in listOf("r1", "r2", "r3")) list = reply(first, text, list)
        // A successful reply clears the draft.
        assertNull(model.getDialogMessage())
        // Within a comment, replies show newest first: r3, r2, r1.
        assertEquals(listOf("Second", "Nice role", "r3", "r2", "r1"), texts(list))

        // Reloading from a single idle loading item brings back both comments with one reply under
        // "Nice role" and a folding row for the others.
        val read = reduce(LoadLevel1CommentReducer(), listOf(CommentItem.LoadingItem(0, CommentItem.LoadingItem.LoadingState.IDLE)))
        assertEquals(listOf("Second", "Nice role", "r1", "folding_${first.id}"), texts(read))
        // Expanding loads r2 and r3 after r1, and the folding row is then marked as having loaded
        // all replies.
        val expanded = reduce(ExpandReducer(read.last() as CommentItem.Folding), read)
        assertEquals(listOf("Second", "Nice role", "r1", "r2", "r3", "folding_${first.id}"), texts(expanded))
        assertEquals(CommentItem.Folding.LoadState.LOADED_ALL, (expanded.last() as CommentItem.Folding).state)
    }

    @Test
    fun likesPinsAndDeletesOwnCommentAndKeepsTheDraftOfAReplyThatFails() {
        val user = social.login()
        var list = reduce(model.createAddNewCommentReducer(null, "Mine"), emptyList())
        // single() also asserts that exactly one comment was stored on the server.
        val stored = server.social.roleComments.single()

        list = reduce(LikedReducer(list[0]), list)
        // The first like sets the flag and the count to "1" in the list and records the user on
        // the stored comment; the second like takes both back to "0".
        assertEquals("1" to "1", (list[0] as CommentItem.Level1).let { it.like to it.likeCount })
        assertEquals(setOf(user.id), stored.likes)
        list = reduce(LikedReducer(list[0]), list)
        assertEquals("0" to "0", (list[0] as CommentItem.Level1).let { it.like to it.likeCount })

        // The menu dialogs need an activity to show in.
        val host = social.driver.open(Intent(social.driver.app, IntimacyExplainActivity::class.java))
        // Row 0 pins the comment, and tapping it again unpins it, both in the list and on the
        // server.
        list = menu(host, list[0], list, 0)
        assertEquals("1", (list[0] as CommentItem.Level1).isTop)
        assertTrue(stored.top)
        list = menu(host, list[0], list, 0)
        assertEquals("0", (list[0] as CommentItem.Level1).isTop)
        assertEquals(false, stored.top)

        val deleted = list[0]
        // Row 1 deletes the comment after confirmation, which leaves an empty list and no stored
        // comments.
        list = menu(host, deleted, list, 1)
        assertEquals(emptyList<CommentItem>(), list)
        assertTrue(server.social.roleComments.isEmpty())

        // Replying to the deleted comment leaves the empty list as it is and keeps "late" as the
        // draft.
        assertEquals(emptyList<CommentItem>(), reply(deleted, "late", list))
        assertEquals("late", model.getDialogMessage())
    }
}
