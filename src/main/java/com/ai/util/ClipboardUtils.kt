/*
 * Copies text to the system clipboard as a plain-text clip, and does nothing when the context is
 * null or the text is null or empty. One variant takes a label and confirms with a toast; the
 * other is silent and uses an empty label.
 */
package com.ai.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.hjq.toast.Toaster
import app.resources.R

object ClipboardUtils  {
    fun copyToClipboard(context: Context?, text: String?, label: String? = "UID") {
        if (text.isNullOrEmpty() || context == null) return

        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(label, text)
        clipboard.setPrimaryClip(clip)
        Toaster.show(context.getString(R.string.toast_copied))
    }
    fun copyToClipboardQuietly(context: Context?, text: String?) {
        if (text.isNullOrEmpty() || context == null) return

        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("", text)
        clipboard.setPrimaryClip(clip)
    }
}
