/*
 * Pages through a user's whole chat history, wraps it with a timestamp and count, and writes it as
 * UTF-8 JSON, returning failures as DownloadResult.Error instead of throwing.
 */
package com.peldavex.ai.helper

import com.google.gson.Gson
import java.io.File

/**
 * 聊天历史下载管理器
 */
class ChatHistoryDownloadManager(private val apiService: ApiService) {

  suspend fun downloadAndSaveChatHistory(userId: String, outputPath: String): DownloadResult {
    return try {
      val records = fetchAllChatRecords(userId)
      val backupData = buildBackupData(userId, records)
      saveToFile(backupData, outputPath)
      DownloadResult.Success(outputPath)
    } catch (e: Exception) {
      // Paging errors arrive here wrapped, so the message reads "Download failed: Failed to fetch
      // page N".
      DownloadResult.Error("Download failed: ${e.message}")
    }
  }

  private suspend fun fetchAllChatRecords(userId: String): List<ChatRecord> {
    val allRecords = mutableListOf<ChatRecord>()
    var currentPage = 1

    try {
      do {
        // Pages start at 1 and are fetched PAGE_SIZE at a time until hasMore is false.
        val response = apiService.fetchChatHistory(userId, currentPage, PAGE_SIZE)
        allRecords.addAll(response.data)
        reportProgress(allRecords.size, response.totalCount)
        currentPage++
      } while (response.hasMore)
    } catch (e: Exception) {
      // currentPage still names the failed page, because it only advances after a successful
      // fetch; records already gathered are discarded.
      throw ChatHistoryException("Failed to fetch page $currentPage", e)
    }

    return allRecords
  }

  fun buildBackupData(userId: String, records: List<ChatRecord>): ChatBackupData {
    return ChatBackupData(
      userId = userId,
      backupTime = System.currentTimeMillis(),
      totalRecords = records.size,
      records = records
    )
  }

  private fun saveToFile(backup: ChatBackupData, outputPath: String) {
    val json = Gson().toJson(backup)
    val file = File(outputPath)
    // A bare filename has no parent, so no directories are created for it.
    file.parentFile?.mkdirs()
    file.writeText(json, Charsets.UTF_8)
  }

  private fun reportProgress(current: Int, total: Int) {
    // 进度回调处理
  }

  companion object {
    private const val PAGE_SIZE = 100
  }
}
