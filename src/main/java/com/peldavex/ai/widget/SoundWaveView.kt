package com.peldavex.ai.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.resources.R

/**
 * The recording wave: each level added becomes a bar on the right and the older bars move left.
 * Stopping it flattens the wave.
 */
class SoundWaveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.common_accent_color)
    }
    private val levels = ArrayDeque<Int>()
    private var stopped = true

    /** Adds a bar for this level (the recorders give about 5 to 15). */
    fun addWave(level: Int) {
        stopped = false
        levels.addLast(level.coerceIn(0, MAX_LEVEL))
        while (levels.size > BARS) levels.removeFirst()
        invalidate()
    }

    fun setLevel(level: Int) = addWave(level)

    fun stopWave() {
        stopped = true
        levels.clear()
        invalidate()
    }

    fun stop() = stopWave()

    fun isWaveStopped(): Boolean = stopped

    override fun onDraw(canvas: Canvas) {
        val barWidth = width / (BARS * 2f)
        val minHeight = barWidth
        for (i in 0 until BARS) {
            val level = levels.elementAtOrNull(levels.size - BARS + i) ?: 0
            val barHeight = maxOf(minHeight, height * level / MAX_LEVEL.toFloat())
            val left = i * barWidth * 2 + barWidth / 2
            canvas.drawRoundRect(left, (height - barHeight) / 2, left + barWidth, (height + barHeight) / 2, barWidth / 2, barWidth / 2, paint)
        }
    }

    private companion object {
        const val BARS = 24
        const val MAX_LEVEL = 20
    }
}
