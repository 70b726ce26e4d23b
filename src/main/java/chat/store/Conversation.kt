/*
 * A Room row for one conversation. Its id is the parent key that chat_messages reference, with
 * cascading delete.
 */
package chat.store

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "conversations")
data class Conversation(
    @PrimaryKey
    val id: String,
    val title: String = "",
    val lastMessage: String = "",
    val timestamp: Long = 0L,
    val unreadCount: Int = 0,
    val chatLocalBg: String = ""
)
