/*
 * Uploads JSON content, either a file on disk or an in-memory string, to a backend through
 * ApiService and returns a Result holding the server's fileUrl or an error message. uploadSource
 * dispatches by source kind to uploadFileAuto or uploadJsonAuto, which compare the byte size with
 * LARGE_FILE_THRESHOLD. Content at or below it goes in one request, and larger content is cut into
 * CHUNK_SIZE_BYTES pieces sent one after another. The server is first asked which chunk indices it
 * already holds, only the missing ones are sent, and a final merge call yields the URL. Resuming
 * depends on getting the same upload id on each attempt, which buildFileId and buildJsonId look up
 * through DataStoreUtils.
 */
package com.peldavex.ai.helper

import com.ai.util.DataStoreUtils
import java.io.File
import java.io.FileInputStream
import java.util.UUID
import kotlin.math.ceil
import kotlin.math.min
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * JSON大文件分块上传管理器（分块接口版）
 *
 * 支持：
 * 1. 分块为 1MB
 * 2. JSON 支持两种来源：
 *    - 本地文件（FileSource）
 *    - 字符串/JSON 内容（TextSource）
 * 3. 自动根据大小 选择上传策略：
 *    - ≤ 10MB 小文件 → 整文件直接上传
 *    - > 10MB 大文件 → 1MB分块上传（断点续传）
 * 4. 串行上传分块
 * 5. 使用后端返回的 fileUrl
 *  - 流程
 *  客户端（分块 + 断点续传）
 *  - 检查已上传块 → 只传缺失的
 *  - 逐块上传
 *  - 请求服务器合并文件
 *  - 收到 fileUrl
 *  使用方法
 *  // 上传本地文件
 *  val result = uploadManager.uploadFileAuto(path, userId)
 *  // 直接上传json字符串
 *  val result = uploadManager.uploadJsonAuto(json, userId)
 *  要求
 *  -- 后端实现 分块接口
 *  -- uploadChunk / getUploadedChunks / mergeFileChunks / mergeJsonChunks。
 */
class JsonUploadManager(
    private val apiService: ApiService
) {

    /**
     * The chunk size is 1048576 bytes and the threshold is 10485760 bytes. A file of exactly
     * 10485760 bytes is not above the threshold, so it is uploaded directly.
     */
    companion object {
        // 1m 分块大小
        const val  CHUNK_SIZE_BYTES = 1 * 1024 * 1024
        // 小文件阈值 10MB
        const val LARGE_FILE_THRESHOLD = 10 * 1024 * 1024
    }

    /**
     * The key combines name, byte length and modification time, so changing any of them looks up a
     * different key. A fresh random UUID is passed to getSync as the default value.
     */
    private fun buildFileId(file: File): String {
        val hash = "${file.name}_${file.length()}_${file.lastModified()}"
        return DataStoreUtils.requireInstance()
            .getSync("file_id_$hash", UUID.randomUUID().toString())
    }

    /**
     * The key is built from the string's hashCode, so equal strings look up the same key and
     * resume the same upload id.
     */
    private fun buildJsonId(json: String): String {
        val hash = json.hashCode().toString()
        return DataStoreUtils.requireInstance()
            .getSync("json_id_$hash", UUID.randomUUID().toString())
    }

    /**
     * 策略分发：文件
     * @Params filePath 文件路径
     * @Params userId 用户id
     */
    suspend fun uploadFileAuto(
        filePath: String,
        userId: String
    ): Result {
        val file = File(filePath)
        // File.length() returns 0 for a path that does not exist, so such a path takes the
        // small-file branch and fails inside the direct upload.
        return if (file.length() > LARGE_FILE_THRESHOLD) {
            // 大文件上传
            uploadLargeFileWithResume(file, userId)
            }else {
                // 小文件 直接上传
            uploadSmallFileDirectly(file, userId)
        }
    }

    /**
     * 策略分发：json字符串
     * @Params jsonData json数据
     * @Params userId 用户id
     */
    suspend fun uploadJsonAuto(
        jsonData: String,
        userId: String
    ): Result {
        // This compares the encoded byte count, not the character count. Six million characters
        // that take three bytes each come to about 18 MB and take the chunked path.
        return if (jsonData.toByteArray().size > LARGE_FILE_THRESHOLD) {
            // 大文件上传
            uploadLargeJsonStringWithResume(jsonData, userId)
        }else {
            // 小文件 直接上传
            uploadSmallJsonStringDirectly(jsonData, userId)
        }
    }

    private fun readChunk(inputStream: FileInputStream, chunkIndex: Int): ByteArray {
        // The offset is chunkIndex times 1048576, so chunk 3 starts at byte 3145728.
        val start = (chunkIndex * CHUNK_SIZE_BYTES).toLong()
        return try {
            // 按块的绝对偏移定位，流已被前面的块读过
            inputStream.channel.position(start)
            val bytes = ByteArray(CHUNK_SIZE_BYTES)
            // A read can return fewer bytes than the buffer holds, and the last chunk is usually
            // short, so copyOf trims it. Any failure here, including a failed seek, yields an
            // empty array instead of throwing.
            val len = inputStream.read(bytes)
            if (len < CHUNK_SIZE_BYTES) bytes.copyOf(len) else bytes
        } catch (e: Exception) {
            ByteArray(0)
        }
    }

    private suspend fun uploadChunk(
        chunk: ByteArray,
        fileId: String,
        index: Int,
        total: Int,
        userId: String
    ) {
        val body = chunk.toRequestBody("application/octet-stream".toMediaType())
        val part = MultipartBody.Part.createFormData("chunk", "chunk_$index", body)
        // There is no try here, so a failed request throws into the chunk loop. That stops the
        // remaining chunks, and the exception leaves the upload method instead of becoming
        // Result.Error.
        apiService.uploadChunk(
            part,
            fileId.toRequestBody("text/plain".toMediaType()),
            index.toString().toRequestBody("text/plain".toMediaType()),
            total.toString().toRequestBody("text/plain".toMediaType()),
            userId.toRequestBody("text/plain".toMediaType())
        )
    }

    /**
     * 核心上传逻辑
     * @param source JSON 来源
     * @param userId 用户id
     */
    suspend fun uploadSource(source: ImportSource, userId: String) =
        when (source) {
            // 文件
            is ImportSource.FileSource -> {
                // 文件来源：本地文件
                uploadFileAuto(source.filePath.toString(), userId)
            }
            // 本地string
            is ImportSource.TextSource -> {
                // 文本来源，上传json
                uploadJsonAuto(source.jsonString, userId)
            }
        }


    /**
     * 2. 专用：原始 JSON 字符串分块上传接口
     */
    private suspend fun uploadChunkRaw(
        chunk: ByteArray,
        fileId: String,
        index: Int,
        total: Int,
        userId: String
    ) {
        val body = chunk.toRequestBody("application/octet-stream".toMediaType())
        val part = MultipartBody.Part.createFormData("chunk", "chunk_$index", body)
        // This matches uploadChunk but calls the uploadChunkRaw endpoint, which is used for string
        // sources.
        apiService.uploadChunkRaw(
            part,
            fileId.toRequestBody("text/plain".toMediaType()),
            index.toString().toRequestBody("text/plain".toMediaType()),
            total.toString().toRequestBody("text/plain".toMediaType()),
            userId.toRequestBody("text/plain".toMediaType())
        )
    }

    /**
     * 大JSON文件分块上传 + 断点续传
     * @param file JSON文件
     * @return 包含 fileUrl 的结果
     */
    private suspend fun uploadLargeFileWithResume(file: File, userId: String): Result {
        // For example, 26214400 bytes gives exactly 25 chunks, and one extra byte makes it 26.
        val totalChunks = ceil(file.length().toDouble() / CHUNK_SIZE_BYTES).toInt()
        val fileId = buildFileId(file)  // 稳定唯一
        // If the status query fails, nothing is treated as uploaded and every chunk is sent again.
        val uploaded = try {
            apiService.getUploadedChunks(fileId, userId).chunks
        } catch (e: Exception) {
            emptyList()
        }

        // One stream serves every chunk, and use closes it even when a chunk upload throws.
        FileInputStream(file).use { fis ->
            for (i in 0 until totalChunks) {
                if (uploaded.contains(i)) continue
                val chunk = readChunk(fis, i)
                uploadChunk(chunk, fileId, i, totalChunks, userId)
            }
        }

        return try {
            // The merge call gets the original file name. Only failures from this call are turned
            // into Result.Error.
            val result = apiService.mergeFileChunks(fileId, file.name, userId)
            Result.Success(
                result.fileUrl
            )
        } catch (e: Exception) {
            Result.Error("Merge failed: ${e.message}")
        }
    }

    /**
     * 大JSON 字符串本地分块上传 + 断点续传
     * @param jsonData json字符串
     * @param userId 用户id
     */
    private suspend fun uploadLargeJsonStringWithResume(
        jsonData: String,
        userId: String
    ): Result {
        val jsonBytes = jsonData.toByteArray(Charsets.UTF_8)
        // The chunk count comes from the UTF-8 byte length, so the indices match the byte ranges
        // sliced below.
        val totalChunks = ceil(jsonBytes.size.toDouble() / CHUNK_SIZE_BYTES).toInt()
        val fileId = buildJsonId(jsonData) // 固定ID（分块接口一致）

        val uploaded = try {
            apiService.getUploadedChunks(fileId, userId).chunks
        } catch (e: Exception) {
            emptyList()
        }

        for (i in 0 until totalChunks) {
            if (uploaded.contains(i)) continue
            val start = i * CHUNK_SIZE_BYTES
            // min clamps the last slice. For a 2500000-byte string, chunk 2 covers bytes 2097152
            // to 2500000.
            val end = min((i + 1) * CHUNK_SIZE_BYTES, jsonBytes.size)
            val chunk = jsonBytes.copyOfRange(start, end)

            // 关键：调用 原始 JSON 分块接口
            uploadChunkRaw(chunk, fileId, i, totalChunks, userId)
        }

        return try {
            // Unlike the file path, this merge call sends no name, only the id and the user.
            val result = apiService.mergeJsonChunks(fileId, userId)
            Result.Success(result.fileUrl)
        } catch (e: Exception) {
            Result.Error("Merge failed: ${e.message}")
        }
    }

    /**
     * 小文件上传
     * @param file JSON文件
     * @param userId 用户id
     */
    private suspend fun uploadSmallFileDirectly(file: File, userId: String): Result {
        return try {
            // asRequestBody reads the file when the request is sent, so a missing or unreadable
            // file fails inside this try and becomes Result.Error.
            val part = file.asRequestBody("application/json".toMediaType())
                .let { MultipartBody.Part.createFormData("file", file.name, it) }

            val res = apiService.uploadSmallFile(
                file = part,
                userId = userId.toRequestBody("text/plain".toMediaType())
            )

            Result.Success(res.fileUrl)
        } catch (e: Exception) {
            Result.Error("Upload failed: ${e.message}")
        }
    }

    /**
     * 小 json 文件上传
     * @param jsonStr json 文本
     * @param userId 用户id
     */
    private suspend fun uploadSmallJsonStringDirectly(jsonStr: String, userId: String): Result {
        return try {
            // The whole string is sent as one application/json body, not as a multipart file part.
            val rawBody = jsonStr.toRequestBody("application/json".toMediaType())
            val res = apiService.uploadSmallJson(
                json = rawBody,
                userId = userId.toRequestBody("text/plain".toMediaType())
            )

            Result.Success(res.fileUrl)
        } catch (e: Exception) {
            Result.Error("Upload failed: ${e.message}")
        }
    }
}
