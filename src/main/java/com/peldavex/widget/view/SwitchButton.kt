/*
 * A view drawn by hand as a toggle: the click listener from init calls setChecked, which redraws
 * and notifies only on a real change. onMeasure asks for 48 x 28 dp. onDraw paints a pill-shaped
 * track and a round thumb inside the padding.
 */
package com.peldavex.widget.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.resources.R

/**
 * An on/off switch: a track, accent-coloured when on and grey when off, with a white thumb at
 * its end or its start. A tap toggles it and tells the listener.
 */
class SwitchButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var checked = false
    private var listener: OnCheckedChangeListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Converts dp to pixels, for the default size and the thumb's inset.
     */
    private val density = resources.displayMetrics.density

    init {
        isClickable = true
        // A tap goes through setChecked, so it redraws and notifies exactly like a change made in
        // code.
        setOnClickListener { setChecked(!checked) }
    }

    fun isChecked(): Boolean = checked

    fun setChecked(checked: Boolean) {
        // Setting the value it already has is a no-op, so a listener that sets the reported value
        // again does not loop.
        if (this.checked == checked) return
        this.checked = checked
        invalidate()
        // The listener runs after the state and invalidate, so isChecked() already returns the new
        // value.
        listener?.onCheckedChanged(this, checked)
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // resolveSize keeps the default unless the parent's spec is exact or caps it lower; at
        // density 2 the default is 96 x 56 px.
        setMeasuredDimension(
            resolveSize((48 * density).toInt(), widthMeasureSpec),
            resolveSize((28 * density).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val h = height - paddingTop - paddingBottom.toFloat()
        val track = RectF(paddingLeft.toFloat(), paddingTop.toFloat(), width - paddingRight.toFloat(), paddingTop + h)
        paint.color = if (checked) ContextCompat.getColor(context, R.color.common_accent_color) else Color.parseColor("#D1D5DB")
        // Setting paint.color resets alpha, so only the track is dimmed and the white thumb stays
        // opaque.
        if (!isEnabled) paint.alpha = 128
        canvas.drawRoundRect(track, h / 2, h / 2, paint)
        val inset = 2 * density
        val radius = h / 2 - inset
        // For h = 56 px at density 2, inset is 4 and radius 24, so when on cx = track.right - 28.
        val cx = if (checked) track.right - inset - radius else track.left + inset + radius
        paint.color = Color.WHITE
        canvas.drawCircle(cx, track.centerY(), radius, paint)
    }

    interface OnCheckedChangeListener {
        fun onCheckedChanged(button: SwitchButton, isChecked: Boolean)
    }
}
