/*
 * The view runs itself as a Runnable on its own message queue. startLoading posts it, and each run
 * requests a redraw, moves the lit dot on and posts itself again after 300ms. stopLoading and
 * detaching remove the pending run.
 */
package com.peldavex.ai.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.resources.R

/**
 * Three dots that light up one after another while loading.
 */
class ThreeDotLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), Runnable {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.common_accent_color)
    }
    /**
     * -1 means stopped: no index matches it, so all three dots are drawn dim.
     */
    private var active = -1

    fun startLoading() {
        // Dropping any pending run first keeps a repeated start from running two loops at once.
        removeCallbacks(this)
        active = 0
        post(this)
    }

    fun stopLoading() {
        removeCallbacks(this)
        active = -1
        invalidate()
    }

    fun isLoading(): Boolean = active >= 0

    override fun run() {
        invalidate()
        // The redraw happens after run returns, so the frame shows the advanced dot, cycling 1, 2,
        // 0.
        active = (active + 1) % 3
        postDelayed(this, 300)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val density = resources.displayMetrics.density
        // Asks for 48 by 16dp unless the parent fixes or caps a smaller size.
        setMeasuredDimension(resolveSize((48 * density).toInt(), widthMeasureSpec), resolveSize((16 * density).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        // At 96 by 32px the radius is min(16, 16) * 0.6 = 9.6px, and the centres fall at 16, 48
        // and 80px.
        val radius = minOf(width / 6f, height / 2f) * 0.6f
        for (i in 0 until 3) {
            paint.alpha = if (i == active) 255 else 90
            canvas.drawCircle(width / 6f * (2 * i + 1), height / 2f, radius, paint)
        }
    }

    override fun onDetachedFromWindow() {
        // This stops the loop from posting itself again after the view leaves the window.
        removeCallbacks(this)
        super.onDetachedFromWindow()
    }
}
