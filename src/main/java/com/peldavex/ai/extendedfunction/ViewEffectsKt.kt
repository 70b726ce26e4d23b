package com.peldavex.ai.extendedfunction

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources.R

/** Shows the view, fading it in from transparent. */
fun View.fadeIn(duration: Long = 300L) {
    animate().cancel()
    if (visibility != View.VISIBLE) alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(duration).start()
}

/** Fades the view out, then hides it (GONE) with its alpha restored for the next show. */
fun View.fadeOut(duration: Long = 300L) {
    animate().cancel()
    animate().alpha(0f).setDuration(duration).withEndAction {
        visibility = View.GONE
        alpha = 1f
    }.start()
}

fun animateVisible(view: View, duration: Long) = view.fadeIn(duration)

fun showView(view: View) {
    view.visibility = View.VISIBLE
}

fun hideView(view: View) {
    view.visibility = View.GONE
}

/** Shrinks the view a little while it is pressed; clicks still reach it. */
@SuppressLint("ClickableViewAccessibility")
fun applyPressEffect(view: View) {
    view.setOnTouchListener { v, event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> v.animate().scaleX(0.96f).scaleY(0.96f).setDuration(100).start()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                v.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
        }
        false
    }
}

/** Turns an expand arrow to point the other way (open). */
fun View.rotateExpandIcon() = rotateTo(180f)

/** Turns an expand arrow back (closed). */
fun View.resetExpandIcon() = rotateTo(0f)

fun RecyclerView.scrollToEnd() = scrollToBottom()

/** Colours every occurrence of highlight in the view's current text. */
fun TextView.setHighlightText(highlight: String, color: Int) {
    val content = text?.toString() ?: return
    if (highlight.isEmpty()) return
    val spannable = SpannableString(content)
    var start = content.indexOf(highlight)
    while (start >= 0) {
        spannable.setSpan(ForegroundColorSpan(color), start, start + highlight.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        start = content.indexOf(highlight, start + highlight.length)
    }
    text = spannable
}

/** Shows text with its numbers in bold accent colour. */
fun TextView.setStyledText(content: String) {
    val spannable = SpannableString(content)
    val accent = ContextCompat.getColor(context, R.color.common_accent_color)
    Regex("\\d+(\\.\\d+)?").findAll(content).forEach {
        val end = it.range.last + 1
        spannable.setSpan(ForegroundColorSpan(accent), it.range.first, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(StyleSpan(Typeface.BOLD), it.range.first, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    text = spannable
}
