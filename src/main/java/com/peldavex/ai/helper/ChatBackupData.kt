/*
 * Snapshot of one user's chat records, with a capture time and a record count, ready for saving.
 */
package com.peldavex.ai.helper

data class ChatBackupData(
    val userId: String,
    val backupTime: Long,
    val totalRecords: Int,
    val records: List<ChatRecord>
)
