/*
 * Turns the selection screen's result into SelectListener calls. Only RESULT_OK with a non-null
 * "bean" parcelable reaches onSelected, and every other outcome goes to onCancel.
 */
package com.peldavex.ai.ui.activity

import android.app.Activity
import android.content.Intent
import com.peldavex.base.ActivityLauncher
import com.peldavex.ai.http.api.MessageNoticeApi

class ActivityResultCallback(
    private val listener: SelectListener?
) : ActivityLauncher.ActivityResultListener {
    override fun onActivityResult(resultCode: Int, data: Intent?) {
        // With no listener, the result is dropped.
        val myListener = listener ?: return
        if (data == null) {
            myListener.onCancel()
            return
        }
        // A missing bean cancels even when the result code is OK.
        val bean = data.getParcelableExtra<MessageNoticeApi.Data>("bean") ?: run {
            myListener.onCancel()
            return
        }
        when (resultCode) {
            Activity.RESULT_OK -> myListener.onSelected(bean)
            else -> myListener.onCancel()
        }
    }
}
