/*
 * On an image upload error, AiCreateActivity toasts the throwable's message and hides its dialog.
 */
package com.peldavex.ai.ui.activity

fun AiCreateActivity.updateImageErrorTask(e: Throwable) {
    toast(e.message)
    hideDialog()
}
