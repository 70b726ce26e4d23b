/*
 * Android view helpers written as Kotlin extensions: animated showing and hiding, scrolling a
 * RecyclerView to its end, debounced clicks, an icon placed inside text, a larger touch area and
 * window inset handling. The helpers keep no shared state; the debounce's last click time lives in
 * each listener's closure. Scale, alpha and rotation use the view's ViewPropertyAnimator, size
 * changes use a ValueAnimator that rewrites layout params on each frame, and slides use XML view
 * animations. The fade helpers instead step alpha in a main-thread coroutine. scrollToBottom
 * relies on isAtBottom for its delayed follow-up.
 */
package com.peldavex.ai.extendedfunction

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.view.animation.OvershootInterpolator
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.resources.R

/**
 * 将 RecyclerView 滚动到底部的扩展函数。
 *
 * 支持 LinearLayoutManager，若不是则忽略。
 */
fun RecyclerView.scrollToBottom() {
    (layoutManager as? LinearLayoutManager)?.let { lm ->
        val count = adapter?.itemCount ?: 0
        // With an empty or missing adapter the count is 0 and nothing scrolls.
        if (count > 0) {
            val targetPos = count - 1
            // Jumps at once to the last item, e.g. 5 items gives position 4; 150 ms later a smooth
            // scroll runs only if the list still is not at the bottom.
            lm.scrollToPositionWithOffset(targetPos, 0)
            postDelayed({ smoothScrollIfNotAtBottom(targetPos) }, 150L)
        }
    }
}

private fun RecyclerView.smoothScrollIfNotAtBottom(position: Int) {
    if (!this.isAtBottom()) {
        this.smoothScrollToPosition(position)
    }
}

/**
 * 为任意 View 设置一个带防抖功能的点击监听器。
 *
 * @param delay 防抖时间阈值，单位毫秒，默认 500ms
 * @param action 实际执行的点击逻辑
 */
fun View.setDebouncedClickListener(delay: Long = 500L, action: (View) -> Unit) {
    // Starts at 0 so the first click always passes; each call makes a new closure, so every
    // listener keeps its own time.
    var lastClickTime = 0L
    setOnClickListener {
        if (System.currentTimeMillis() - lastClickTime >= delay) {
            action(it)
            // The time is stored after the action finishes, so the delay window starts when the
            // action is done; clicks inside it are dropped, not queued.
            lastClickTime = System.currentTimeMillis()
        }
    }
}

/**
 * 使用图标占位符 "[ICON]" 替换为指定 drawable 图标，并更新到 TextView 中。
 *
 * @param str 原始文本，其中包含 [ICON] 占位符
 * @param iconResId 替换图标的资源 ID，默认 liuli_20px_icon
 */
fun TextView.setTextWithIconPlaceholder(str: String?, @DrawableRes iconResId: Int = R.drawable.liuli_20px_icon) {
    val spannable = SpannableString(str)
    val drawable = ContextCompat.getDrawable(context, iconResId)
    drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    val imageSpan = ImageSpan(drawable!!, ImageSpan.ALIGN_BOTTOM)
    // indexOf finds only the first [ICON]; any later placeholders stay as plain text.
    val start = str!!.indexOf("[ICON]")
    if (start != -1) {
        // The span covers the six placeholder characters, which the image then draws over.
        spannable.setSpan(imageSpan, start, start + "[ICON]".length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    text = spannable
}

/**
 * 缩放淡入并显示 View，带动画结束回调。
 *
 * @param initialScale 初始缩放比例，默认 0f
 * @param duration 动画持续时间,可选
 * @param interpolator 可选插值器，默认带一点点回弹
 */
fun View.scaleInAndShow(
    initialScale: Float = 0f,
    duration: Long = 600L,
    interpolator: Interpolator = OvershootInterpolator(2.0f),
    onEnd: (() -> Unit)? = null
) {
    // animate() returns the view's single ViewPropertyAnimator, so cancelling here stops a running
    // scale-in before the start values are reset.
    animate().cancel() // ✅ 先取消上一个

    scaleX = initialScale
    scaleY = initialScale
    alpha = 0f
    visibility = View.VISIBLE

    // Without an explicit start() the animator starts on its own on the next frame.
    animate()
        .scaleX(1f)
        .scaleY(1f)
        .alpha(1f)
        .setDuration(duration)
        .setInterpolator(interpolator)
        .withEndAction { onEnd?.invoke() }
}

/**
 * 将 View 平滑地纵向展开显示。
 *
 * @param duration 动画持续时间，默认 600ms
 */
fun View.expandVertically(duration: Long = 600L) {
    // 测量内容高度
    measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    // This measured height is the final height; e.g. 240 px animates the layout height from 0 to
    // 240.
    val targetHeight = measuredHeight

    // 初始状态
    layoutParams.height = 0
    // The view is made visible at height 0 so each frame's height grows it from nothing.
    visibility = View.VISIBLE

    // 创建动画
    val animator = ValueAnimator.ofInt(0, targetHeight).apply {
        addUpdateListener {
            val value = it.animatedValue as Int
            layoutParams.height = value
            // Each frame the new height takes effect only through requestLayout.
            requestLayout()
        }
        this.duration = duration
    }

    animator.start()
}

/**
 * 通过动画展开隐藏的 View（水平展开）
 */
fun View.expandHorizontally(duration: Long = 600L) {
    // 测量目标宽度
    measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    val targetWidth = measuredWidth

    // 设置初始宽度为 0
    layoutParams.width = 0
    // The height is pinned to the measured value so only the width animates.
    layoutParams.height = measuredHeight // 保持固定高度

    visibility = View.VISIBLE

    // 创建展开动画
    val animator = ValueAnimator.ofInt(0, targetWidth).apply {
        addUpdateListener {
            val value = it.animatedValue as Int
            layoutParams.width = value
            requestLayout()
        }
        this.duration = duration
    }

    animator.start()
}

/**
 * 执行向下滑动并显示的动画效果。
 *
 * @param animDuration 动画持续时间
 * @param onAnimEnd 动画结束后的回调（可选）
 */
fun View?.slideDownAndShow(
    animDuration: Long = 300L,
    onAnimEnd: (() -> Unit)? = null
) {
    if (this == null) return
    // An already visible view is left alone, so repeated calls do not restart the slide.
    if (visibility == View.VISIBLE) return
    // The view is made visible before the animation starts so the slide is drawn.
    visibility = View.VISIBLE

    val slideDown = AnimationUtils.loadAnimation(context, R.anim.slide_down).apply {
        duration = animDuration
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                onAnimEnd?.invoke()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }
    this.startAnimation(slideDown)
}

/**
 * 通过上滑动画隐藏 View
 */
fun View?.slideUpAndHide(
    animDuration: Long = 300L,
    onAnimEnd: (() -> Unit)? = null
) {
    if (this == null) return
    // A view already GONE is skipped; one only INVISIBLE still gets the slide.
    if (visibility == View.GONE) return

    // 加载上滑动画
    val slideUp = AnimationUtils.loadAnimation(context, R.anim.slide_up).apply {
        duration = animDuration
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                // 动画结束后隐藏 View
                visibility = View.GONE
                onAnimEnd?.invoke() // 执行回调
            }
            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }
    this.startAnimation(slideUp)
}

/**
 * 在 0° 与目标角度（默认 180°）之间切换 View 的旋转
 */
fun View.toggleRotation(targetRotation: Float = 180f) {
    // Only an exact 0 goes to the target; any other angle, including one left by an unfinished
    // rotation, goes back to 0.
    val newRotation = if (rotation == 0f) targetRotation else 0f
    animate().rotation(newRotation).setDuration(300).start()
}

/**
 * 扩大 View 的点击区域（视觉不变，触摸范围扩大）。
 *
 * @param expandByDp 向四周扩展的 dp 值，默认 10dp
 * @param context 上下文，用于 dp 转 px
 */
fun View.expandTouchArea(context: Context, expandByDp: Int = 10) {
    val expandPx = dpToPx(expandByDp, context)
    val parentView = this.parent as? View ?: return

    // The posted block runs after the parent's pending layout, so getHitRect reads this view's
    // laid-out bounds in parent coordinates.
    parentView.post {
        val delegateBounds = Rect()
        this.getHitRect(delegateBounds)
        delegateBounds.apply {
            left -= expandPx
            top -= expandPx
            right += expandPx
            bottom += expandPx
        }

        // A parent holds one touch delegate, so a later call for another child replaces this one.
        parentView.touchDelegate = TouchDelegate(delegateBounds, this)
    }
}

/**
 * 显示 View，并分 30 步逐渐淡入。
 */
fun View.fadeInAndVisible(duration: Long = 100L) {
    CoroutineScope(Dispatchers.Main).launch {
        visibility = View.VISIBLE
        // Integer division: the default 100 ms gives 3 ms per step, about 90 ms over 30 steps
        // before any frame delay.
        val stepDuration = duration / 30
        val steps = 30
        val alphaStep = 1f / steps
        for (i in 1..steps) {
            alpha = i * alphaStep
            delay(stepDuration)
        }
        // Sets full opacity exactly in case the float steps stop short of 1.
        alpha = 1f
    }
}

/**
 * 分 30 步逐渐淡出，结束后隐藏 View 并恢复透明度。
 */
fun View.fadeOutAndGone(duration: Long = 100L) {
    CoroutineScope(Dispatchers.Main).launch {
        val stepDuration = duration / 30
        val steps = 30
        // The step is taken from the alpha at the start, e.g. 0.6 gives 0.02 per step, so a partly
        // faded view still reaches about 0.
        val alphaStep = alpha / steps
        for (i in 1..steps) {
            alpha -= alphaStep
            delay(stepDuration)
        }
        visibility = View.GONE
        // Alpha is reset to 1 after hiding so a later plain show is fully opaque.
        alpha = 1f
    }
}

/**
 * 监听窗口 insets，只读取相关信息，不修改 View。
 */
fun View.setInsetsHandler(activity: Activity) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        val navInset =
            insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        insets.isVisible(WindowInsetsCompat.Type.statusBars())
        val statusBottom =
            insets.getInsets(WindowInsetsCompat.Type.statusBars()).bottom
        insets
    }
}


fun View.applySystemBarPadding() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Padding set earlier is replaced by the system bar insets.
        v.setPadding(
            systemBarsInsets.left,
            systemBarsInsets.top,
            systemBarsInsets.right,
            systemBarsInsets.bottom
        )
        // The insets are returned unconsumed, so child views still receive them.
        insets
    }
}

/**
 * 通过动画将 View 高度平滑收缩至 0，并自动隐藏。
 *
 * @param duration 动画持续时间，默认 600ms
 */
fun View.collapseHeight(duration: Long = 600L) {
    // Starts from the current laid-out height; a view not yet laid out has height 0 and is hidden
    // at once.
    val startHeight = height

    val animator = ValueAnimator.ofInt(startHeight, 0).apply {
        addUpdateListener {
            val value = it.animatedValue as Int
            layoutParams.height = value
            if (value == 0) {
                // Once the value reaches 0 the view is set GONE, so it takes no space after the
                // animation.
                visibility = View.GONE // 高度归零后隐藏
            }
            requestLayout()
        }
        this.duration = duration
    }

    animator.start()
}

/**
 * 判断 RecyclerView 是否已滚动到底部。
 *
 * @return true：已滚动到底部；false：尚未滚动到底部
 */
fun RecyclerView.isAtBottom(): Boolean {
    // A list whose content fits without scrolling also counts as at the bottom.
    return !this.canScrollVertically(1)
}

/**
 * Rotates to an absolute angle, unlike toggleRotation which alternates between 0 and the target.
 */
fun View.rotateTo(targetRotation: Float = 180f, duration: Long = 300) {
    animate()
        .rotation(targetRotation)
        .setDuration(duration)
        .start()
}
