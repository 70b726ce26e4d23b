/*
 * A Room row for one chat message, tied to its parent Conversation through conversationId. Beside
 * the text and extension content, it keeps the message type, send status, paging state and
 * server-side identifiers. Read-only accessors mirror the columns.
 */
package chat.store

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.peldavex.ai.db.converters.MessageManager
import java.util.UUID
import status.MessageStatus
import chat.model.MessageType

/**
 * Deleting a conversation deletes its messages with it. Inserting a message whose conversationId
 * matches no conversation fails the foreign key check. Indexing conversationId and msgId lets
 * lookups by conversation or server id avoid scanning the table.
 */
@Entity(
    tableName = "chat_messages",
    foreignKeys = [
        ForeignKey(
            entity = Conversation::class,
            parentColumns = ["id"],
            childColumns = ["conversationId"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index("conversationId"), Index("msgId")]
)
/**
 * The id defaults to a random UUID string, so each message built without an id gets a new key,
 * while copy() keeps the existing one.
 */
data class ChatMessage(
    @PrimaryKey
    val id: String = UUID.randomUUID().toString(),
    val conversationId: String,
    val type: MessageType,
    val content: String = "",
    val contentExt: String = "",
    val timestamp: Long = 0L,
    val messageManager: MessageManager? = null,
    val messageCustomExtension: String = "",
    @ColumnInfo(defaultValue = "PENDING")
    val status: MessageStatus = MessageStatus.PENDING,
    val hasMore: Boolean = true,
    val cachedPage: Int = -1,
    val msgId: String = "",
    val role: String = "",
    // 消息创建人ID
    val createUserId: String = "",
    // 服务器消息类型
    val serviceMsgType: String = "",
    // 消息来源
    val source: String = "",
    // 聊天类型
    val chatType: String = "",
    // 回复消息ID
    val replyId: String = ""
) {
    // The names the message layer reads the columns by.
    val idValue get() = id
    val typeValue get() = type
    val contentValue get() = content
    val contentExtValue get() = contentExt
    val timestampValue get() = timestamp
    val messageManagerValue get() = messageManager
    val statusValue get() = status
    /**
     * Reads hasMore, which is true unless it is set otherwise.
     */
    val isHasMore get() = hasMore
    val msgIdValue get() = msgId
    val sourceValue get() = source
    val chatTypeValue get() = chatType
    val replyIdValue get() = replyId
}
