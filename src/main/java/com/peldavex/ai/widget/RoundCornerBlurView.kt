/*
 * Clips the view to a rounded rectangle. The radius comes from the rcbv_corner_radius attribute or
 * from setCornerRadius, and the outline provider reads cornerRadius each time the outline is
 * built.
 */
package com.peldavex.ai.widget

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import eu.d_2
import app.resources.R

class RoundCornerBlurView : d_2 {

    private var cornerRadius = 0

    constructor(context: Context) : super(context) {
        initAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerBlurView)
            cornerRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundCornerBlurView_rcbv_corner_radius, 0)
            typedArray.recycle()
        }
        // Without clipToOutline, the outline would only shape shadows and not the drawn content.
        clipToOutline = true
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, cornerRadius.toFloat())
            }
        }
    }

    fun setCornerRadius(radius: Int) {
        cornerRadius = radius
        // The provider reads cornerRadius only when the outline is rebuilt, so the outline must be
        // invalidated for a new radius to show.
        invalidateOutline()
    }
}
