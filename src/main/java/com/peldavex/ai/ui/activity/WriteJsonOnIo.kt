/*
 * Switches the Downloads write onto the IO dispatcher and then completes a waiting caller by
 * resuming the held continuation with the write's Boolean result.
 */
package com.peldavex.ai.ui.activity

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WriteJsonOnIo(
    private val continuation: Continuation<Boolean>,
    private val fileName: String,
    private val activity: ChatHistoryBackupActivity,
    private val jsonContent: String,
    private val onProgress: (Int) -> Unit,
) {
    suspend fun run() {
        // withContext suspends here until write returns, then hands its value back.
        val success = withContext(Dispatchers.IO) {
            WriteDownloadsFile(fileName, activity, jsonContent, onProgress).write()
        }
        continuation.resume(success)
    }


}
