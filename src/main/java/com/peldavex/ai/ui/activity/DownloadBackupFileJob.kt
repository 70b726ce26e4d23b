/*
 * Moves to the main dispatcher before handing the row position, bean and progress to
 * DownloadProgressUpdateJob, so the adapter is updated on the main thread.
 */
package com.peldavex.ai.ui.activity

import com.peldavex.ai.bean.ChatHistoryBackupBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadBackupFileJob(private val activity: ChatHistoryBackupActivity, private val position: Int, private val backupBean: ChatHistoryBackupBean, private val currentProgress: Int) {
    suspend fun run(){
        withContext(Dispatchers.Main){
            DownloadProgressUpdateJob(activity, position, backupBean, currentProgress).run()
        }
    }
}
