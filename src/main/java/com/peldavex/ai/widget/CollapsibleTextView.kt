/*
 * Shows text that collapses to a set number of lines with an ellipsis and a clickable expand
 * suffix, and shows the full text plus a collapse suffix when expanded. The source text lives in
 * fullText. A first layout pass lays it out raw, then onMeasure marks the view measured and calls
 * updateText, which reads the line count and renders through applyCollapsedText or
 * applyExpandedSuffix as spanned text. ToggleSpan taps flip expanded and re-render, or hand off to
 * ClickListener when autoToggle is off. Overflow changes are reported once per change through the
 * nullable overflowed flag, and detaching resets the state so the next measure starts collapsed.
 */
package com.peldavex.ai.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.text.style.ReplacementSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.toColorInt
import androidx.core.content.ContextCompat
import app.resources.R

class CollapsibleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Number of lines kept when collapsed. applyCollapsedText reads line index maxCollapsedLines -
     * 1, so the value must be at least 1 for that layout lookup to stay in range.
     */
    private var maxCollapsedLines = DEFAULT_MAX_LINES

    /**
     * Placed before the expand label or icon in the collapsed suffix, and included in the suffix
     * width measured there.
     */
    private var ellipsisText: String = DEFAULT_ELLIPSIS_TEXT

    private var expandText: String = DEFAULT_EXPAND_TEXT

    private var collapseText: String = DEFAULT_COLLAPSE_TEXT

    /**
     * Colour given to the ToggleSpan in the collapsed suffix. collapseTextColor plays the same
     * role in the expanded suffix, and both default to DEFAULT_EXPAND_COLOR.
     */
    private var expandTextColor: Int = DEFAULT_EXPAND_COLOR

    private var collapseTextColor: Int = DEFAULT_EXPAND_COLOR

    /**
     * Drawn only when showDrawableOnly or showTextAndDrawable is set. Each render draws a new
     * mutated instance sized to textSize, so the bounds of this instance are left untouched; the
     * same holds for collapseDrawable.
     */
    private var expandDrawable: Drawable? = null

    private var collapseDrawable: Drawable? = null

    /**
     * Checked before showTextAndDrawable in both builders, so it wins when both are true. When the
     * matching drawable is null, the suffix becomes text only.
     */
    private var showDrawableOnly: Boolean = false

    private var showTextAndDrawable: Boolean = false

    /**
     * Pixel widths of the blank FixedWidthSpan gaps on each side of the icon. A gap is inserted
     * only when its value is above zero.
     */
    private var drawablePaddingLeft: Int = 0

    private var drawablePaddingRight: Int = 0

    // 自动切换开关
    private var autoToggle: Boolean = true

    /**
     * Current display mode. It is flipped by toggle, setExpanded and ToggleSpan clicks, and reset
     * to false by setTextWithoutCollapse and by detaching.
     */
    private var expanded = false

    /**
     * False until the first onMeasure after a reset. While it is false, updateText only shows the
     * raw text so the whole text gets laid out, and the setText override keeps copying into
     * fullText.
     */
    private var measured = false

    // 当前已知的溢出状态，用于去重通知
    private var overflowed: Boolean? = null

    /**
     * Each listener is a single slot, and each setter replaces any earlier one.
     */
    private var toggleListener: ToggleListener? = null

    private var clickListener: ClickListener? = null

    private var overflowListener: OverflowListener? = null


    /**
     * Source text without any suffix. Every render builds from this string, not from the displayed
     * spannable.
     */
    private var fullText: String = ""

    /**
     * Copies incoming text only before measurement. After that, the view's own calls pass
     * spannables that carry the ellipsis and suffix, and these must not replace the source. Text
     * set from outside after measurement is therefore shown but not kept in fullText.
     */
    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        if (!measured && text != null) {
            fullText = text.toString()
        }
    }

    init {
        readAttributes(context, attrs)
        // Needed so that taps on the ClickableSpan ToggleSpan reach its onClick.
        movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * 设置展开状态
     * @param expanded 展开状态
     */
    fun setExpanded(expanded: Boolean) {
        // The listener is called even when the value does not change, and it is called before the
        // text is rebuilt.
        this.expanded = expanded
        if (expanded) toggleListener?.onExpanded() else toggleListener?.onCollapsed()
        updateText(fullText)
    }

    /**
     * 设置最大折叠行数
     * @param maxCollapsedLines 最大折叠行数
     */
    fun setMaxCollapsedLines(maxCollapsedLines: Int) {
        this.maxCollapsedLines = maxCollapsedLines
        // Takes effect only once the view is measured. Before that, updateText just shows the raw
        // text again.
        updateText(fullText)
    }

    /**
     * 设置自动切换开关，默认为true，自动切换展开/折叠状态，否则外部控制
     * @param autoToggle 自动切换开关状态
     * @see [clickListener]
     */
    fun setAutoToggle(autoToggle: Boolean) {
        this.autoToggle = autoToggle
    }

    /**
     * 设置切换监听器
     * @param listener 切换监听器
     */
    fun setToggleListener(listener: ToggleListener) {
        this.toggleListener = listener
    }

    /**
     * 设置溢出状态监听器，当视图溢出状态改变时，回调函数会被触发。
     *
     * @param listener 溢出状态监听器实例，不能为null。
     */
    fun setOverflowListener(listener: OverflowListener) {
        this.overflowListener = listener
    }

    /**
     * 设置点击监听器
     * @param listener 点击监听器
     */
    fun setClickListener(listener: ClickListener) {
        this.clickListener = listener
    }

    /**
     * Re-renders the text for the current mode. Before measurement it sets the raw text and stops.
     * After measurement it needs an existing layout and returns without doing anything if there is
     * none yet.
     */
    fun updateText(fullText: String) {
        this.fullText = fullText
        if (!measured) {
            // 未测量前先用原始文本，get完整高度
            setText(fullText, BufferType.NORMAL)
            return
        }
        // This layout belongs to the text currently shown, which after an earlier collapse is the
        // truncated version. Its line count can therefore differ from that of fullText.
        val layout = layout ?: return
        if (expanded) {
            applyExpandedSuffix()
        } else {
            // 折叠状态：判断是否会超过 maxLines
            if (layout.lineCount <= maxCollapsedLines) {
                // 不超过行数，直接显示原文本
                setText(this.fullText, BufferType.NORMAL)
                // This branch requires lineCount <= maxCollapsedLines, so isOverflow is false here
                // and listeners hear false once.
                val isOverflow = layout.lineCount > maxCollapsedLines
                if (overflowed != isOverflow) {
                    overflowed = isOverflow
                    overflowListener?.onOverflowChanged(isOverflow)
                }
            } else {
                applyCollapsedText()
                // applyCollapsedText replaces the text, but the local layout captured above still
                // holds the line count from before truncation. Since this branch needs more lines
                // than the limit, the value reported here is true.
                val isOverflow = layout.lineCount > maxCollapsedLines
                if (overflowed != isOverflow) {
                    overflowed = isOverflow
                    overflowListener?.onOverflowChanged(isOverflow)
                }
            }
        }

    }

    fun setExpandDrawable(expandDrawable: Drawable?) {
        this.expandDrawable = expandDrawable
        updateText(fullText)
    }

    fun setCollapseDrawable(collapseDrawable: Drawable?) {
        this.collapseDrawable = collapseDrawable
        updateText(fullText)
    }

    fun setShowDrawableOnly(showDrawableOnly: Boolean) {
        this.showDrawableOnly = showDrawableOnly
        updateText(fullText)
    }

    fun setShowTextAndDrawable(showTextAndDrawable: Boolean) {
        this.showTextAndDrawable = showTextAndDrawable
        updateText(fullText)
    }

    fun setDrawablePadding(left: Int, right: Int) {
        this.drawablePaddingLeft = left
        this.drawablePaddingRight = right
        updateText(fullText)
    }

    fun setDrawablePaddingLeft(left: Int) {
        this.drawablePaddingLeft = left
        updateText(fullText)
    }

    fun setDrawablePaddingRight(right: Int) {
        this.drawablePaddingRight = right
        updateText(fullText)
    }

    fun setExpandText(expandText: String) {
        this.expandText = expandText
        updateText(fullText)
    }

    fun setExpandTextColor(color: Int) {
        this.expandTextColor = color
        updateText(fullText)
    }

    fun setCollapseText(collapseText: String) {
        this.collapseText = collapseText
        updateText(fullText)
    }

    fun setCollapseTextColor(color: Int) {
        this.collapseTextColor = color
        updateText(fullText)
    }

    /**
     * Resets the view to the collapsed, unmeasured state and shows the raw text. requestLayout
     * leads to onMeasure, which renders again through updateText. Calling super.setText skips the
     * override, so fullText is set only by the null check above. A null argument keeps the
     * previous source text while the view shows nothing.
     */
    fun setTextWithoutCollapse(fullText: CharSequence?) {
        // 设置原始字符串（用于后续折叠/展开）
        if (fullText != null) {
            this.fullText = fullText.toString()
        }

        measured = false
        expanded = false
        overflowed = null

        super.setText(fullText, BufferType.NORMAL)
        requestLayout()
    }

    fun setEllipsisText(text: String) {
        this.ellipsisText = text
        updateText(fullText)
    }

    /**
     * Builds the collapsed text from three parts: every line before the last visible one, then
     * that line trimmed until the ellipsis and expand suffix fit beside it, then the suffix
     * carrying a ToggleSpan. Line offsets are taken from the layout and used to cut fullText, so
     * they only match when the layout holds the untruncated text.
     */
    fun applyCollapsedText() {
        val layout = layout ?: return
        // Text that fits, or empty text, is shown as it is. In this branch isOverflow always comes
        // out false, because either the lines fit or the text is empty.
        if (layout.lineCount <= maxCollapsedLines || fullText.isEmpty()) {
            setText(fullText, BufferType.NORMAL)
            val isOverflow = layout.lineCount > maxCollapsedLines && fullText.isNotEmpty()
            if (overflowed != isOverflow) {
                overflowed = isOverflow
                overflowListener?.onOverflowChanged(isOverflow)
            }
            return
        }

        // 拿到第 maxLines - 1 行的范围
        val lineIndex = maxCollapsedLines - 1
        // Zero-based index of the last visible line; for example, a limit of 3 gives index 2.
        val lineStart = layout.getLineStart(lineIndex)
        val lineEnd = layout.getLineEnd(lineIndex)

        // 先构建用于测量宽度的后缀：省略号 + 展开文字/图标
        val sb = SpannableStringBuilder()
        // Suffix used only for measuring, with a trailing space standing where the icon will go.
        // With ellipsis "..." and expand text "展开", the text-and-icon form is "...展开 ", which has
        // six characters, and the image span covers index 5 to 6.
        val ellipsisWithDrawable = if (showDrawableOnly && expandDrawable != null) {
            "$ellipsisText "
        } else if (showTextAndDrawable && expandDrawable != null) {
            "$ellipsisText$expandText "
        } else {
            "$ellipsisText$expandText"
        }

        val textWithDrawable = SpannableStringBuilder(ellipsisWithDrawable)
        expandDrawable?.let { drawable ->
            if (showDrawableOnly) {
                // constantState!! throws if the drawable has no constant state.
                // newDrawable().mutate() gives an instance whose bounds can be set to a textSize
                // square without changing expandDrawable.
                val centeredDrawable = drawable.constantState!!.newDrawable().mutate()
                val width = textSize.toInt()
                val height = textSize.toInt()
                centeredDrawable.setBounds(0, 0, width, height)
                val span = CenteredImageSpan(centeredDrawable)
                textWithDrawable.setSpan(
                    span,
                    ellipsisWithDrawable.length - 1,
                    ellipsisWithDrawable.length,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else if (showTextAndDrawable) {
                val centeredDrawable = drawable.constantState!!.newDrawable().mutate()
                val width = textSize.toInt()
                val height = textSize.toInt()
                centeredDrawable.setBounds(0, 0, width, height)
                val span = CenteredImageSpan(centeredDrawable)
                textWithDrawable.setSpan(
                    span,
                    (ellipsisText + expandText).length,
                    (ellipsisText + expandText).length + 1,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // Width of the suffix as it will be drawn, including the icon. The FixedWidthSpan gaps
        // added later are not part of this measurement.
        val suffixWidth = Layout.getDesiredWidth(textWithDrawable, paint)
        // getLineWidth gives the width of that line's content. For example, a 300 px line with a
        // 60 px suffix leaves 240 px for the trimmed line.
        val availableWidth = layout.getLineWidth(lineIndex) - suffixWidth

        // Clamps the end offset to the length of fullText, because the layout offsets come from
        // the displayed text.
        val safeLineEnd = if (lineEnd <= fullText.length) lineEnd else fullText.length
        var lineText = if (safeLineEnd <= fullText.length) fullText.substring(lineStart, safeLineEnd) else ""

        // 如果本行超出去掉省略号后可用宽度，裁剪
        var textWidth = Layout.getDesiredWidth(lineText, paint)
        // Drops one trailing character per pass and measures again until the line fits. If nothing
        // fits, the line becomes empty and only the suffix remains.
        while (textWidth > availableWidth && lineText.isNotEmpty()) {
            lineText = lineText.substring(0, lineText.length - 1)
            textWidth = Layout.getDesiredWidth(lineText, paint)
        }

        // 拼接：前面的行 + 裁剪后的末行
        if (lineIndex > 0) {
            // Earlier lines are copied unchanged from fullText, up to the end of the line before
            // the last visible one.
            sb.append(fullText.substring(0, layout.getLineEnd(lineIndex - 1)))
        }
        sb.append(lineText)
        var newTextEndPos = sb.length
        // Trailing newlines are stripped so the suffix joins the text instead of starting a new
        // line; abc followed by two newlines becomes abc.
        while (newTextEndPos > 0 && sb[newTextEndPos - 1] == '\n') {
            newTextEndPos--
        }
        if (newTextEndPos < sb.length) {
            sb.delete(newTextEndPos, sb.length)
        }

        // Uses the expand colour. This one span instance is attached in whichever branch below
        // runs.
        val toggleSpan = ToggleSpan(expandTextColor)
        val expandDrawable = expandDrawable
        // Icon-only order is ellipsis, optional left gap, a space drawn as the icon, then optional
        // right gap. Only the icon character carries the ToggleSpan, so the ellipsis and the gaps
        // are not clickable.
        if (showDrawableOnly && expandDrawable != null) {
            val centeredDrawable = expandDrawable.constantState!!.newDrawable().mutate()
            val width = textSize.toInt()
            val height = textSize.toInt()
            centeredDrawable.setBounds(0, 0, width, height)
            sb.append(ellipsisText)
            if (drawablePaddingLeft > 0) {
                sb.append(" ")
                val span = FixedWidthSpan(drawablePaddingLeft)
                sb.setSpan(
                    span,
                    sb.length - 1,
                    sb.length,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            sb.append(" ")
            val span = CenteredImageSpan(centeredDrawable)
            sb.setSpan(
                span,
                sb.length - 1,
                sb.length,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            sb.setSpan(
                toggleSpan,
                sb.length - 1,
                sb.length,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            if (drawablePaddingRight > 0) {
                sb.append(" ")
                val span = FixedWidthSpan(drawablePaddingRight)
                sb.setSpan(
                    span,
                    sb.length - 1,
                    sb.length,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } else if (showTextAndDrawable && expandDrawable != null) {
            // Text-and-icon order is ellipsis, expand text, optional left gap, icon space, then
            // optional right gap.
            val centeredDrawable = expandDrawable.constantState!!.newDrawable().mutate()
            val width = textSize.toInt()
            val height = textSize.toInt()
            centeredDrawable.setBounds(0, 0, width, height)
            sb.append(ellipsisText)
            sb.append(expandText)
            if (drawablePaddingLeft > 0) {
                sb.append(" ")
                val span = FixedWidthSpan(drawablePaddingLeft)
                sb.setSpan(
                    span,
                    sb.length - 1,
                    sb.length,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            sb.append(" ")
            val span = CenteredImageSpan(centeredDrawable)
            sb.setSpan(
                span,
                sb.length - 1,
                sb.length,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The click range runs back from the icon over the gap and the expand text. With "展开"
            // and a left gap it starts four characters before the end, covering the two label
            // characters, the gap and the icon.
            sb.setSpan(
                toggleSpan,
                sb.length - expandText.length - if (drawablePaddingLeft > 0) 2 else 1,
                sb.length,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            if (drawablePaddingRight > 0) {
                sb.append(" ")
                val span = FixedWidthSpan(drawablePaddingRight)
                sb.setSpan(
                    span,
                    sb.length - 1,
                    sb.length,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } else {
            // 无图标时：省略号 + 展开文字
            sb.append(ellipsisText)
            sb.append(expandText)
            // The ToggleSpan covers only the expand text, not the ellipsis. This branch is also
            // reached when an icon mode is set but expandDrawable is null.
            sb.setSpan(
                toggleSpan,
                sb.length - expandText.length,
                sb.length,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // measured is true here, so the setText override leaves fullText alone and the source text
        // survives the truncation.
        setText(sb)
    }


    /**
     * Builds the expanded text from fullText, a space, and then the collapse suffix as text or
     * icon, depending on the flags. The suffix is added whether or not the text would overflow.
     * Empty text is shown bare, and overflow is reported as false.
     */
    fun applyExpandedSuffix() {
        if (fullText.isEmpty()) {
            setText(fullText, BufferType.NORMAL)
            val isOverflow = false
            if (overflowed != isOverflow) {
                overflowed = isOverflow
                overflowListener?.onOverflowChanged(isOverflow)
            }
            return
        }
        val spannableString = SpannableStringBuilder(fullText)
        spannableString.append(" ")
        val toggleSpan = ToggleSpan(collapseTextColor)
        val collapseDrawable = collapseDrawable
        // Icon-only order after the separating space is optional left gap, icon space carrying the
        // ToggleSpan, then optional right gap.
        if (showDrawableOnly && collapseDrawable != null) {
            val centeredDrawable = collapseDrawable.constantState!!.newDrawable().mutate()
            val width = textSize.toInt()
            val height = textSize.toInt()
            centeredDrawable.setBounds(0, 0, width, height)
            if (drawablePaddingLeft > 0) {
                spannableString.append(" ")
                val span = FixedWidthSpan(drawablePaddingLeft)
                spannableString.setSpan(
                    span,
                    spannableString.length - 1,
                    spannableString.length,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            spannableString.append(" ")
            val span = CenteredImageSpan(centeredDrawable)
            spannableString.setSpan(
                span,
                spannableString.length - 1,
                spannableString.length,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                toggleSpan,
                spannableString.length - 1,
                spannableString.length,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            if (drawablePaddingRight > 0) {
                spannableString.append(" ")
                val span = FixedWidthSpan(drawablePaddingRight)
                spannableString.setSpan(
                    span,
                    spannableString.length - 1,
                    spannableString.length,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } else if (showTextAndDrawable) {
            // Unlike the collapsed builder, this branch is entered without checking for a
            // drawable, and its else falls back to the text-only suffix.
            val collapseDrawable = collapseDrawable
            if (collapseDrawable != null) {
                val centeredDrawable = collapseDrawable.constantState!!.newDrawable().mutate()
                val width = textSize.toInt()
                val height = textSize.toInt()
                centeredDrawable.setBounds(0, 0, width, height)
                spannableString.append(collapseText)
                if (drawablePaddingLeft > 0) {
                    spannableString.append(" ")
                    val span = FixedWidthSpan(drawablePaddingLeft)
                    spannableString.setSpan(
                        span,
                        spannableString.length - 1,
                        spannableString.length,
                        SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                spannableString.append(" ")
                val span = CenteredImageSpan(centeredDrawable)
                spannableString.setSpan(
                    span,
                    spannableString.length - 1,
                    spannableString.length,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Worked range: collapse text "收起" without a left gap starts three characters
                // before the end, covering both characters and the icon.
                spannableString.setSpan(
                    toggleSpan,
                    spannableString.length - collapseText.length - if (drawablePaddingLeft > 0) 2 else 1,
                    spannableString.length,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                if (drawablePaddingRight > 0) {
                    spannableString.append(" ")
                    val span = FixedWidthSpan(drawablePaddingRight)
                    spannableString.setSpan(
                        span,
                        spannableString.length - 1,
                        spannableString.length,
                        SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            } else {
                spannableString.append(collapseText)
                spannableString.setSpan(
                    toggleSpan,
                    spannableString.length - collapseText.length,
                    spannableString.length,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } else {
            // Reached when neither icon flag applies, or when showDrawableOnly is set without a
            // collapse drawable and showTextAndDrawable is off.
            spannableString.append(collapseText)
            spannableString.setSpan(
                toggleSpan,
                spannableString.length - collapseText.length,
                spannableString.length,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        setText(spannableString)
    }

    /**
     * Does the same flip and notification as a ToggleSpan tap with autoToggle on, but runs
     * regardless of autoToggle.
     */
    fun toggle() {
        expanded = !expanded
        if (expanded) toggleListener?.onExpanded() else toggleListener?.onCollapsed()
        updateText(fullText)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After this reset a reattached view measures again and starts collapsed, while fullText
        // and the settings are kept.
        resetState()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Only the first measure after a reset renders. The setText calls inside updateText lay
        // the view out again, and because measured is already true, that pass does not come back
        // here.
        if (!measured) {
            measured = true
            updateText(fullText)
        }
    }

    // 根据当前布局重新计算溢出状态，变化时通知监听器
    fun updateOverflowState() {
        val layout = layout ?: return
        // Counts the lines of the layout currently shown, which is the truncated text once
        // collapsed. Empty text is never reported as overflowing.
        val isOverflow = layout.lineCount > maxCollapsedLines && fullText.isNotEmpty()
        if (overflowed != isOverflow) {
            overflowed = isOverflow
            overflowListener?.onOverflowChanged(isOverflow)
        }
    }

    /**
     * Draws the drawable centred vertically between the line's top and bottom. With top 0, bottom
     * 40 and a drawable 30 px tall, the offset is (40 - 30) / 2 + 0 = 5.
     */
    inner class CenteredImageSpan(drawable: Drawable) : ImageSpan(drawable) {
        override fun draw(
            canvas: Canvas,
            text: CharSequence?,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint
        ) {
            val drawable = getDrawable()
            val fm = paint.fontMetrics
            val offset = (bottom - top - drawable.bounds.bottom) / 2 + top
            canvas.save()
            canvas.translate(x, offset.toFloat())
            drawable.draw(canvas)
            canvas.restore()
        }
    }

    // 自定义点击span
    inner class ToggleSpan(private val color: Int) : ClickableSpan() {
        /**
         * With autoToggle on, a tap flips expanded, notifies the listener and re-renders. With it
         * off, the tap only forwards the current state to clickListener, and the caller decides
         * what happens.
         */
        override fun onClick(widget: View) {
            if (autoToggle) {
                expanded = !expanded
                if (expanded) toggleListener?.onExpanded() else toggleListener?.onCollapsed()
                updateText(fullText)
            } else {
                clickListener?.onClick(expanded)
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Applies the span's own colour over the link colour and removes the underline that
            // ClickableSpan draws by default.
            ds.color = color
            ds.isUnderlineText = false
        }
    }

    // 固定宽度的占位 Span
    inner class FixedWidthSpan(private val width: Int) : ReplacementSpan() {
        /**
         * Reports a fixed pixel width whatever the covered character is, and leaves the font
         * metrics untouched. A space therefore becomes a gap of exactly that width without
         * changing the line height.
         */
        override fun getSize(
            paint: Paint,
            text: CharSequence?,
            start: Int,
            end: Int,
            fm: Paint.FontMetricsInt?
        ): Int {
            return width
        }

        override fun draw(
            canvas: Canvas,
            text: CharSequence?,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint
        ) {
            // Nothing to draw - this is just a space
        }
    }

    /**
     * 重置展开/折叠、测量和溢出状态
     */
    private fun resetState() {
        expanded = false
        measured = false
        overflowed = null
    }

    /**
     * Applies XML attributes over the field defaults. A missing drawable reference reads as -1 and
     * leaves that drawable null.
     */
    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(
            attrs, R.styleable.CollapsibleTextView,
            0, 0
        ).apply {
            maxCollapsedLines = getInt(
                R.styleable.CollapsibleTextView_ctv_maxCollapsedLines,
                DEFAULT_MAX_LINES
            )

            ellipsisText =
                getString(R.styleable.CollapsibleTextView_ctv_ellipsisText)
                    ?: DEFAULT_ELLIPSIS_TEXT
            expandText =
                getString(R.styleable.CollapsibleTextView_ctv_expandText) ?: DEFAULT_EXPAND_TEXT
            collapseText =
                getString(R.styleable.CollapsibleTextView_ctv_collapseText)
                    ?: DEFAULT_COLLAPSE_TEXT

            val expandDrawableResId =
                getResourceId(R.styleable.CollapsibleTextView_ctv_expandDrawable, -1)
            if (expandDrawableResId != -1) {
                expandDrawable = ContextCompat.getDrawable(context, expandDrawableResId)
            }
            val collapseDrawableResId =
                getResourceId(R.styleable.CollapsibleTextView_ctv_collapseDrawable, -1)
            if (collapseDrawableResId != -1) {
                collapseDrawable = ContextCompat.getDrawable(context, collapseDrawableResId)
            }
            showDrawableOnly =
                getBoolean(R.styleable.CollapsibleTextView_ctv_showDrawableOnly, false)
            showTextAndDrawable =
                getBoolean(R.styleable.CollapsibleTextView_ctv_showTextAndDrawable, false)
            expandTextColor = getColor(
                R.styleable.CollapsibleTextView_ctv_expandTextColor,
                DEFAULT_EXPAND_COLOR
            )
            collapseTextColor = getColor(
                R.styleable.CollapsibleTextView_ctv_collapseTextColor,
                DEFAULT_EXPAND_COLOR
            )
            drawablePaddingLeft =
                getDimensionPixelSize(R.styleable.CollapsibleTextView_ctv_drawablePaddingLeft, 0)
            drawablePaddingRight =
                getDimensionPixelSize(R.styleable.CollapsibleTextView_ctv_drawablePaddingRight, 0)
            autoToggle = getBoolean(R.styleable.CollapsibleTextView_ctv_autoToggle, true)
            // The TypedArray must be recycled once reading is done.
            recycle()
        }
    }

    /**
     * Both callbacks fire before the text is rebuilt for the new state.
     */
    interface ToggleListener {
        fun onExpanded()
        fun onCollapsed()
    }

    /**
     * Receives the state as it was before any change, and is called only when autoToggle is off.
     */
    interface ClickListener {
        fun onClick(expanded: Boolean)
    }

    /**
     * Fired only when the computed value differs from the last one sent. After a reset, the first
     * value is always sent.
     */
    interface OverflowListener {
        /**
         * 当视图的溢出状态发生变化时调用此函数。
         *
         * @param overflowed 新的溢出状态。true表示视图现在处于溢出状态，false表示恢复为正常状态。
         */
        fun onOverflowChanged(overflowed: Boolean)
    }

    companion object {

        const val DEFAULT_MAX_LINES = 3

        const val DEFAULT_ELLIPSIS_TEXT = "..."

        const val DEFAULT_EXPAND_TEXT = "展开"

        const val DEFAULT_COLLAPSE_TEXT = "收起"

        /**
         * Also used as the default for collapseTextColor.
         */
        private val DEFAULT_EXPAND_COLOR = "#007BFF".toColorInt()

    }
}
