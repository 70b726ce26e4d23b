/*
 * A button that draws its own request states. state leaves IDLE for PROGRESS or ERROR and returns
 * to IDLE only through reset, called directly or by resetRunnable after showError's delay.
 * savedText holds the label captured when leaving IDLE, and reset restores it. While in PROGRESS,
 * onDraw paints a spinning arc in the text colour and keeps requesting frames.
 */
package com.peldavex.widget.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * A submit button that shows its request: showProgress() disables it and spins an arc in place of
 * the text; showError(delay) turns it red for that long and then resets it; reset() brings back
 * the text and enables it.
 */
class SubmitButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    private enum class State { IDLE, PROGRESS, ERROR }

    private var state = State.IDLE
    private var savedText: CharSequence? = null
    private var angle = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3 * resources.displayMetrics.density
        strokeCap = Paint.Cap.ROUND
    }
    private val resetRunnable = Runnable { reset() }

    fun showProgress() {
        if (state == State.PROGRESS) return
        removeCallbacks(resetRunnable)
        // The label is captured only from IDLE. Going from ERROR to PROGRESS therefore keeps the
        // real label rather than "!".
        if (state == State.IDLE) savedText = text
        state = State.PROGRESS
        isEnabled = false
        text = ""
        invalidate()
    }

    fun showError(delay: Long) {
        removeCallbacks(resetRunnable)
        if (state == State.IDLE) savedText = text
        state = State.ERROR
        isEnabled = false
        text = "!"
        setTextColor(Color.WHITE)
        // mutate keeps the red tint from reaching other views that share this background's
        // drawable state.
        background?.mutate()?.setTint(Color.parseColor("#EF4444"))
        postDelayed(resetRunnable, delay)
    }

    fun reset() {
        removeCallbacks(resetRunnable)
        // On an idle button, reset only cancels a pending scheduled reset.
        if (state == State.IDLE) return
        background?.mutate()?.setTintList(null)
        state = State.IDLE
        text = savedText
        isEnabled = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (state != State.PROGRESS) return
        // The arc's radius is a quarter of the height; for example, a 48-pixel-tall button gets a
        // 12-pixel radius.
        val radius = height / 4f
        paint.color = currentTextColor
        val oval = RectF(width / 2f - radius, height / 2f - radius, width / 2f + radius, height / 2f + radius)
        canvas.drawArc(oval, angle, 270f, false, paint)
        // Turns 10 degrees per frame, so a full turn takes 36 frames. The redraw loop ends on its
        // own once state leaves PROGRESS, because the early return above stops it.
        angle = (angle + 10) % 360
        postInvalidateOnAnimation()
    }

    override fun onDetachedFromWindow() {
        // A pending reset is dropped when the button leaves the window.
        removeCallbacks(resetRunnable)
        super.onDetachedFromWindow()
    }
}
