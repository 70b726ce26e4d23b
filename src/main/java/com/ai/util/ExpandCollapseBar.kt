/*
 * Animates a LinearLayout between a wide state that shows the label and a narrow, icon-only state,
 * and collapses it again after an idle delay. toggle pins the height, hides the label, then runs a
 * width animator and a label-alpha animator side by side for 300 ms. The animating flag blocks
 * further toggles until the width animator ends or is cancelled. Auto-hide posts a runnable on the
 * main looper that calls toggle(false) after delayMillis. Construction posts an initial layout in
 * the expanded state.
 */
package com.ai.util

import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.resources.R
import java.util.Timer
import java.util.TimerTask

/**
 * 通用收起/展开控制器：隐藏时仅显示图标，展开时显示标签，并提供自动隐藏能力。
 */
class ExpandCollapseBar(
    private val container: LinearLayout,
    private val textView: TextView,
    private val imageView: ImageView,
    private val delayMillis: Long = 5000L
) {
    /**
     * Only this animator has a listener; its end or cancel callback clears both this field and the
     * animating flag.
     */
    private var sizeAnimator: ValueAnimator? = null
    private var alphaAnimator: ValueAnimator? = null
    private var hideTimer: Timer? = null
    private var hideTask: TimerTask? = null
    /**
     * Set in toggle and cleared only by the width animator's callbacks or cancelAnimations, so a
     * toggle during an animation is ignored.
     */
    private var animating = false

    /**
     * Kept so the queued runnable can be removed from the handler before a new one is posted.
     */
    private var pendingHide: Runnable? = null

    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Starts true to match scheduleInitialLayout, which lays the bar out expanded.
     */
    private var expanded = true

    init {
        scheduleInitialLayout()
    }

    fun toggle(forceState: Boolean? = null) {
        if (animating) return
        val target = forceState ?: !expanded
        // Asking for the current state does nothing, e.g. toggle(true) while expanded returns
        // here.
        if (expanded == target) return
        expanded = target
        animating = true
        cancelPendingHide()

        val currentHeight = container.height
        // The height is pinned to its laid-out value so width changes don't reflow it; skipped
        // before the first layout, when height is 0.
        if (currentHeight > 0) {
            container.layoutParams = container.layoutParams.apply { height = currentHeight }
        }
        // INVISIBLE still takes space, so measureExpandedWidth in expand counts the label.
        textView.visibility = View.INVISIBLE

        if (expanded) expand() else collapse()

        // The timer is restarted only after expanding; collapsing leaves none queued.
        if (expanded) scheduleAutoHide()
    }

    fun cancelAnimations() {
        sizeAnimator?.cancel()
        alphaAnimator?.cancel()
        // Reset here as well, because with no running animator no cancel callback would clear the
        // flag.
        animating = false
    }

    fun cancelPendingHide() {
        pendingHide?.let { handler.removeCallbacks(it) }
        pendingHide = null
    }

    fun reset() {
        cancelAnimations()
        cancelPendingHide()
    }

    fun measureCollapsedWidth(): Int {
        imageView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // Collapsed width is the icon's unconstrained width plus dp_8 twice, e.g. a 48 px icon
        // with dp_8 at 16 px gives 80 px.
        val margins = imageView.context.resources.getDimensionPixelSize(R.dimen.dp_8) * 2
        return imageView.measuredWidth + margins
    }

    fun measureExpandedWidth(): Int {
        container.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        return container.measuredWidth
    }

    fun scheduleInitialLayout() {
        expanded = true
        // Posted so the measurement runs once the view is attached and laid out.
        container.post {
            container.layoutParams = container.layoutParams.apply {
                width = measureExpandedWidth()
            }
            textView.visibility = View.VISIBLE
            textView.alpha = 1f
            scheduleAutoHide()
        }
    }

    fun isExpanded(): Boolean = expanded

    fun scheduleAutoHide() {
        // Any earlier runnable is removed so only one is ever queued.
        cancelPendingHide()
        pendingHide = Runnable {
            // Re-checked because the bar may have collapsed before the delay ran out; toggle also
            // ignores the call while animating.
            if (expanded) {
                toggle(false)
            }
        }
        handler.postDelayed(pendingHide!!, delayMillis)
    }

    fun collapse() {
        sizeAnimator = ValueAnimator.ofInt(container.width, measureCollapsedWidth()).apply {
            addUpdateListener {
                val value = it.animatedValue as Int
                container.layoutParams = container.layoutParams.apply { width = value }
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    textView.visibility = View.GONE
                    // Only collapse restores WRAP_CONTENT height; after expand the pinned height
                    // stays.
                    container.layoutParams = container.layoutParams.apply { height = LinearLayout.LayoutParams.WRAP_CONTENT }
                    animating = false
                    sizeAnimator = null
                }

                override fun onAnimationCancel(animation: android.animation.Animator) {
                    animating = false
                    sizeAnimator = null
                }
            })
            duration = 300
            interpolator = AccelerateDecelerateInterpolator()
            start()
        }
        // Runs alongside the width animator with the same duration and no listener.
        alphaAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
            addUpdateListener {
                textView.alpha = it.animatedValue as Float
            }
            duration = 300
            interpolator = AccelerateDecelerateInterpolator()
            start()
        }
    }

    fun expand() {
        // Reset so the fade always starts from fully transparent.
        textView.alpha = 0f
        sizeAnimator = ValueAnimator.ofInt(container.width, measureExpandedWidth()).apply {
            addUpdateListener {
                val value = it.animatedValue as Int
                container.layoutParams = container.layoutParams.apply { width = value }
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    textView.visibility = View.VISIBLE
                    animating = false
                    sizeAnimator = null
                }

                override fun onAnimationCancel(animation: android.animation.Animator) {
                    animating = false
                    sizeAnimator = null
                }
            })
            duration = 300
            interpolator = AccelerateDecelerateInterpolator()
            start()
        }
        alphaAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                textView.alpha = it.animatedValue as Float
            }
            duration = 300
            interpolator = AccelerateDecelerateInterpolator()
            start()
        }
    }
}
