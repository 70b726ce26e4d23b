/*
 * Toasts resume_chatting_loading_error4; SaveBackupRecordJob runs it when the insert returns no
 * positive id.
 */
package com.peldavex.ai.ui.activity

import app.resources.R

class SaveRecordErrorToastJob(private val activity: ChatHistoryBackupActivity) {
    fun run(){
        activity.toast(activity.getString(R.string.resume_chatting_loading_error4))
    }
}
