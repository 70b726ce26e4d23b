/*
 * One page of chat history, with the server's total count and whether more pages follow.
 */
package com.peldavex.ai.helper

data class ChatHistoryResponse(
    val data: List<ChatRecord>,
    val hasMore: Boolean,
    val totalCount: Int
)
