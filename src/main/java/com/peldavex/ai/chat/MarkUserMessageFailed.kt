/*
 * Marks the user message with the given id as FAILED in storage.
 */
package com.peldavex.ai.chat

import status.MessageStatus

internal suspend fun ChatRepository.markUserMessageFailed(userMessageId: String) {
    chatMessageDao.updateStatus(userMessageId, MessageStatus.FAILED)
}
