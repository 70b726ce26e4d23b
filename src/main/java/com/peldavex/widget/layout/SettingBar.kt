/*
 * Builds a horizontal settings row from two TextViews created in code. The name sits at the start
 * and is sized to its text, and the value fills the rest of the row, aligned to the end. The name
 * is read once from the android:text attribute. The value is written either by setValueText, which
 * returns the bar for chaining, or by the rightText property; both set the same view.
 */
package com.peldavex.widget.layout

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.resources.R

/**
 * A settings row: its name (the layout's android:text) at the start and its value at the end,
 * set with setValueText.
 */
class SettingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val nameView = TextView(context)
    private val valueView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
        // The 16dp default padding is applied on all four sides only when XML set no horizontal
        // padding; for example, at density 2 it becomes 32 pixels.
        if (paddingLeft == 0 && paddingRight == 0) setPadding(padding, padding, padding, padding)
        nameView.setTextColor(ContextCompat.getColor(context, R.color.common_text_color))
        valueView.setTextColor(ContextCompat.getColor(context, R.color.common_cancel_text_color))
        valueView.gravity = Gravity.END
        addView(nameView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // With zero width and weight 1, the value view takes all the space the name leaves.
        addView(valueView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text)).apply {
            // Index 0 is the single attribute that was requested. The text is null when the layout
            // does not set android:text.
            nameView.text = getText(0)
            recycle()
        }
    }

    fun setValueText(text: CharSequence?): SettingBar {
        valueView.text = text
        return this
    }

    /** The value at the end, as the settings screens read and set it. */
    var rightText: CharSequence?
        get() = valueView.text
        set(value) { valueView.text = value }

    fun getTitleView(): TextView = nameView
}
