/*
 * Pairs the URL of an uploaded file with its file id.
 */
package com.peldavex.ai.helper

data class UploadResponse(val fileUrl: String,val fileId: String)
