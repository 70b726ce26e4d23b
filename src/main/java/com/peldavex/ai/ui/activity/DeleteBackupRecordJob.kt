/*
 * Deletes one backup record by id and toasts the outcome on the backup screen. It reloads the
 * record list only when the repository reports success.
 */
package com.peldavex.ai.ui.activity

import com.peldavex.ai.db.BackgroundRepository
import app.resources.R

class DeleteBackupRecordJob(private val activity: ChatHistoryBackupActivity, private val recordId: String) {
    suspend fun run() {
        try {
            val deleted = BackgroundRepository.deleteBackupRecord(recordId)
            if (deleted) {
                activity.loadBackupRecords()
                activity.toast(activity.getString(R.string.resume_chatting_loading_success3))
            } else {
                activity.toast(activity.getString(R.string.resume_chatting_loading_error5))
            }
        }catch (e:Exception) {
            // Any exception only toasts its message, and the list is not reloaded.
            activity.toast(e.message)
        }

    }
}
