/*
 * Runs as a suspend function that makes sure the conversation exists in the repository before
 * inserting the given AI message.
 */
package com.peldavex.ai.chat

import chat.store.ChatMessage

class SaveAiMessageTask(
    private val repository: ChatRepository,
    private val conversationId: String,
    private val aiMessage: ChatMessage,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val database = repository.database
        repository.ensureConversation(database, conversationId)
        // The insert is skipped when chatMessageDao is null.
        repository.chatMessageDao?.insert(aiMessage)
    }
}
