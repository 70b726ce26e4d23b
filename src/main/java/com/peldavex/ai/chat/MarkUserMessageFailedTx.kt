/*
 * Sets a user message's status to FAILED by its id, and quietly does nothing when the repository
 * has no chatMessageDao.
 */
package com.peldavex.ai.chat

import status.MessageStatus

/** SSE 出错时：将用户消息标为失败。 */
internal suspend fun markUserMessageFailedTx(
    repository: ChatRepository,
    userMessageId: String
) {
    val dao = repository.chatMessageDao ?: return
    dao.updateStatus(userMessageId, MessageStatus.FAILED)
}
