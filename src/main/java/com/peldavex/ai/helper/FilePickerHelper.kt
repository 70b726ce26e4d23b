/*
 * openFilePicker launches the document picker under a private request code, and onActivityResult
 * accepts only that code with an OK result. It then reads the display name and the whole file as
 * UTF-8 on the IO dispatcher, and calls onPicked back in the launching scope's context.
 */
package com.peldavex.ai.helper

import android.app.Activity
import android.content.Intent
import android.provider.OpenableColumns
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Picks a JSON file with the system's document picker and hands its text and display name to
 * [onPicked] on the main thread. The activity forwards its onActivityResult here.
 */
class FilePickerHelper(
    private val activity: Activity,
    private val scope: CoroutineScope,
    private val onPicked: (json: String, fileName: String) -> Unit,
) {

    fun openFilePicker() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("application/json")
        activity.startActivityForResult(intent, REQUEST_CODE)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val uri = data?.data
        // Cancelled picks, other request codes and results without a URI are ignored silently.
        if (requestCode != REQUEST_CODE || resultCode != Activity.RESULT_OK || uri == null) return
        scope.launch {
            val picked = withContext(Dispatchers.IO) {
                val resolver = activity.contentResolver
                // The provider's display name is used when present. A null cursor, no row or a
                // null value falls back to the URI's last path segment, or to an empty string.
                val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                    if (it.moveToFirst()) it.getString(0) else null
                } ?: uri.lastPathSegment.orEmpty()
                // If no stream opens, the whole block is null, so onPicked is skipped.
                resolver.openInputStream(uri)?.use { it.readBytes().toString(Charsets.UTF_8) }?.let { it to name }
            } ?: return@launch
            onPicked(picked.first, picked.second)
        }
    }

    private companion object {
        const val REQUEST_CODE = 0x4a53
    }
}
