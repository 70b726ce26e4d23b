/*
 * Inserts the given initial AI message through the repository's message DAO.
 */
package com.peldavex.ai.chat

import chat.store.ChatMessage

internal suspend fun ChatRepository.insertInitialAiMessage(initialAiMessage: ChatMessage) {
    chatMessageDao.insert(initialAiMessage)
}
