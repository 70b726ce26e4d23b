/*
 * Stores an edited user message in order: make sure the conversation exists, update the DAO row,
 * then save it through the repository. It opens no transaction of its own.
 */
package com.peldavex.ai.chat

import chat.store.ChatMessage

/**
 * 在数据库事务中更新用户消息：
 * - 确保会话存在
 * - 更新数据库并保存消息
 */
internal suspend fun updateUserMessageJob(
    repository: ChatRepository,
    conversationId: String,
    updatedUserMessage: ChatMessage
) {
    repository.ensureConversation(repository.database, conversationId)
    // 更新数据库
    repository.chatMessageDao?.update(updatedUserMessage)
    // 保存消息
    repository.saveMessage(conversationId, updatedUserMessage, updatedUserMessage.typeValue)
}
