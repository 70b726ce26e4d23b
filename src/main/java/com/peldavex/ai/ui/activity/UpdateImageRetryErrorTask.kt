/*
 * Toasts the ai_upload_failed_again string, then hides the dialog of AiCreateActivity.
 */
package com.peldavex.ai.ui.activity

import app.resources.R

fun AiCreateActivity.updateImageRetryErrorTask() {
    toast(getString(R.string.ai_upload_failed_again))
    hideDialog()
}
