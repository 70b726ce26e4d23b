/*
 * Wraps the integer list of chunk numbers carried in this response.
 */
package com.peldavex.ai.helper

data class UploadedChunksResponse(val chunks: List<Int>)
