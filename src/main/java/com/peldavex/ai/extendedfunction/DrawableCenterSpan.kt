/*
 * Centres an inline drawable on the text's vertical midpoint: getSize grows the line metrics to
 * fit the image, and draw shifts the canvas to that same midpoint.
 */
package com.peldavex.ai.extendedfunction

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/** An image span that draws its drawable (with bounds set) centred on the text line it replaces. */
class DrawableCenterSpan(drawable: Drawable) : ImageSpan(drawable) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val bounds = drawable.bounds
        if (fm != null) {
            val font = paint.fontMetricsInt
            // This is the midpoint relative to the baseline. For example, ascent -20 and descent 5
            // give -7, and a 40-pixel-tall drawable widens ascent to -27 and descent to 13.
            val center = (font.descent + font.ascent) / 2
            fm.ascent = minOf(font.ascent, center - bounds.height() / 2)
            fm.descent = maxOf(font.descent, center + bounds.height() / 2)
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }
        return bounds.right
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint,
    ) {
        val font = paint.fontMetricsInt
        // Baseline plus midpoint minus half the height, the same offset that getSize reserved
        // space for.
        val transY = y + (font.descent + font.ascent) / 2 - drawable.bounds.height() / 2
        canvas.save()
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
