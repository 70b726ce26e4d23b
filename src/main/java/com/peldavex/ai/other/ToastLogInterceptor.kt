/*
 * In debug builds, logs the text of each toast together with the file and line that requested it.
 * Every path returns false, so the outcome never depends on the logging.
 */
package com.peldavex.ai.other

import app.ui.feedback.ToastHost
import com.hjq.toast.ToastParams
import com.hjq.toast.Toaster
import com.hjq.toast.config.IToastInterceptor
import logging.LogUtil

class ToastLogInterceptor : IToastInterceptor {

    override fun intercept(toast: ToastParams?): Boolean {
        if (AppConfig.isDebug()) {
            // 获取当前的线程堆栈
            val ignoreStackCount = 2
            // A new Throwable captures the current call stack, and the first two frames are
            // skipped.
            val stackTraceElements: Array<StackTraceElement> = Throwable().stackTrace
            if (stackTraceElements.size > ignoreStackCount) {
                // 跳过堆栈类名和当前类名，直接获取他的上一个类名和方法
                for (i in ignoreStackCount until stackTraceElements.size) {
                    val lineNumber = stackTraceElements[i].lineNumber
                    val className = stackTraceElements[i].className
                    // This skips frames without a line number and any class whose name contains
                    // Toaster's or ToastHost's name, which also covers their nested classes. The
                    // first frame that remains is the caller that gets logged.
                    if (lineNumber > 0 &&
                        !className.contains(Toaster::class.java.name) &&
                        !className.contains(ToastHost::class.java.name)) {
                        LogUtil.tag("ToastUtils")
                        // A null toast gives the string "null" here rather than throwing.
                        LogUtil.log("(%s:%s) %s", stackTraceElements[i].fileName, lineNumber, toast?.text.toString())
                        break
                    }
                }
                return false
            }
        }
        return false
    }
}
