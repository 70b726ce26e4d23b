/*
 * Calls ensureConversation for this conversation id first, then inserts the initial AI message if
 * the DAO is present.
 */
package com.peldavex.ai.chat

import chat.store.ChatMessage

internal suspend fun ChatRepository.prepareGroupAiReply(
    conversationId: String,
    initialAiMessage: ChatMessage,
) {
    ensureConversation(database, conversationId)
    chatMessageDao?.insert(initialAiMessage)
}
