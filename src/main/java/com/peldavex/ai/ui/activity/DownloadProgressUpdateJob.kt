/*
 * Replaces the adapter row at position with a copy of the bean that carries the new progress.
 * Nothing happens when the adapter is null.
 */
package com.peldavex.ai.ui.activity

import com.peldavex.ai.bean.ChatHistoryBackupBean

class DownloadProgressUpdateJob(private val activity: ChatHistoryBackupActivity, private val position: Int, private val backupBean: ChatHistoryBackupBean, private val currentProgress: Int) {
    fun run(){
        activity.adapter?.set(position, backupBean.copy(currentProgress = currentProgress))
    }

}
