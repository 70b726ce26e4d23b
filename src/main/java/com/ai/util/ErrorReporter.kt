package com.ai.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.bumptech.glide.Glide

/** What the image code does after running out of memory: it frees Glide's memory caches. */
object ErrorReporter {
    fun handleOutOfMemory(context: Context?) {
        if (context == null) return
        val glide = Glide.get(context)
        // Glide clears its memory caches on the main thread only.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            glide.clearMemory()
        } else {
            Handler(Looper.getMainLooper()).post { glide.clearMemory() }
        }
    }
}
