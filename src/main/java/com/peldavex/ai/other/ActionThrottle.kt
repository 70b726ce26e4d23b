package com.peldavex.ai.other

import android.os.SystemClock

/** Drops a repeat of the same action (a view, an event) within a short window, such as a double tap. */
object ActionThrottle {

    private const val DEFAULT_WINDOW = 500L

    private val last = HashMap<Any, Long>()

    /** True when the action ran less than windowMs ago; otherwise it runs now. */
    fun isThrottled(key: Any, windowMs: Long = DEFAULT_WINDOW): Boolean = synchronized(last) {
        val now = SystemClock.elapsedRealtime()
        val before = last[key]
        if (before != null && now - before < windowMs) return true
        last[key] = now
        false
    }

    fun check(key: Any, windowMs: Long = DEFAULT_WINDOW): Boolean = isThrottled(key, windowMs)
}
