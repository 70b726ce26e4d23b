/*
 * Shows a confirmation dialog before importing exported chat data. The title is formatted with the
 * nickname from the bean, and confirming hands the JSON text on through ImportDialogListener.
 */
package com.peldavex.ai.ui.activity

import com.peldavex.ai.http.api.ChatExportRecordApi
import com.peldavex.ai.ui.dialog.MessageDialog
import app.resources.R

class ShowImportDialogJob(private val activity: ChatHistoryBackupActivity, private val bean: ChatExportRecordApi.Bean?, private val jsonContent: String) {
    fun run(){
        MessageDialog.Builder(activity)
            .setTitle(activity.getString(R.string.resume_chatting_string, bean?.getAiValue()?.getNicknameValue()))
            .setMessage(activity.getString(R.string.resume_chatting_content))
            .setListener(ImportDialogListener(activity, jsonContent))
            .show()
    }
}
