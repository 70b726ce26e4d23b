/*
 * Checks the Room database that BackgroundRepository.database() returns, through its chat message
 * DAO, its conversation DAO and the repository's backup record calls. The database is shared
 * across tests, so every message id and conversation id carries a random per-instance prefix, and
 * the backup test checks only the relative order of its own records. Each test seeds its rows
 * first, then reads them back through the first emission of a DAO flow or a suspend query.
 */
package com.peldavex.ai.db

import chat.model.MessageType
import chat.store.ChatMessage
import chat.store.Conversation
import com.peldavex.ai.db.converters.MessageManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import status.MessageStatus
import java.util.UUID

/** The app's Room database as BackgroundRepository builds it: chat messages (R1, R2) and backup records (R4, H1-H4). */
@RunWith(RobolectricTestRunner::class)
class StorageTest {

    /**
     * A getter, so every use asks BackgroundRepository for the database again instead of keeping
     * one reference in the test instance.
     */
    private val db get() = BackgroundRepository.database()

    /** The database outlives each test's application, so each test has a chat of its own. */
    private val chat = "ai-" + UUID.randomUUID()

    /**
     * The stored id is prefixed with the chat so it cannot clash with other tests' rows, while
     * content keeps the bare short id, which is what contents() and the assertions compare.
     */
    private fun msg(id: String, timestamp: Long) =
        ChatMessage(id = "$chat-$id", conversationId = chat, type = MessageType.TEXT, content = id, timestamp = timestamp)

    /**
     * The conversation row goes in before its messages; the last test shows that deleting the
     * conversation takes its messages with it.
     */
    private suspend fun seed(vararg stamps: Pair<String, Long>) {
        db.conversationDao().insertOrReplaceConversation(Conversation(chat))
        db.chatMessageDao().insertMessagesOptimized(stamps.map { (id, ts) -> msg(id, ts) })
    }

    /**
     * Takes only the first emission of the flow, a snapshot; the first test shows it comes back in
     * ascending timestamp order.
     */
    private suspend fun contents() = db.chatMessageDao().getAllMessages(chat).first().map { it.content }

    @Test
    fun messagesAreStoredPagedAndReadBack() = runBlocking {
        val dao = db.chatMessageDao()
        seed("a" to 100, "b" to 200, "c" to 300, "d" to 400)
        val image = MessageManager.ImageManager("http://host/p.png", "/p.png", 3, 4)
        // Besides id, the copy sets msgId, a second key that getMessageByMsgId looks up within the
        // conversation.
        dao.insert(msg("e", 500).copy(type = MessageType.IMAGE, messageManager = image, msgId = "srv-5"))
        dao.updateStatus("$chat-e", MessageStatus.SENT)

        assertEquals(listOf("a", "b", "c", "d", "e"), contents())
        val e = dao.getMessageByMsgId(chat, "srv-5")!!
        assertEquals(MessageType.IMAGE to MessageStatus.SENT, e.type to e.status)
        assertEquals(image, e.messageManager)
        // The id exists, but under another conversation id, so the lookup scoped to "another-chat"
        // finds nothing.
        assertNull(dao.getMessageById("another-chat", "$chat-a"))
        assertEquals(5, dao.countMessages(chat))
        // A page holds the messages strictly older than the stamp, newest first.
        assertEquals(listOf("c", "b"), dao.getMessagesByPage(chat, 400, 2).first().map { it.content })
        // With stamp 200 and limit 2, only "a" at 100 is strictly older, so the page holds one
        // item even though the limit allows two.
        assertEquals(listOf("a"), dao.getMessagesByPage(chat, 200, 2).first().map { it.content })
        // Unlike the pages, the offset query reads oldest first: skipping two of a..e leaves c and
        // d for a limit of 2.
        assertEquals(listOf("c", "d"), dao.getMessagesWithOffset(chat, 2, 2).first().map { it.content })
    }

    @Test
    fun anchorDeletesCutAtTheAnchorsTimestamp() = runBlocking {
        val dao = db.chatMessageDao()
        // "b" and "b2" share the stamp 200, so the anchor deletes below have a tie to resolve.
        seed("a" to 100, "b" to 200, "b2" to 200, "c" to 300)

        // An anchor id that matches no message deletes no rows.
        assertEquals(0, dao.deleteMessagesAfterAnchor(chat, "missing"))
        // After the anchor: what shares its stamp stays.
        assertEquals(1, dao.deleteMessagesAfterAnchor(chat, "$chat-b"))
        // Sorted, because "b" and "b2" share a stamp and the test does not fix the order between
        // them.
        assertEquals(listOf("a", "b", "b2"), contents().sorted())
        // From the anchor: the anchor goes, with what shares its stamp.
        assertEquals(2, dao.deleteMessagesBeforeAnchor(chat, "$chat-b2"))
        // Worked: from anchor b2 at 200, both b and b2 go (count 2), and only "a" at 100 is left.
        assertEquals(listOf("a"), contents())
        // A conversation's messages go with it.
        db.conversationDao().deleteConversationById(chat)
        assertEquals(0, dao.countMessages(chat))
    }

    @Test
    fun backupRecordsAreSavedReadAndDeleted() = runBlocking {
        // Saved second with the later stamp, 2_000 against 1_000, so it should list first.
        val older = BackgroundRepository.saveBackupRecord("", "$chat-older.json", "{\"a\":1}", 1_000, 1)
        val newer = BackgroundRepository.saveBackupRecord("", "$chat-newer.json", "{\"b\":2}", 2_000, 1)
        val names = BackgroundRepository.getAllBackupRecords().map { it.fileName }
        // Records from other tests may also be present, so this checks only that newer is found
        // and comes before older in the list, which is newest first.
        assertTrue(names.indexOf(newer.fileName) in 0 until names.indexOf(older.fileName))

        // The id is passed as a string to the get and delete calls.
        val id = older.id.toString()
        assertEquals("{\"a\":1}", BackgroundRepository.getBackupRecord(id)?.serverData)
        assertTrue(BackgroundRepository.deleteBackupRecord(id))
        // A second delete of the same id returns false because the row is already gone.
        assertFalse(BackgroundRepository.deleteBackupRecord(id))
        assertNull(BackgroundRepository.getBackupRecord(id))
    }
}
