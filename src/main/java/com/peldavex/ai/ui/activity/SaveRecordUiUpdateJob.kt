/*
 * Converts a stored backup record into a list bean, passes it to updateUiList, then toasts
 * resume_chatting_loading_success2. It runs on the main dispatcher after the insert.
 */
package com.peldavex.ai.ui.activity

import com.peldavex.ai.bean.toChatHistoryBackupBean
import app.resources.R
import chat.store.ChatBackupRecord

class SaveRecordUiUpdateJob(private val newRecord: ChatBackupRecord, private val activity: ChatHistoryBackupActivity) {
    fun run(){
        val bean = newRecord.toChatHistoryBackupBean()
        activity.updateUiList(bean)
        activity.toast(activity.getString(R.string.resume_chatting_loading_success2))
    }
}
