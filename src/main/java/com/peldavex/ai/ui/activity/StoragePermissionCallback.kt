/*
 * Permission callback that finishes a pending Boolean continuation. When every requested
 * permission is granted, it launches the Downloads write in the activity's lifecycle scope, and
 * WriteJsonOnIo resumes the continuation. Otherwise it resumes with false and writes nothing.
 */
package com.peldavex.ai.ui.activity

import androidx.lifecycle.lifecycleScope
import com.hjq.permissions.OnPermissionCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.launch

class StoragePermissionCallback(
    private val activity: ChatHistoryBackupActivity,
    private val continuation: Continuation<Boolean>,
    private val fileName: String,
    private val jsonContent: String,
    private val onProgress: (Int) -> Unit
) : OnPermissionCallback {

    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        // A partial grant, where all is false, counts as a denial.
        if (all) {
            // lifecycleScope ties the write coroutine to the activity's lifecycle.
            activity.lifecycleScope.launch {
                WriteJsonOnIo(
                    continuation,
                    fileName,
                    activity,
                    jsonContent,
                    onProgress
                ).run()
            }
        } else {
            continuation.resume(false)
        }
    }
}
