/*
 * Runnable that shows an exception's message as a toast on the given activity.
 */
package com.peldavex.ai.ui.activity

class SaveErrorToast(
    private val activity: ChatHistoryBackupActivity,
    private val e: Exception
    ) : Runnable {

    override fun run() {
        activity.toast(e.message)
    }
}
