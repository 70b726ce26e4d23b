/*
 * Drives the chat features through the chat, settings, backup and group screens, with RoleWorld
 * supplying the users, roles, login, driver and server. Each test creates users and a role, logs
 * one in and seeds the server's history or settings where needed, then opens a screen and acts on
 * it. Replies and saves arrive over time, so each check that depends on them first waits with
 * waitFor. Assertions read both what the screens show and what the server stored, keyed by user
 * and by "ai:<role>" or "plot:<id>".
 */
package com.peldavex.ai.chat

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import app.ui.adapter.ChatHistoryBackupAdapter
import chat.adapter.ChatAdapter
import com.peldavex.ai.ui.activity.ChatHistoryBackupActivity
import com.peldavex.ai.ui.activity.MemberActivity
import com.peldavex.ai.ui.activity.MineChatActivity
import com.peldavex.ai.roles.RoleWorld
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.robolectric.shadows.ShadowDialog
import server.ChatRecord
import server.Plot
import server.chat
import server.groups
import server.replyTo
import server.history
import server.SocialState
import server.now
import server.social

/** The chat with one role (area E), driven through ChatActivity against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {

    /**
     * Taking the driver and server from one world means seeds made on the server reach the app the
     * driver runs.
     */
    private val world = RoleWorld()
    private val driver = world.driver
    private val server = world.server

    @After
    fun stop() = server.close()

    /** Lets the app run, its clock moving on (the reply is paced), until [done] holds, up to 10 s. */
    private fun waitFor(done: () -> Boolean) {
        // The bound is wall-clock time. On timeout the loop just ends, and the following assertion
        // reports what was seen.
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            driver.settle(50)
            // Moving the looper clock on by 200 ms each round lets delayed posts, such as a paced
            // reply, run without waiting that long in real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
    }

    @Test
    fun sendsATextAndShowsTheStreamedReply() {
        val me = world.user("10001", "Ann")
        val role = world.role(world.user("10002", "Bob"), "Luna")
        world.login(me)
        // start only records the intent; next() opens it as a running activity.
        ChatActivity.start(driver.app, role.id)
        val chat = driver.next()
        // The input appears only once the chat view is built, so the test waits for it before
        // typing.
        waitFor { chat.findViewById<View>(R.id.edtInput) != null }
        driver.type(chat, R.id.edtInput, "Hello there")
        driver.tap(chat, R.id.ivBtnSend)
        // The expected reply quotes the sent text, so it must change whenever the typed text does.
        val reply = "You said: \"Hello there\". I hear you, and I'm glad you told me."
        waitFor { reply in driver.texts(chat) }
        val rv = chat.findViewById<RecyclerView>(R.id.rvChatMessages)
        // The message argument prints every visible text if the reply is missing.
        assertTrue(driver.texts(chat).toString(), reply in driver.texts(chat))
        // Two items: the sent message and the reply.
        assertEquals(2, rv.adapter!!.itemCount)
        // The server's history must hold both, user text first.
        assertEquals(listOf("Hello there", reply), server.history(me.id, "ai:" + role.id).map { it.content })
    }

    @Test
    fun backsUpAChatAndImportsTheBackupBack() {
        val me = world.user("10001", "Ann")
        val role = world.role(world.user("10002", "Bob"), "Luna")
        world.login(me)
        // Registered as Luna, the name the backup's file name is expected to carry.
        server.social.roles[role.id] = SocialState.Role(role.id, "Luna")
        val history = server.history(me.id, "ai:" + role.id)
        history += ChatRecord("1", "1", "1", "Hi Luna", now(), role.id, me.id)
        val screen = driver.open(Intent(driver.app, ChatHistoryBackupActivity::class.java))
        driver.tap(screen, R.id.tvBtnBackupChat)
        // The lambda acts on the picker screen it receives: it waits for the first chat row,
        // chooses it, then confirms.
        world.answer(screen) { picker ->
            val chats = picker.findViewById<RecyclerView>(R.id.rvList)
            waitFor { chats.findViewHolderForAdapterPosition(0) != null }
            chats.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            driver.tap(picker, R.id.tvBtnConfirm)
        }
        val backups = screen.findViewById<RecyclerView>(R.id.rvList)
        waitFor { backups.findViewHolderForAdapterPosition(0) != null }
        // The new backup must be named after the role.
        assertEquals("Chat with Luna", (backups.adapter as ChatHistoryBackupAdapter).getItem(0)?.fileName)

        // Emptying the server's history means anything found after the import came from the
        // backup.
        history.clear()
        backups.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor { ShadowDialog.getLatestDialog() != null }
        // Confirming the dialog starts the import.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ui_confirm).performClick()
        waitFor { history.isNotEmpty() }
        assertEquals(listOf("Hi Luna"), history.map { it.content })
    }

    @Test
    fun renamesTheRoleFromTheChatSettings() {
        val me = world.user("10001", "Ann")
        val role = world.role(world.user("10002", "Bob"), "Luna")
        world.login(me)
        ChatActivity.start(driver.app, role.id)
        val chat = driver.next()
        waitFor { chat.findViewById<View>(R.id.ivBtnSet) != null }
        driver.tap(chat, R.id.ivBtnSet)
        val settings = driver.next()
        driver.tap(settings, R.id.llBtmNameEdit)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edtInput).setText("Moon")
        dialog.findViewById<View>(R.id.tvBtnConfirm).performClick()
        // Chat settings are keyed "<user id>:<role id>", and the new name is stored under
        // nickname.
        waitFor { server.chat.settings[me.id + ":" + role.id]?.get("nickname") == "Moon" }
        assertEquals("Moon", server.chat.settings[me.id + ":" + role.id]?.get("nickname"))
        // The settings screen must also show the new name once the save returns.
        waitFor { settings.findViewById<TextView>(R.id.tvName).text.toString() == "Moon" }
        assertEquals("Moon", settings.findViewById<TextView>(R.id.tvName).text.toString())
    }

    @Test
    fun talksToAGroupOpenedFromMyGroupChats() {
        val me = world.user("10001", "Ann")
        val bob = world.user("10002", "Bob")
        val roles = listOf(world.role(bob, "Luna"), world.role(bob, "Sol"))
        world.login(me)
        // Plot 501 belongs to Ann and lists both roles in aiIds; its history key is "plot:501".
        val plot = Plot("501", me.id).apply { fields["title"] = "Night sky"; aiIds = roles.map { it.id } }
        server.groups.plots[plot.id] = plot
        MineChatActivity.start(driver.app)
        val mine = driver.next()
        val groups = mine.findViewById<RecyclerView>(R.id.rvList)
        waitFor { groups.findViewHolderForAdapterPosition(0) != null }
        assertTrue("Night sky" in driver.texts(mine))
        groups.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val chat = driver.next()
        waitFor { chat.findViewById<View>(R.id.edtInput) != null }
        driver.type(chat, R.id.edtInput, "Hello all")
        driver.tap(chat, R.id.ivBtnSend)
        val history = server.history(me.id, "plot:501")
        // At least the user's line plus one reply.
        waitFor { history.size >= 2 }
        assertEquals("Hello all", history.first().content)
        // Every record after the first must be the reply to "Hello all" from one of the group's
        // own roles.
        assertTrue(history.drop(1).all { it.content == replyTo("Hello all") && it.aiId in roles.map { r -> r.id } })
    }

    @Test
    fun showsTheHistoryTheServerHoldsWhenTheChatOpens() {
        val me = world.user("10001", "Ann")
        val role = world.role(world.user("10002", "Bob"), "Luna")
        world.login(me)
        // The timestamps are 60 and 50 before now(), older first, so the display order can be
        // checked.
        server.history(me.id, "ai:" + role.id) += listOf(ChatRecord("1", "1", "1", "Hi Luna", now() - 60, role.id, me.id),
            ChatRecord("2", "2", "1", "Hello Ann", now() - 50, role.id, me.id))
        ChatActivity.start(driver.app, role.id)
        val chat = driver.next()
        // The ?: 0 keeps the wait going while the list or its adapter is still null.
        waitFor { chat.findViewById<RecyclerView>(R.id.rvChatMessages)?.adapter?.itemCount ?: 0 >= 2 }
        val shown = (chat.findViewById<RecyclerView>(R.id.rvChatMessages).adapter as ChatAdapter).currentList.map { it.content }
        // Any other items the adapter adds are filtered out; only the two seeded messages and
        // their order are checked.
        assertEquals(listOf("Hi Luna", "Hello Ann"), shown.filter { it == "Hi Luna" || it == "Hello Ann" })
    }

    @Test
    fun offersMembershipWhenTheFreeRepliesAreUsedUp() {
        val me = world.user("10001", "Ann")
        val role = world.role(world.user("10002", "Bob"), "Luna")
        world.login(me)
        // No free replies left, so a send must be met with the membership offer.
        server.freeChats = 0
        ChatActivity.start(driver.app, role.id)
        val chat = driver.next()
        waitFor { chat.findViewById<View>(R.id.edtInput) != null }
        driver.type(chat, R.id.edtInput, "Hello there")
        driver.tap(chat, R.id.ivBtnSend)
        waitFor { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(chat.getString(R.string.chat_message_dialog_tips), dialog.findViewById<TextView>(R.id.tv_message_message).text.toString())
        dialog.findViewById<View>(R.id.tv_ui_confirm).performClick()
        assertEquals(MemberActivity::class.java.name, shadowOf(driver.app).nextStartedActivity.component!!.className)
        // Only the user's own message was stored; no reply was added.
        assertEquals(listOf("Hello there"), server.history(me.id, "ai:" + role.id).map { it.content })
    }

    @Test
    fun restartsTheChatFromTheMorePanel() {
        val me = world.user("10001", "Ann")
        val role = world.role(world.user("10002", "Bob"), "Luna")
        world.login(me)
        val history = server.history(me.id, "ai:" + role.id)
        history += ChatRecord("1", "1", "1", "Hi Luna", now() - 60, role.id, me.id)
        ChatActivity.start(driver.app, role.id)
        val chat = driver.next()
        // Read afresh on each call, so waits see the adapter's latest list. It is empty while no
        // ChatAdapter is attached.
        val messages = { (chat.findViewById<RecyclerView>(R.id.rvChatMessages)?.adapter as? ChatAdapter)?.currentList.orEmpty().map { it.content } }
        waitFor { "Hi Luna" in messages() }
        driver.tap(chat, R.id.ivBtnMore)
        val more = chat.findViewById<RecyclerView>(R.id.rvMoreList)
        // Finds the restart entry by its title rather than its position. Every item must already
        // be laid out, or the !! fails.
        val restart = (0 until more.adapter!!.itemCount).map { more.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.findViewById<TextView>(R.id.tvTitle).text.toString() == chat.getString(R.string.chat_restart) }
        driver.tap(restart)
        // Restarting asks for confirmation first.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ui_confirm).performClick()
        // Waits for both: the server's history cleared and the old message gone from the screen.
        waitFor { history.isEmpty() && "Hi Luna" !in messages() }
        assertTrue(history.isEmpty())
        assertTrue("Hi Luna" !in messages())
    }

    @Test
    fun choosesTheChatModeFromTheChatSettings() {
        val me = world.user("10001", "Ann")
        val role = world.role(world.user("10002", "Bob"), "Luna")
        world.login(me)
        ChatActivity.start(driver.app, role.id)
        val chat = driver.next()
        waitFor { chat.findViewById<View>(R.id.ivBtnSet) != null }
        driver.tap(chat, R.id.ivBtnSet)
        val settings = driver.next()
        driver.tap(settings, R.id.sbChatMode)
        val modes = driver.next()
        val list = modes.findViewById<RecyclerView>(R.id.rvList)
        // The second mode row, at position 1, must be laid out before its switch can be tapped.
        waitFor { list.findViewHolderForAdapterPosition(1) != null }
        driver.tap(list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.flBtnSwitch))
        // Choosing it must store chat_type "2" for this user and role.
        waitFor { server.chat.settings[me.id + ":" + role.id]?.get("chat_type") == "2" }
        assertEquals("2", server.chat.settings[me.id + ":" + role.id]?.get("chat_type"))
    }
}
