package com.peldavex.ai.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.RawRes
import com.airbnb.lottie.LottieAnimationView

/**
 * Covers a screen's content with its loading, empty or error state: a loading animation or an
 * icon, a hint under it and a hint on top. Tapping the layout retries, tapping the top hint runs
 * the action. The views are built on the first show.
 */
class StatusLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var mainLayout: LinearLayout? = null
    private var topHintView: TextView? = null
    private var lottieView: LottieAnimationView? = null
    private var iconView: ImageView? = null
    private var hintView: TextView? = null
    private var retryListener: RetryListener? = null
    private var actionListener: OnActionListener? = null
    private var loading = false

    fun show() {
        val layout = mainLayout ?: initLayout()
        layout.visibility = View.VISIBLE
    }

    fun hide() {
        mainLayout?.visibility = View.INVISIBLE
        lottieView?.cancelAnimation()
    }

    fun isShowing(): Boolean = mainLayout?.visibility == View.VISIBLE

    /** True from setLoadingVisible(true) until the load is finished or the loading view hidden. */
    fun isLoading(): Boolean = loading && isShowing()

    fun setLoadingVisible(visible: Boolean) {
        show()
        loading = visible
        lottieView?.visibility = if (visible) View.VISIBLE else View.GONE
        iconView?.visibility = if (visible) View.GONE else View.VISIBLE
        if (!visible) {
            lottieView?.cancelAnimation()
        }
    }

    fun setLoadFinished(finished: Boolean) {
        if (finished) {
            loading = false
            lottieView?.cancelAnimation()
        }
    }

    fun setAnimResource(@RawRes id: Int) {
        show()
        lottieView?.let {
            it.setAnimation(id)
            if (!it.isAnimating) {
                it.playAnimation()
            }
        }
    }

    fun setIcon(drawable: Drawable?) {
        show()
        iconView?.setImageDrawable(drawable)
    }

    fun setHint(text: CharSequence?) {
        show()
        hintView?.text = text
        hintView?.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setTopHint(text: CharSequence?) {
        show()
        topHintView?.text = text
        topHintView?.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setHintColor(@ColorInt color: Int) {
        show()
        hintView?.setTextColor(color)
        topHintView?.setTextColor(color)
    }

    fun setLayoutBackground(@ColorInt color: Int) {
        show()
        mainLayout?.setBackgroundColor(color)
    }

    fun setOnRetryListener(listener: RetryListener?) {
        retryListener = listener
    }

    fun setOnActionListener(listener: OnActionListener?) {
        actionListener = listener
    }

    private fun initLayout(): LinearLayout {
        val dp = { value: Float -> TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt() }
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            // Clicks and touches stop here, so the covered content can't be used meanwhile.
            isClickable = true
            setOnClickListener { retryListener?.onRetry(this@StatusLayout) }
        }
        topHintView = TextView(context).apply {
            gravity = Gravity.CENTER
            setPadding(dp(24f), dp(12f), dp(24f), dp(12f))
            visibility = View.GONE
            setOnClickListener {
                val action = actionListener
                if (action != null) action.onAction(this@StatusLayout) else retryListener?.onRetry(this@StatusLayout)
            }
        }
        lottieView = LottieAnimationView(context).apply {
            // A missing or broken animation leaves the view blank instead of failing the screen.
            setFailureListener { }
            repeatCount = -1
        }
        iconView = ImageView(context).apply { visibility = View.GONE }
        hintView = TextView(context).apply {
            gravity = Gravity.CENTER
            setPadding(dp(24f), dp(8f), dp(24f), 0)
        }
        layout.addView(topHintView)
        layout.addView(lottieView, LinearLayout.LayoutParams(dp(120f), dp(120f)))
        layout.addView(iconView)
        layout.addView(hintView)
        addView(layout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        mainLayout = layout
        return layout
    }

    /** Called when the user taps the layout to try again. */
    fun interface RetryListener {
        fun onRetry(layout: StatusLayout)
    }

    /** The retry listener under its other name. */
    fun interface OnRetryListener : RetryListener

    /** Called when the user taps the top hint. */
    fun interface OnActionListener {
        fun onAction(layout: StatusLayout)
    }
}
