/*
 * Writes a JSON string into a named file in the public Downloads directory. The activity's
 * writeWithProgress does the actual writing and reports progress through onProgress.
 */
package com.peldavex.ai.ui.activity

import android.os.Environment
import java.io.File
import java.io.FileOutputStream

class WriteDownloadsFile(
    private val fileName: String,
    private val activity: ChatHistoryBackupActivity,
    private val jsonContent: String,
    private val onProgress: (Int) -> Unit,
) {
    @Throws(Exception::class)
    fun write(): Boolean {
        val downloadsDir =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

        val file = File(downloadsDir, fileName)
        // use closes the stream even when writeWithProgress throws; the exception then reaches the
        // caller of write.
        FileOutputStream(file).use { fileOutputStream ->
            activity.writeWithProgress(
                content = jsonContent,
                outputStream = fileOutputStream,
                onProgress = onProgress
            )
        }
        // Failure is reported only by an exception, never by false.
        return true
    }

}
