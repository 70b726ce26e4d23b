/*
 * Draws over the rows a band of 28dp carrying the group name, which groupOf returns for the
 * adapter position of the first attached child. If the second child belongs to another group and
 * its top lies within the band's height, the band is moved up so that its bottom meets that
 * child's top. groupOf must answer for every adapter position the list shows.
 */
package com.peldavex.ai.widget

import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources.R

/**
 * Keeps the group name of the first visible row pinned on top of a grouped list; the next group's
 * header pushes it up as it arrives.
 */
class GroupHeaderDecoration(private val groupOf: (position: Int) -> String) : RecyclerView.ItemDecoration() {

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val backgroundPaint = Paint()

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val first = parent.getChildAt(0) ?: return
        val position = parent.getChildAdapterPosition(first)
        if (position == RecyclerView.NO_POSITION) return
        val density = parent.resources.displayMetrics.density
        val headerHeight = 28 * density
        val group = groupOf(position)
        var top = 0f
        val second = parent.getChildAt(1)
        if (second != null) {
            val next = parent.getChildAdapterPosition(second)
            // Example at density 3: the band is 84px high, and with the second child's top at 50
            // the band is drawn from -34 to 50.
            if (next != RecyclerView.NO_POSITION && groupOf(next) != group && second.top < headerHeight) {
                top = second.top - headerHeight
            }
        }
        backgroundPaint.color = ContextCompat.getColor(parent.context, R.color.common_line_color)
        textPaint.color = ContextCompat.getColor(parent.context, R.color.common_text_color)
        textPaint.textSize = 13 * parent.resources.displayMetrics.scaledDensity
        canvas.drawRect(0f, top, parent.width.toFloat(), top + headerHeight, backgroundPaint)
        // Ascent is negative and descent is positive, so subtracting half their sum centres the
        // glyphs on the band's middle.
        canvas.drawText(group, 16 * density, top + headerHeight / 2 - (textPaint.ascent() + textPaint.descent()) / 2, textPaint)
    }
}
