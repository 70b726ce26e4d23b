/*
 * Hides the dialog, then calls postSubmit only when both headImage and bgImage are non-empty.
 * Otherwise it toasts ai_upload_failed.
 */
package com.peldavex.ai.ui.activity

import app.resources.R

fun AiCreateActivity.updateImageSuccessTask() {
    hideDialog()
    if (headImage.isNullOrEmpty() || bgImage.isNullOrEmpty()) {
        toast(getString(R.string.ai_upload_failed))
    } else {
        postSubmit()
    }
}
