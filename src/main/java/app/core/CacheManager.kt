/*
 * Measures, formats, clears and trims the video download directory against a byte limit held in
 * cacheLimit. updateCacheLimit sets that limit from the device's total RAM through
 * computeDefaultLimit. trimToLimit compares the recursive size from getCacheSize with the limit
 * and deletes the oldest-modified top-level entries until the excess is covered. The enabled flag
 * gates only trimToLimit and isOverLimit, while clearCache and the size queries ignore it.
 */
package app.core

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import app.file.FileUtil
import java.io.File
import kotlin.math.max
import kotlin.math.min

/**
 * 视频缓存管理器
 *
 * 提供缓存大小监控、自动淘汰和手动清理功能。
 * 缓存目录：VideoDownloadDir，淘汰策略：LRU（按修改时间排序，淘汰最旧的文件）
 *
 * 按设备内存计算的缓存上限：
 * - < 2GB → 10%，最少 100MB
 * - < 4GB → 15%
 * - >= 4GB → 20%，上限 2GB
 */
object CacheManager {

    /** 默认缓存上限最小值 100MB */
    private val MIN_CACHE_SIZE = 100L * 1024 * 1024
    /** 默认缓存上限最大值 2GB */
    private val MAX_CACHE_SIZE = 2L * 1024 * 1024 * 1024

    /** 是否启用缓存淘汰 */
    var enabled: Boolean = true

    /** 缓存上限(字节)，默认 2GB，可按设备内存更新 */
    var cacheLimit: Long = MAX_CACHE_SIZE

    /**
     * 根据设备内存动态计算默认缓存上限
     */
    fun computeDefaultLimit(context: Context): Long {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memInfo)
        val totalMem = memInfo.totalMem
        return when {
            // Below 2 GiB the share is 10% with a 100 MiB floor: 1 GiB of RAM gives about 102.4
            // MiB, so the floor only applies below roughly 1000 MiB.
            totalMem < 2L * 1024 * 1024 * 1024 -> max(MIN_CACHE_SIZE, (totalMem * 0.10).toLong())
            // This band has no floor or cap: 3 GiB of RAM gives 460.8 MiB.
            totalMem < 4L * 1024 * 1024 * 1024 -> (totalMem * 0.15).toLong()
            else -> min(MAX_CACHE_SIZE, (totalMem * 0.20).toLong())
        }
    }

    /** 根据当前设备内存更新缓存上限 */
    fun updateCacheLimit(context: Context) {
        cacheLimit = computeDefaultLimit(context)
    }

    /**
     * 计算缓存目录下的文件总大小
     */
    fun getCacheSize(context: Context): Long {
        val dir = File(FileUtil.getVideoDownloadDir(context))
        return calculateDirSize(dir)
    }

    /**
     * 递归计算目录下所有文件的总大小
     */
    fun calculateDirSize(dir: File): Long {
        // A missing directory, or a null listFiles result for a non-directory or an I/O error,
        // counts as zero bytes rather than throwing.
        if (!dir.exists()) return 0L
        val files = dir.listFiles() ?: return 0L
        var size = 0L
        for (file in files) {
            // Subdirectories are summed recursively, so the result covers every file at any depth.
            size += if (file.isDirectory) calculateDirSize(file) else file.length()
        }
        return size
    }

    /**
     * 格式化缓存大小为可读字符串
     */
    @SuppressLint("DefaultLocale")
    fun formatSize(bytes: Long): String = when {
        bytes < 1024 -> "${bytes}B"
        // Each tier divides by the unit below its upper bound, so 1536 gives "1.50KB".
        // String.format uses the default locale, so the decimal separator can differ.
        bytes < 1024 * 1024 -> String.format("%.2fKB", bytes / 1024.0)
        bytes < 1024 * 1024 * 1024 -> String.format("%.2fMB", bytes / (1024.0 * 1024.0))
        else -> String.format("%.2fGB", bytes / (1024.0 * 1024.0 * 1024.0))
    }

    /**
     * 清理全部缓存
     */
    fun clearCache(context: Context) {
        val dir = File(FileUtil.getVideoDownloadDir(context))
        // Only direct children of the download directory are passed to delete.
        dir.listFiles()?.forEach { file ->
            file.delete()
        }
    }

    /**
     * 如果缓存超过上限，按 LRU（最旧文件优先）淘汰
     */
    fun trimToLimit(context: Context) {
        if (!enabled) return

        val currentSize = getCacheSize(context)
        // A size exactly equal to the limit is left alone.
        if (currentSize <= cacheLimit) return

        val dir = File(FileUtil.getVideoDownloadDir(context))
        // 按最后修改时间排序，最旧的优先删除
        val files = dir.listFiles()?.sortedWith(LastModifiedComparator()) ?: return

        var freedSpace = 0L
        // Example: with 600 MiB cached and a 500 MiB limit, 100 MiB must go. Oldest-first files of
        // 40, 30 and 50 MiB free 70 MiB after two deletions, and the third brings the total to
        // 120, so the result can overshoot by up to one file.
        val needToFree = currentSize - cacheLimit

        for (file in files) {
            if (freedSpace >= needToFree) break
            // The length is read before delete, while the file still exists.
            freedSpace += file.length()
            file.delete()
        }
    }

    /**
     * 检查缓存是否超过上限
     */
    fun isOverLimit(context: Context): Boolean {
        return enabled && getCacheSize(context) > cacheLimit
    }

    /** 按最后修改时间升序比较器 */
    private class LastModifiedComparator : Comparator<File> {
        /**
         * Sorting is ascending so the oldest entries come first. Kotlin's sortedWith is stable, so
         * ties keep their listing order.
         */
        override fun compare(a: File, b: File): Int = a.lastModified().compareTo(b.lastModified())
    }

}
