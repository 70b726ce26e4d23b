package com.peldavex.widget.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text button for resending a code: start() disables it and counts the seconds down in its
 * text, then restores the text it had and enables it again.
 */
class CountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr), Runnable {

    /** Seconds a countdown lasts. */
    var totalSecond = 60

    private var currentSecond = 0
    private var recordText: CharSequence? = null

    fun start() {
        recordText = text
        isEnabled = false
        currentSecond = totalSecond
        post(this)
    }

    fun stop() {
        currentSecond = 0
        text = recordText
        isEnabled = true
        removeCallbacks(this)
    }

    override fun run() {
        if (currentSecond <= 0) {
            stop()
            return
        }
        text = "${currentSecond--} s"
        postDelayed(this, 1000)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(this)
        super.onDetachedFromWindow()
    }
}
