/*
 * Draws 27 labels in equal vertical slots and maps a touch's y position to a slot. Every down and
 * move event is turned into an index, and the listener hears of it only when the index differs
 * from the last one reported during that touch. Lifting or cancelling the touch resets that
 * memory.
 */
package com.peldavex.ai.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import app.resources.R

/**
 * The side index of a contact list: A to Z and '#' in equal slots; touching or dragging over a
 * letter tells the listener the letter and its slot.
 */
class IndexBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * 27 entries, with '#' in the last slot at index 26.
     */
    private val letters = ('A'..'Z').toList() + '#'
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 11 * resources.displayMetrics.scaledDensity
        color = ContextCompat.getColor(context, R.color.common_text_color)
    }
    private var listener: ((letter: Char, index: Int) -> Unit)? = null
    /**
     * The last slot reported during the current touch, or -1 between touches.
     */
    private var current = -1

    fun setOnLetterChangedListener(listener: ((letter: Char, index: Int) -> Unit)?) {
        this.listener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // For example, with a height of 540px and y at 100, 100/540*27 gives index 5, 'F'.
                // A drag above or below the bar clamps to 0 or 26.
                val index = (event.y / height * letters.size).toInt().coerceIn(0, letters.size - 1)
                if (index != current) {
                    current = index
                    listener?.invoke(letters[index], index)
                }
            }
            // Resetting lets the next touch report the same letter again.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> current = -1
        }
        // Consuming the down event makes the moves and the up that follow come to this view.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        // The slot height is shared with the touch mapping, so each letter is drawn where it is
        // hit.
        val slot = height / letters.size.toFloat()
        letters.forEachIndexed { i, letter ->
            canvas.drawText(letter.toString(), width / 2f, slot * i + slot / 2 - (paint.ascent() + paint.descent()) / 2, paint)
        }
    }
}
