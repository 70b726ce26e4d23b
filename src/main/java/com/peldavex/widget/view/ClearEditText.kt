/*
 * Adds a clear button to an edit text by putting a grey circle in the end compound-drawable slot.
 * The view listens to its own text changes and focus changes, and both call updateClearIcon, so
 * the icon shows only while the field has focus and holds text. Touches on the icon's strip are
 * consumed here and empty the field on release.
 */
package com.peldavex.widget.view

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * An edit text with a clear icon at its end, shown while it has focus and text; tapping the icon
 * empties it.
 */
class ClearEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr), TextWatcher {

    private val clearDrawable = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(0xFFB0B3B8.toInt())
        val size = (16 * resources.displayMetrics.density).toInt()
        setSize(size, size)
        // Bounds must be set here, because setCompoundDrawablesRelative draws with the bounds the
        // drawable already has.
        bounds = Rect(0, 0, size, size)
    }

    init {
        addTextChangedListener(this)
        updateClearIcon()
    }

    private fun updateClearIcon() {
        val visible = hasFocus() && !text.isNullOrEmpty()
        val drawables = compoundDrawablesRelative
        // Only the end slot changes; the start, top and bottom drawables are passed back as they
        // were.
        setCompoundDrawablesRelative(drawables[0], drawables[1], if (visible) clearDrawable else null, drawables[3])
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        updateClearIcon()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = compoundDrawablesRelative[2]
        // The hit strip is the icon's width inside the end padding. For example, with width 300,
        // paddingEnd 20 and a 32-pixel icon, any x from 248 up counts.
        if (icon != null && event.x >= width - paddingEnd - icon.bounds.width()) {
            if (event.action == MotionEvent.ACTION_UP) {
                setText("")
            }
            // Every event in the strip is consumed, so it does not move the cursor. The empty text
            // then triggers afterTextChanged, which hides the icon.
            return true
        }
        return super.onTouchEvent(event)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        updateClearIcon()
    }
}
