/*
 * A Room row in chat_backup_records that describes one backup file: its name, path, size and time,
 * the aiId it belongs to and how many records it holds. It also carries upload, source and
 * optional server fields.
 */
package chat.store

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "chat_backup_records")
data class ChatBackupRecord(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val fileName: String,
    val filePath: String,
    val fileSize: Long,
    val backupTime: Long,
    val aiId: String,
    val recordCount: Int,
    val isUploaded: Boolean = false,
    val sourceType: Int = 0,
    val serverData: String? = null
) {
    // The names the backup screens read the columns by.
    val idValue get() = id
    val fileNameValue get() = fileName
    val filePathValue get() = filePath
    val fileSizeValue get() = fileSize
    val backupTimeValue get() = backupTime
    val aiIdValue get() = aiId
    val recordCountValue get() = recordCount
    val isUploadedValue get() = isUploaded
    val sourceTypeValue get() = sourceType
    val serverDataValue get() = serverData
}
