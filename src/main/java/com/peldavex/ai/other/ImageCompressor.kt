/*
 * Compresses image files on the IO dispatcher and always hands back a usable File: the compressed
 * output, or the input itself when validation fails, the builder returns nothing, or anything is
 * thrown. compressImage checks the file by decoding only its bounds, prepares a cache
 * subdirectory, then runs the builder chain. compressImagesWithFallback calls it over fixed-size
 * chunks in order, so its result matches the input list in length and order.
 */
package com.peldavex.ai.other

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Environment
import android.os.StatFs
import com.tencent.bugly.crashreport.CrashReport
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageCompressor {

    companion object {
        /**
         * Sizes use 1024-based units, e.g. LARGE_FILE_THRESHOLD is 3 × 1,048,576 = 3,145,728
         * bytes.
         */
        const val BYTES_PER_KB = 1024L  // 1K = 1024B
        const val BYTES_PER_MB = 1024 * BYTES_PER_KB  // 1M = 1024K字节，即1048576B
        const val SIZE_100_KB = 100 * BYTES_PER_KB  // 100K，即102400B
        const val MIN_COMPRESS_SIZE = BYTES_PER_MB  // 1M = 1024K字节，即1048576B
        const val LARGE_FILE_THRESHOLD = 3 * BYTES_PER_MB // 3M
        const val MAX_INPUT_SIZE = 10 * BYTES_PER_MB // 10M
        const val BATCH_SIZE = 3  // 每次处理图片数量
    }

    suspend fun compressImage(context: Context, file: File): File {
        return withContext(Dispatchers.IO) {
            try {
                // 检查文件是否有效
                if (!isValidImage(file)) {
                    return@withContext file
                }
                val cacheDir = getCacheDirPath(context)
                // The chain receives the input file and the cache directory path; an empty result
                // list is allowed and handled on return.
                val result: MutableList<File> = hz.f_2.n(context)
                    .p(file)
                    .l(100)
                    .w(cacheDir)
                    .u(false)
                    .k()
                return@withContext  result.getOrNull(0) ?: file
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
                CrashReport.postCatchedException(e)
                System.gc()
                return@withContext file
            } catch (e: Exception) {
                e.printStackTrace()
                CrashReport.postCatchedException(e)
                return@withContext file
            }
        }
    }

    /**
     * 批量压缩图片
     */
    suspend fun compressImagesWithFallback(
        context: Context,
        files: List<File>
    ): List<File> {
        val results = mutableListOf<File>()
        // 分批处理图片，避免OOM
        files.chunked(BATCH_SIZE).forEach { batch ->
            val batchResults = withContext(Dispatchers.IO) {
                batch.map { file ->
                    compressImage(context, file)
                }
            }
            results.addAll(batchResults)
            // 每批处理完成后手动触发GC
            System.gc()
        }

        return results
    }

    /**
     * 检查文件是否有效
     */
    private fun isValidImage(file: File): Boolean {
        return try {
            if (!file.exists() || file.length() == 0L) {
                return false
            }

            // 检查图片尺寸
            val options = BitmapFactory.Options().apply {
                // Only the header is read, so no pixel memory is allocated; a file that cannot be
                // decoded leaves non-positive dimensions and fails the check below.
                inJustDecodeBounds = true
            }
            BitmapFactory.decodeFile(file.absolutePath, options)

            options.outWidth > 0 && options.outHeight > 0
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    // 获取可用存储空间（字节）
    private fun availableStorageBytes(): Long {
        val statFs = StatFs(Environment.getExternalStorageDirectory().path)
        var availableStorage = statFs.availableBytes
        return availableStorage
    }

    private fun getCacheDirPath(context: Context): String {
        val cacheDir = File(context.cacheDir, "image_compressor")
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        return cacheDir.absolutePath
    }

    private fun hasEnoughSpace(fileSize: Long): Boolean {
        return availableStorageBytes() > fileSize * 2
    }

}
