package com.peldavex.ai.db

import androidx.room.Room
import chat.store.ChatBackupRecord
import com.ai.util.DataStoreUtils
import com.peldavex.ai.app.AppApplication

/**
 * Holds the app's one Room database, built on first use, and the local work around it: the chat
 * backup records (through ChatBackupDao) and each chat's chosen background (in the preference
 * store, per user, under the AI's or group's id).
 */
object BackgroundRepository {

    private const val DATABASE_NAME = "app_database"

    private const val KEY_CHAT_BG = "chat_bg_"

    @Volatile
    private var instance: AppDatabase? = null

    fun database(): AppDatabase {
        return instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(AppApplication.context, AppDatabase::class.java, DATABASE_NAME)
                .build()
                .also { instance = it }
        }
    }

    suspend fun getAllBackupRecords(): List<ChatBackupRecord> = database().chatBackupRecordDao().getAllRecords().orEmpty()

    /** Null when the id is not a number or no record has it. */
    suspend fun getBackupRecord(id: String): ChatBackupRecord? {
        val recordId = id.toLongOrNull() ?: return null
        return database().chatBackupRecordDao().getRecordById(recordId)
    }

    /** The new record's id, as SQLite assigned it. */
    suspend fun insertBackupRecord(record: ChatBackupRecord): Long = database().chatBackupRecordDao().insertRecord(record) ?: 0L

    /**
     * Records a backup whose JSON is kept in the record itself (a server export); backupTime is
     * the export time, in seconds, and fileSize the JSON's size in bytes.
     */
    suspend fun saveBackupRecord(
        filePath: String,
        fileName: String,
        serverData: String,
        exportedAt: Long,
        sourceType: Int
    ): ChatBackupRecord {
        val record = ChatBackupRecord(
            fileName = fileName,
            filePath = filePath,
            fileSize = serverData.toByteArray().size.toLong(),
            backupTime = exportedAt,
            aiId = "",
            recordCount = 0,
            sourceType = sourceType,
            serverData = serverData
        )
        return record.copy(id = insertBackupRecord(record))
    }

    /** False when there was no such record to delete. */
    suspend fun deleteBackupRecord(id: String): Boolean {
        getBackupRecord(id) ?: return false
        database().chatBackupRecordDao().deleteRecordById(id)
        return true
    }

    /**
     * The background chosen for a chat: "" or "1" the default, "2" the role's own image or video,
     * otherwise the picture itself (a preset's URL or a local file).
     */
    suspend fun getBackgroundImage(id: String): String =
        DataStoreUtils.requireInstance().getValue(KEY_CHAT_BG + id, "")

    suspend fun getBgImageType(id: String): String = getBackgroundImage(id)

    suspend fun fetchSelectedId(id: String): String = getBackgroundImage(id)

    /** Keeps the chat's choice, in the form getBackgroundImage hands back. */
    suspend fun saveBackground(id: String, background: String) {
        DataStoreUtils.requireInstance().putValue(KEY_CHAT_BG + id, background)
    }
}
