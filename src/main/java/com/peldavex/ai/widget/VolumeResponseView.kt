package com.peldavex.ai.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.resources.R

/**
 * Bars whose height follows the last volume given (0 to 255, as the call reports it).
 */
class VolumeResponseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.common_accent_color)
    }
    private var level = 0f

    fun setVolume(volume: Int) {
        level = volume.coerceIn(0, 255) / 255f
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val bars = 5
        val barWidth = width / (bars * 2f - 1)
        for (i in 0 until bars) {
            // The middle bar is tallest; a silent line still shows a short stub.
            val weight = 1f - kotlin.math.abs(i - bars / 2) * 0.25f
            val barHeight = maxOf(barWidth, height * level * weight)
            val left = i * barWidth * 2
            canvas.drawRoundRect(left, (height - barHeight) / 2, left + barWidth, (height + barHeight) / 2, barWidth / 2, barWidth / 2, paint)
        }
    }
}
