package com.peldavex.ai.widget

import android.content.Context
import android.text.StaticLayout
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text that shows its first lines, ended with an ellipsis, until it is expanded. A tap expands or
 * collapses it when it is expandable, and is reported to the expand listener.
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** Lines shown while collapsed. */
    var collapsedLines = 3

    private var expandable = true
    private var expanded = false
    private var contentWidth = 0
    private var listener: OnExpandClickListener? = null

    init {
        setOnClickListener {
            if (expandable) {
                expanded = !expanded
                updateState()
            }
            listener?.onExpandClick()
        }
        updateState()
    }

    /** Sets the text, to be laid out at this width when telling whether it overflows. */
    fun setContent(text: CharSequence?, width: Int) {
        contentWidth = width
        setText(text)
        updateState()
    }

    fun setExpandable(expandable: Boolean) {
        this.expandable = expandable
    }

    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }

    fun isExpanded(): Boolean = expanded

    /** Applies the expanded or collapsed state. */
    fun updateState() {
        maxLines = if (expanded) Int.MAX_VALUE else collapsedLines
        ellipsize = if (expanded) null else TextUtils.TruncateAt.END
    }

    /** Whether the whole text needs more lines than the collapsed state shows. */
    fun hasOverflow(): Boolean {
        val width = (if (contentWidth > 0) contentWidth else width) - compoundPaddingLeft - compoundPaddingRight
        if (width <= 0) return false
        val text = text ?: return false
        val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, width)
            .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
            .build()
        return layout.lineCount > collapsedLines
    }

    fun setOnExpandClickListener(listener: OnExpandClickListener?) {
        this.listener = listener
    }

    interface OnExpandClickListener {
        fun onExpandClick()
    }
}
