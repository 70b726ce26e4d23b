package com.peldavex.ai.widget.colorpickerview.sliders

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

/**
 * The colour picker's brightness slider: black at the start, the full colour at the end.
 */
class BrightnessSlideBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SlideBar(context, attrs) {
    override fun trackColors(pure: Int) = intArrayOf(Color.BLACK, pure or Color.BLACK)
}
