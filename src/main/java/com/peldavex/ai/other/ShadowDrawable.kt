/*
 * Paints a shadow along one edge. The Builder gathers the edge, radius and colour, and into() sets
 * a new ShadowDrawable as the view's background; on each draw that drawable fills its whole bounds
 * with a linear gradient.
 */
package com.peldavex.ai.other

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View

/**
 * A soft shadow along one edge of a view (shadowGravity TOP, BOTTOM, LEFT or RIGHT): the shadow
 * colour fading to transparent over shadowRadius pixels. shape is kept as the builder is given it.
 */
class ShadowDrawable private constructor(
    private val shadowGravity: Int,
    private val shadowRadius: Int,
    private val shadowColor: Int,
) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun draw(canvas: Canvas) {
        val b = bounds
        val r = shadowRadius.toFloat()
        // The gradient runs inward from the chosen edge over the radius; e.g. BOTTOM with bottom
        // 100 and radius 20 runs from y 100 to 80. Any gravity other than BOTTOM, LEFT, RIGHT,
        // START or END uses the top edge.
        val (x0, y0, x1, y1) = when (shadowGravity) {
            Gravity.BOTTOM -> listOf(0f, b.bottom.toFloat(), 0f, b.bottom - r)
            Gravity.LEFT, Gravity.START -> listOf(b.left.toFloat(), 0f, b.left + r, 0f)
            Gravity.RIGHT, Gravity.END -> listOf(b.right.toFloat(), 0f, b.right - r, 0f)
            else -> listOf(0f, b.top.toFloat(), 0f, b.top + r)
        }
        // CLAMP keeps the end colour, 0 (transparent), beyond the radius, so the rest of the
        // rectangle is drawn clear. The shader is rebuilt on every draw, so it follows changed
        // bounds.
        paint.shader = LinearGradient(x0, y0, x1, y1, shadowColor, 0, Shader.TileMode.CLAMP)
        canvas.drawRect(b, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    class Builder(@Suppress("UNUSED_PARAMETER") context: Context) {
        private var shape = 0
        private var gravity = Gravity.TOP
        private var radius = 0
        private var color = 0

        fun setShape(shape: Int) = apply { this.shape = shape }

        fun setShadowGravity(gravity: Int) = apply { this.gravity = gravity }

        fun setShadowRadius(radius: Int) = apply { this.radius = radius }

        fun setShadowColor(color: Int) = apply { this.color = color }

        /**
         * Each call builds a fresh drawable from the builder's values at that moment; later setter
         * calls do not change a drawable already set.
         */
        fun into(view: View) {
            view.background = ShadowDrawable(gravity, radius, color)
        }
    }
}
