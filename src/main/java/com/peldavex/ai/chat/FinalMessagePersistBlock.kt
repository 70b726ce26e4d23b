/*
 * Saves a finished chat message: it first ensures the conversation exists, then upserts the
 * message through the DAO when one is present, and finally saves it with its type.
 */
package com.peldavex.ai.chat

import chat.store.ChatMessage

class FinalMessagePersistBlock(
    private val repository: ChatRepository,
    private val conversationId: String,
    private val finalMessage: ChatMessage,
) : suspend () -> Unit {

    override suspend fun invoke() {
        repository.ensureConversation(repository.database, conversationId)
        repository.chatMessageDao?.upsert(finalMessage)
        repository.saveMessage(conversationId, finalMessage, finalMessage.typeValue)
    }
}
