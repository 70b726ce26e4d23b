/*
 * Handles the buttons of the import confirmation dialog. Confirming passes the held JSON text to
 * the activity's postChatImportRecord, and cancel keeps the default behavior.
 */
package com.peldavex.ai.ui.activity

import com.peldavex.ai.ui.dialog.MessageDialog
import base.BaseDialog

class ImportDialogListener(private val activity: ChatHistoryBackupActivity, private val jsonContent: String): MessageDialog.OnButtonClickListener{
    override fun onCancel(dialog: BaseDialog?) {
        super.onCancel(dialog)
    }
    override fun onConfirm(dialog: BaseDialog?) {
        activity.postChatImportRecord(jsonContent)
    }
}
