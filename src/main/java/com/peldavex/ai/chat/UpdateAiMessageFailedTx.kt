/*
 * Makes sure the conversation exists, then writes the failed AI message back through the DAO.
 */
package com.peldavex.ai.chat

import chat.store.ChatMessage

/** SSE 出错时：先处理该会话，再将失败的消息写回数据库。 */
internal suspend fun updateAiMessageFailedTx(
    repository: ChatRepository,
    conversationId: String,
    failedMessage: ChatMessage
) {
    val database = repository.database
    // This runs before the DAO check, so the conversation is ensured even when the DAO is null and
    // no message gets written.
    repository.ensureConversation(database, conversationId)
    val dao = repository.chatMessageDao ?: return
    dao.update(failedMessage)
}
