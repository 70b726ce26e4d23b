/*
 * Writes the backup JSON to a file in the app's external Downloads directory and inserts a
 * matching record through the repository. Then, on the main dispatcher, it either adds that record
 * to the screen list or shows an error toast.
 */
package com.peldavex.ai.ui.activity

import android.os.Environment
import chat.store.ChatBackupRecord
import com.peldavex.ai.db.BackgroundRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class SaveBackupRecordJob(private val activity: ChatHistoryBackupActivity, private val fileName: String, private val jsonContent: String, private val time: Long, private val sourceType: Int) {
    suspend fun run(){
        val externalFilesDir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        val file = File(externalFilesDir, fileName)
        file.writeText(jsonContent)
        val filePath = file.absolutePath
        // The size is read after writing, so it reflects the file as it is on disk.
        val fileSize = file.length()
        val newRecord = ChatBackupRecord(
            fileName = fileName,
            filePath = filePath,
            fileSize = fileSize,
            backupTime = time,
            aiId = "",
            recordCount = 0,
            uploaded = false,
            sourceType = sourceType,
            serverData = if(sourceType == 1) jsonContent else null
        )
        val id = BackgroundRepository.insertBackupRecord(newRecord)
        if (id > 0) {
            withContext(Dispatchers.Main) {
                // The id returned by the insert is copied in, so the list item carries the stored
                // id.
                SaveRecordUiUpdateJob(newRecord.copy(id = id), activity).run()
            }
        } else {
            withContext(Dispatchers.Main) {
                SaveRecordErrorToastJob(activity).run()
            }
        }

    }

}
