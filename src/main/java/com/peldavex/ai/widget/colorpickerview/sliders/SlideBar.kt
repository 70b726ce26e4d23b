package com.peldavex.ai.widget.colorpickerview.sliders

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.peldavex.ai.widget.colorpickerview.ColorPickerView

/**
 * A horizontal slider of the colour picker: a track shaded from the picker's colour at one end to
 * the other, and a thumb at the position (0 to 1). Dragging it changes the picker's colour.
 */
abstract class SlideBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /** The position, 0 at the start and 1 at the end. */
    val position: Float
        get() = current
    private var current = 1f
    internal var picker: ColorPickerView? = null
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
        color = Color.WHITE
    }

    /** The track's colour at the start and at the end, for the picker's pure colour. */
    protected abstract fun trackColors(pure: Int): IntArray

    fun setPosition(position: Float) {
        current = position.coerceIn(0f, 1f)
        invalidate()
        picker?.onSliderMoved(false)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
            parent?.requestDisallowInterceptTouchEvent(true)
            current = ((event.x - height / 2f) / (width - height)).coerceIn(0f, 1f)
            invalidate()
            picker?.onSliderMoved(true)
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        val radius = height / 2f
        val colors = trackColors(picker?.pureColor ?: Color.WHITE)
        trackPaint.shader = LinearGradient(radius, 0f, width - radius, 0f, colors[0], colors[1], Shader.TileMode.CLAMP)
        canvas.drawRoundRect(RectF(0f, height / 4f, width.toFloat(), height * 3 / 4f), radius / 2, radius / 2, trackPaint)
        canvas.drawCircle(radius + position * (width - 2 * radius), radius, radius * 0.8f, thumbPaint)
    }
}
