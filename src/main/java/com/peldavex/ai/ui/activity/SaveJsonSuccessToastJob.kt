/*
 * Toasts the resume_chatting_loading_success string, formatted with the saved file name as its
 * argument.
 */
package com.peldavex.ai.ui.activity

import app.resources.R

class SaveJsonSuccessToastJob(private val activity: ChatHistoryBackupActivity, private val fileName: String) {
    fun run(){
        activity.toast(activity.getString(R.string.resume_chatting_loading_success, fileName))
    }
}
