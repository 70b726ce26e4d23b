package com.peldavex.ai.chat

import chat.store.ChatMessage

class SaveAiMessageTask(
    private val repository: ChatRepository,
    private val conversationId: String,
    private val aiMessage: ChatMessage,
) : SuspendFun0<Unit> {
    override suspend operator fun invoke() {
        val database = repository.getDatabase()
        // Makes sure the conversation exists before its message is inserted.
        repository.ensureConversation(database, conversationId)
        repository.getChatMessageDao()?.insert(aiMessage)
    }
}
