/*
 * Marks the stored user message with the given id as sent, through the DAO, as a suspend lambda.
 */
package com.peldavex.ai.chat

import status.MessageStatus

class UserMessageSentUpdate(
    private val repository: ChatRepository,
    private val userMessageId: String,
) : suspend () -> Unit? {

    // 没有 DAO 时返回 null
    override suspend fun invoke(): Unit? =
        repository.chatMessageDao?.updateStatus(userMessageId, MessageStatus.SENT)
}
