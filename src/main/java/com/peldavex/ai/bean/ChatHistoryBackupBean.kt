/*
 * Data record for one chat history backup file, covering its location, size, time, AI, record
 * count, upload state and source; the Value getters mirror the fields one to one.
 */
package com.peldavex.ai.bean

data class ChatHistoryBackupBean(
    val id: Long = 0,
    val fileName: String,
    val filePath: String,
    val fileSize: Long,
    val backupTime: Long,
    val aiId: String,
    val recordCount: Int,
    val isUploaded: Boolean = false,
    val sourceType: Int = 0,
    val serverData: String? = null,
    var currentProgress: Int = 0
) {
    // The names the backup screens read them by.
    val idValue get() = id
    val fileNameValue get() = fileName
    val filePathValue get() = filePath
    val backupTimeValue get() = backupTime
    val sourceTypeValue get() = sourceType
    val serverDataValue get() = serverData
    /**
     * currentProgress is a constructor property, so changing it through this setter also changes
     * equals and hashCode results.
     */
    var currentProgressValue
        get() = currentProgress
        set(value) { currentProgress = value }
}
