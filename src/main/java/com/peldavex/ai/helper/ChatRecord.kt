/*
 * One chat message from a sender to a receiver that may be null.
 */
package com.peldavex.ai.helper

data class ChatRecord(
    val id: String,
    val content: String,
    val timestamp: Long,
    val sender: String,
    val receiver: String?
)
