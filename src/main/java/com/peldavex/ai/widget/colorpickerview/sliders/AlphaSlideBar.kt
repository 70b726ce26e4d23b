package com.peldavex.ai.widget.colorpickerview.sliders

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

/**
 * The colour picker's opacity slider: clear at the start, opaque at the end.
 */
class AlphaSlideBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SlideBar(context, attrs) {
    override fun trackColors(pure: Int) = intArrayOf(pure and 0x00FFFFFF, pure or Color.BLACK)
}
