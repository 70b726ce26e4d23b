/*
 * Builds a log tag "(file:line)" from a stack frame and cuts it to MAX_TAG_LENGTH only below API
 * 26.
 */
package com.peldavex.ai.other

import android.os.Build
import logging.LogUtil

class LogTagFormatter: LogUtil.LogFormatter() {

    override fun format(element: StackTraceElement): String {
        var logTag = "(${element.fileName}:${element.lineNumber})"
        // 如果日志标签超过限制
        if (logTag.length > MAX_TAG_LENGTH && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // 如果是安卓 8.0 以下版本
            logTag = logTag.substring(0, MAX_TAG_LENGTH)
        }
        return logTag
    }

    companion object {
        /** Android 日志 TAG 长度不能超过 23 */
        const val MAX_TAG_LENGTH = 23
    }
}
