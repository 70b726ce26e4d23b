/*
 * Draws a bubble whose settings all live in a Builder, which build() or applyTo() passes to the
 * drawable itself rather than copying, so draw() reads the builder's current values each time.
 * draw() shrinks the bounds, cuts the arrow's height off the chosen side, places the arrow along
 * that side, then fills and optionally strokes body and arrow as one outline.
 */
package com.peldavex.ai.other

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View

/**
 * A bubble background: a rounded rectangle with an arrow on one side (the arrow orientation, a
 * Gravity side), placed along that side by the arrow gravity and shifted by the offset. Applied
 * to a view, it also pads the view so that its content stays out of the arrow.
 */
class ArrowDrawable private constructor(private val builder: Builder) : Drawable() {

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val path = Path()

    override fun draw(canvas: Canvas) {
        val b = builder
        // A stroke is centred on its path, so insetting by half its width keeps the whole line
        // inside the bounds; e.g. shadow 0 and stroke 2 give an inset of 1 px.
        val inset = b.shadowSize + b.strokeWidth / 2f
        val body = RectF(bounds).apply { inset(inset, inset) }
        // Taking the arrow's height off the body leaves room for the tip, which then lands exactly
        // on the inset bounds. Any orientation other than TOP, BOTTOM or LEFT is drawn as RIGHT.
        when (b.orientation) {
            Gravity.TOP -> body.top += b.arrowHeight
            Gravity.BOTTOM -> body.bottom -= b.arrowHeight
            Gravity.LEFT -> body.left += b.arrowHeight
            else -> body.right -= b.arrowHeight
        }
        path.reset()
        path.addRoundRect(body, b.radius.toFloat(), b.radius.toFloat(), Path.Direction.CW)
        val half = b.arrowWidth / 2f
        val horizontal = b.orientation == Gravity.TOP || b.orientation == Gravity.BOTTOM
        // Centre of the arrow's base along its side.
        val along = if (horizontal) {
            // LEFT or RIGHT puts the base centre one corner radius plus half the arrow width in
            // from that end, clear of the curve; e.g. left 10, radius 8, width 24 gives 30.
            // Anything else centres it, and offsetX then shifts it.
            when (b.gravity) {
                Gravity.LEFT -> body.left + b.radius + half
                Gravity.RIGHT -> body.right - b.radius - half
                else -> body.centerX()
            } + b.offsetX
        } else {
            // The same rule for a vertical side, with TOP or BOTTOM and offsetY.
            when (b.gravity) {
                Gravity.TOP -> body.top + b.radius + half
                Gravity.BOTTOM -> body.bottom - b.radius - half
                else -> body.centerY()
            } + b.offsetY
        }
        val arrow = Path()
        when (b.orientation) {
            Gravity.TOP -> { arrow.moveTo(along - half, body.top); arrow.lineTo(along, body.top - b.arrowHeight); arrow.lineTo(along + half, body.top) }
            Gravity.BOTTOM -> { arrow.moveTo(along - half, body.bottom); arrow.lineTo(along, body.bottom + b.arrowHeight); arrow.lineTo(along + half, body.bottom) }
            Gravity.LEFT -> { arrow.moveTo(body.left, along - half); arrow.lineTo(body.left - b.arrowHeight, along); arrow.lineTo(body.left, along + half) }
            else -> { arrow.moveTo(body.right, along - half); arrow.lineTo(body.right + b.arrowHeight, along); arrow.lineTo(body.right, along + half) }
        }
        arrow.close()
        // With a union the two shapes share one outline, so the stroke draws no line across the
        // arrow's base.
        path.op(arrow, Path.Op.UNION)
        fillPaint.color = b.backgroundColor
        canvas.drawPath(path, fillPaint)
        // A stroke Paint with width 0 draws a hairline, so a width of 0 skips the stroke entirely.
        if (b.strokeWidth > 0) {
            strokePaint.color = b.strokeColor
            strokePaint.strokeWidth = b.strokeWidth.toFloat()
            canvas.drawPath(path, strokePaint)
        }
    }

    override fun setAlpha(alpha: Int) {
        fillPaint.alpha = alpha
        strokePaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fillPaint.colorFilter = colorFilter
        strokePaint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    /**
     * The defaults are dp values scaled by the screen density; at density 3 the arrow is 18 px
     * high and 36 px wide and the radius is 12 px. The setters take pixels as given.
     */
    class Builder(context: Context) {
        private val density = context.resources.displayMetrics.density
        internal var orientation = Gravity.TOP
        internal var gravity = Gravity.CENTER
        internal var arrowHeight = (6 * density).toInt()
        internal var arrowWidth = (12 * density).toInt()
        internal var offsetX = 0
        internal var offsetY = 0
        internal var radius = (4 * density).toInt()
        internal var shadowSize = 0
        internal var backgroundColor = Color.WHITE
        internal var strokeWidth = 0
        internal var strokeColor = Color.TRANSPARENT

        /** The side the arrow is on: Gravity.TOP, BOTTOM, LEFT or RIGHT (START and END too). */
        fun setArrowOrientation(orientation: Int) = apply { this.orientation = absolute(orientation) }

        /** Where along its side the arrow sits: start, centre or end. */
        fun setArrowGravity(gravity: Int) = apply { this.gravity = absolute(gravity) }

        fun setArrowHeight(height: Int) = apply { arrowHeight = height }

        fun setArrowWidth(width: Int) = apply { arrowWidth = width }

        fun setArrowOffsetX(offset: Int) = apply { offsetX = offset }

        fun setArrowOffsetY(offset: Int) = apply { offsetY = offset }

        fun setRadius(radius: Int) = apply { this.radius = radius }

        fun setShadowSize(size: Int) = apply { shadowSize = size }

        fun setBackgroundColor(color: Int) = apply { backgroundColor = color }

        fun setStrokeWidth(width: Int) = apply { strokeWidth = width }

        fun setStrokeColor(color: Int) = apply { strokeColor = color }

        fun build(): ArrowDrawable = ArrowDrawable(this)

        /** Sets the drawable as the view's background and pads the view on the arrow's side. */
        fun applyTo(view: View) {
            view.background = build()
            // Content stays clear of the shadow and the full stroke on every side, and of the
            // arrow on its own side; e.g. shadow 0, stroke 2 and arrow 18 give 20 px on the arrow
            // side and 2 px elsewhere.
            val edge = shadowSize + strokeWidth
            val arrow = arrowHeight + edge
            view.setPadding(
                if (orientation == Gravity.LEFT) arrow else edge,
                if (orientation == Gravity.TOP) arrow else edge,
                if (orientation == Gravity.RIGHT) arrow else edge,
                if (orientation == Gravity.BOTTOM) arrow else edge
            )
        }

        /** applyTo under its other name. */
        fun apply(view: View) = applyTo(view)

        /**
         * START and END become LEFT and RIGHT by a fixed mapping, whatever the layout direction,
         * so draw and applyTo only need to compare with absolute sides.
         */
        private fun absolute(gravity: Int): Int = when (gravity) {
            Gravity.START -> Gravity.LEFT
            Gravity.END -> Gravity.RIGHT
            else -> gravity
        }
    }
}
