/*
 * Toasts the resume_chatting_loading_error3 string on the backup screen.
 */
package com.peldavex.ai.ui.activity

import app.resources.R

class SaveJsonErrorToastJob(private val activity: ChatHistoryBackupActivity) {
    fun run(){
        activity.toast(activity.getString(R.string.resume_chatting_loading_error3))
    }
}
