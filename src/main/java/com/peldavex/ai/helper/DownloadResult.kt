/*
 * Outcome of a download: either the path of the written file or an error message.
 */
package com.peldavex.ai.helper

/**
 * 下载结果
 */
sealed class DownloadResult {
  data class Success(val filePath: String) : DownloadResult()
  data class Error(val message: String) : DownloadResult()
}
