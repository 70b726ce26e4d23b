/*
 * Room data-access interface for the chat_messages table. It looks up single messages by id or
 * msgId, streams a conversation's messages as Flows (all of them, timestamp-keyed pages, or offset
 * pages), inserts with REPLACE conflict handling, and deletes by id, by anchor timestamp, by
 * conversation or across the whole table. Ordering and paging all rely on the timestamp column,
 * and the anchor deletes read the anchor's timestamp through a subquery. insertMessagesOptimized
 * feeds insertMessagesReplace in chunks inside one transaction.
 */
package com.peldavex.ai.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import chat.store.ChatMessage
import status.MessageStatus
import kotlinx.coroutines.flow.Flow

/**
 * Most queries are scoped by conversationId, but updateMessageStatus and deleteMessageById match
 * on id alone, so they affect a matching row in any conversation.
 */
@Dao
interface ChatMessageDao {
    /**
     * 根据会话 ID 和消息 ID 获取单条消息。
     *
     * @param conversationId 会话的唯一标识符
     * @param messageId 消息的唯一标识符
     * @return 返回匹配的聊天消息对象，如果未找到则返回 null
     */
    @Query("""
        SELECT * FROM chat_messages 
        WHERE conversationId = :conversationId 
        AND id = :messageId
        LIMIT 1
    """)
    /**
     * Both conversationId and id must match, so an id that belongs to another conversation returns
     * null.
     */
    suspend fun getMessageById(
        conversationId: String,
        messageId: String
    ): ChatMessage?

    /**
     * 根据会话 ID 和 msgId 获取单条消息。
     *
     * @param conversationId 会话的唯一标识符
     * @param msgId 消息的 msgId
     * @return 返回匹配的聊天消息对象，如果未找到则返回 null
     */
    @Query("""
        SELECT * FROM chat_messages 
        WHERE conversationId = :conversationId 
        AND msgId = :msgId
        LIMIT 1
    """)
    /**
     * Matches the msgId column instead of id; if several rows in the conversation share a msgId,
     * LIMIT 1 returns one of them in no defined order.
     */
    suspend fun getMessageByMsgId(
        conversationId: String,
        msgId: String
    ): ChatMessage?

    @Query("UPDATE chat_messages SET status = :status WHERE id = :messageId")
    suspend fun updateMessageStatus(messageId: String, status: MessageStatus)

    /**
     * 查询特定页的消息（基于时间戳分页）。
     *
     * @param conversationId 会话的唯一标识符
     * @param maxTimestamp 消息的最大时间戳，用于分页（排除指定时间戳之后的消息）
     * @param pageSize 每页查询的消息数量
     * @return 返回该页的消息流（Flow）
     *
     * **说明**:
     *  - 使用 `timestamp` 作为分页依据
     *  - 每次查询返回指定数量的历史消息
     */
    @Query("""
        SELECT * FROM chat_messages 
        WHERE conversationId = :conversationId 
        AND timestamp < :maxTimestamp  
        ORDER BY timestamp DESC 
        LIMIT :pageSize
    """)
    /**
     * Results come newest first and exclude rows whose timestamp equals maxTimestamp. To load the
     * next older page, pass the smallest timestamp of the previous page. For example, if a page
     * returns 900, 850 and 800, the next call uses 800 and gets rows below 800. Any other row
     * stamped exactly 800 is then never returned. As a Room Flow, it emits again whenever the
     * table changes.
     */
    fun getMessagesByPage(
        conversationId: String,
        maxTimestamp: Long = System.currentTimeMillis(),
        pageSize: Int
    ): Flow<List<ChatMessage>>

    /**
     * 使用偏移量查询特定页的消息。
     *
     * @param conversationId 会话的唯一标识符
     * @param pageSize 每页查询的消息数量
     * @param offset 查询的偏移量，指定从结果集中的哪个位置开始
     * @return 返回指定偏移量和数量的消息流（Flow）
     *
     * **说明**:
     *  - 使用 `LIMIT` 和 `OFFSET` 实现分页
     *  - 按时间正序排列消息
     */
    @Query("""
        SELECT * FROM chat_messages 
        WHERE conversationId = :conversationId 
        ORDER BY timestamp ASC 
        LIMIT :pageSize OFFSET :offset
    """)
    /**
     * Rows are ordered oldest first, so pageSize 20 with offset 40 yields the 41st to 60th oldest
     * messages. An offset beyond the count gives an empty list.
     */
    fun getMessagesWithOffset(
        conversationId: String,
        pageSize: Int,
        offset: Int
    ): Flow<List<ChatMessage>>

    /**
     * 插入单条消息。
     *
     * @param message 要插入的聊天消息对象
     *
     * **说明**:
     *  - 使用 REPLACE 策略处理主键冲突，自动覆盖旧数据
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMessage(message: ChatMessage)

    /**
     * 插入多条消息（事务保护）。
     *
     * @param messages 要插入的消息列表
     *
     * **说明**:
     *  - 使用事务确保所有消息要么全部插入成功，要么全部回滚
     *  - 如果主键冲突，使用 REPLACE 策略覆盖旧数据
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertMessagesReplace(messages: List<ChatMessage>)

    /**
     * 插入多条消息（事务保护）。
     *
     * @param messages 要插入的消息列表
     */
    @Transaction
    suspend fun insertMessages(messages: List<ChatMessage>)

    /**
     * 删除会话中指定的消息。
     *
     * @param conversationId 会话的唯一标识符
     * @param messageId 要删除的消息 ID
     * @return 返回被删除的行数（通常为 1）
     */
    @Query("""
        DELETE FROM chat_messages 
        WHERE conversationId = :conversationId 
        AND id = :messageId
    """)
    /**
     * Returns 0 when no row matches both ids, so callers can tell a miss from a delete.
     */
    suspend fun deleteMessageInConversation(
        conversationId: String,
        messageId: String
    ): Int

    /**
     * 根据消息 ID 删除消息。
     *
     * @param messageId 要删除的消息 ID
     */
    @Query("DELETE FROM chat_messages WHERE id = :messageId")
    suspend fun deleteMessageById(messageId: String)

    /**
     * 删除指定锚点消息及其之后的所有消息（包括锚点消息本身）。
     *
     * @param conversationId 会话的唯一标识符
     * @param anchorId 锚点消息的 ID
     * @return 返回被删除的行数
     *
     * **说明**:
     *  - 基于锚点消息的时间戳进行删除
     *  - 删除条件：timestamp >= 锚点消息时间戳
     */
    @Query("""
        DELETE FROM chat_messages 
        WHERE conversationId = :conversationId 
        AND timestamp >= (SELECT timestamp FROM chat_messages WHERE id = :anchorId LIMIT 1)
    """)
    /**
     * Despite its name, this deletes the anchor and every later message, plus any others sharing
     * the anchor's timestamp. If anchorId does not exist, the subquery yields NULL, the comparison
     * is never true, and 0 rows are deleted.
     */
    suspend fun deleteMessagesBeforeAnchor(
        conversationId: String,
        anchorId: String
    ): Int

    /**
     * 删除指定锚点消息之后的所有消息。
     *
     * @param conversationId 会话的唯一标识符
     * @param anchorId 锚点消息的 ID
     * @return 返回被删除的行数
     *
     * **说明**:
     *  - 基于锚点消息的时间戳进行删除
     *  - 删除条件：timestamp > 锚点消息时间戳
     */
    @Query("""
        DELETE FROM chat_messages 
        WHERE conversationId = :conversationId 
        AND timestamp > (SELECT timestamp FROM chat_messages WHERE id = :anchorId LIMIT 1)
    """)
    /**
     * The comparison is strictly greater, so the anchor and any messages sharing its timestamp are
     * kept. A missing anchor deletes nothing and returns 0.
     */
    suspend fun deleteMessagesAfterAnchor(
        conversationId: String,
        anchorId: String
    ): Int

    /**
     * 删除指定会话的所有消息。
     *
     * @param conversationId 会话的唯一标识符
     */
    @Query("DELETE FROM chat_messages WHERE conversationId = :conversationId")
    suspend fun deleteConversationMessages(conversationId: String)

    /**
     * 按时间正序获取会话的所有消息。
     *
     * @param conversationId 会话的唯一标识符
     * @return 返回该会话全部消息的实时流（Flow）
     */
    @Query("SELECT * FROM chat_messages WHERE conversationId = :conversationId ORDER BY timestamp ASC")
    fun getAllMessages(conversationId: String): Flow<List<ChatMessage>>

    /**
     * 统计会话的总消息数。
     *
     * @param conversationId 会话的唯一标识符
     * @return 返回该会话的消息数量
     */
    @Query("SELECT COUNT(*) FROM chat_messages WHERE conversationId = :conversationId")
    suspend fun countMessages(conversationId: String): Int

    /**
     * 分批批量插入。
     *
     * @param messages 要插入的消息列表
     *
     * **说明**:
     *  - 将大批量数据拆分为小批次（每批 500 条）
     */
    @Transaction
    suspend fun insertMessagesOptimized(messages: List<ChatMessage>) {
        // For example, 1200 messages go in as batches of 500, 500 and 200. Because the batches run
        // inside this method's transaction, a failure rolls back every batch, and an empty list
        // inserts nothing.
        messages.chunked(500).forEach { batch ->
            insertMessagesReplace(batch)
        }
    }

    /**
     * 删除所有消息（清空整个表）。
     *
     * **说明**:
     *  - 谨慎使用！会删除所有会话的消息
     */
    @Query("DELETE FROM chat_messages")
    suspend fun deleteAllMessages()

    // The names the chat's callers use: a write replaces the row with the same id.
    suspend fun insert(message: ChatMessage) = insertMessage(message)

    suspend fun update(message: ChatMessage) = insertMessage(message)

    suspend fun upsert(message: ChatMessage) = insertMessage(message)

    suspend fun updateStatus(messageId: String, status: MessageStatus) = updateMessageStatus(messageId, status)
}
