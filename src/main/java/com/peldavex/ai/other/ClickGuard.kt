package com.peldavex.ai.other

import android.os.SystemClock
import android.view.View

/**
 * Drops a second tap on the same view within [INTERVAL] ms, so one save or post is not sent twice.
 */
object ClickGuard {

    private const val INTERVAL = 500L
    private var lastId = View.NO_ID
    private var lastTime = 0L

    fun isFastClick(view: View?): Boolean {
        val now = SystemClock.uptimeMillis()
        val id = view?.id ?: View.NO_ID
        val fast = id == lastId && now - lastTime < INTERVAL
        lastId = id
        lastTime = now
        return fast
    }
}
