/*
 * Ensures the conversation exists, then inserts the message through chatMessageDao, which must be
 * non-null.
 */
package com.peldavex.ai.chat

import chat.store.ChatMessage

internal suspend fun updateMessages(
    repository: ChatRepository,
    conversationId: String,
    data: ChatMessage
) {
    val database = repository.database
    repository.ensureConversation(database, conversationId)
    repository.chatMessageDao!!.insert(data)
}
