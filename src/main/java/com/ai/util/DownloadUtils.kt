/*
 * Starts GET downloads through EasyHttp, tied to a LifecycleOwner, that write to a given file path
 * with resumable transfer turned on. The library's start, success, failure and end events go to an
 * optional DownloadCallback, and progress events are ignored. downloadVideo does the same after
 * trimming the CacheManager cache when it is over its limit. formatSize turns byte counts into
 * B/KB/MB/GB text for getFormattedCacheSize, and clearCache empties that cache and shows a toast.
 */
package com.ai.util

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.core.CacheManager
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnDownloadListener
import com.hjq.http.model.HttpMethod
import app.resources.R
import java.io.File

object DownloadUtils {

    /**
     * Every method has an empty default body, so callers override only the events they care about.
     */
    interface DownloadCallback {
        fun onStart() {}
        fun onSuccess(path: String?) {}
        fun onEnd() {}
        fun onFail(error: String?) {}
    }


    fun download(owner: LifecycleOwner?, url: String?, path: String?, callback: DownloadCallback?) {
        // A missing owner, url or path returns silently: nothing is started and no callback method
        // is called.
        if (owner == null || url == null || url.isEmpty()) {
            return
        }
        if (path == null || path.isEmpty()) {
            return
        }
        val file = File(path)
        EasyHttp.download(owner)
            .method(HttpMethod.GET)
            .file(file)
            .url(url).resumableTransfer(true)
            .listener(object : OnDownloadListener {
                override fun onDownloadStart(file: File) {
                    callback?.onStart()
                }

                override fun onDownloadProgressChange(file: File, progress: Int) {

                }

                override fun onDownloadSuccess(file: File) {
                    callback?.onSuccess(file.path)
                }

                override fun onDownloadFail(file: File, throwable: Throwable) {
                    // The throwable's message can be null, so onFail may receive null.
                    callback?.onFail(throwable.message)
                }

                override fun onDownloadEnd(file: File) {
                    callback?.onEnd()
                }

            })
            .start()
    }

    /**
     * 下载视频
     *
     * 支持断点续传，缓存超过上限时先清理缓存
     */
    fun downloadVideo(owner: LifecycleOwner?, url: String?, path: String?, context: Context?, callback: DownloadCallback?) {
        if (owner == null || url == null || url.isEmpty()) {
            return
        }
        if (path == null || path.isEmpty()) {
            return
        }

        val file = File(path)
        // With a null context the cache is neither checked nor trimmed, but the download still
        // goes ahead.
        context?.let {
            if (CacheManager.isOverLimit(it)) {
                CacheManager.trimToLimit(it)
            }
        }

        EasyHttp.download(owner)
            .method(HttpMethod.GET)
            .file(file)
            .url(url).resumableTransfer(true)
            .listener(object : OnDownloadListener {
                override fun onDownloadStart(file: File) {
                    callback?.onStart()
                }

                override fun onDownloadProgressChange(file: File, progress: Int) {

                }

                override fun onDownloadSuccess(file: File) {
                    callback?.onSuccess(file.path)
                }

                override fun onDownloadFail(file: File, throwable: Throwable) {
                    callback?.onFail(throwable.message)
                }

                override fun onDownloadEnd(file: File) {
                    callback?.onEnd()
                }

            })
            .start()
    }

    /**
     * 格式化文件大小
     */
    @SuppressLint("DefaultLocale")
    fun formatSize(size: Long): String {
        return when {
            // Thresholds are powers of 1024: 1023 gives "1023B", 1536 gives "1.50KB" and 1048576
            // gives "1.00MB"; formatting uses the default locale, so the decimal separator can
            // differ.
            size < 1024 -> "${size}B"
            size < 1024 * 1024 -> "%.2fKB".format(size.toDouble() / 1024)
            size < 1024 * 1024 * 1024 -> "%.2fMB".format(size.toDouble() / (1024 * 1024))
            else -> "%.2fGB".format(size.toDouble() / (1024 * 1024 * 1024))
        }
    }

    /**
     * 获取格式化的缓存大小字符串
     */
    fun getFormattedCacheSize(context: Context): String {
        val size = CacheManager.getCacheSize(context)
        return formatSize(size)
    }

    /**
     * 一键清除缓存
     */
    fun clearCache(context: Context?) {
        // A null context does nothing, including no toast.
        context?.let {
            CacheManager.clearCache(it)
            ToastUtil.toast(it.getString(R.string.toast_video_cache))
        }
    }

}
