/*
 * Enlarges an image while the user drags down on a fully expanded app bar, swallowing that drag
 * instead of passing it on, and eases the image back to normal size once the nested scroll stops.
 * The pre-scroll handler grows accumulatedDy and sets pulling, and the stop handler starts the
 * return animation and clears both only when it ends. Flings, upward drags and drags on a
 * collapsed bar go to the standard AppBarLayout behavior.
 */
package com.peldavex.ai.other

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * 图片滚动弹性动画
 */
class BounceBehavior(context: Context, attrs: AttributeSet) : AppBarLayout.Behavior(context, attrs) {

    private var imageView: ImageView? = null

    // 状态变量
    private var pulling = false  // 是否正在拉伸中（未松手）
    /**
     * Sums the negative dy values of a pull, so it is zero or negative. Example: a total pull of
     * 150 px gives scale 1 + 150/300 × 0.2 = 1.1, and the 1.2 cap is reached at 300 px.
     */
    private var accumulatedDy = 0 // 累计的垂直滚动距离

    // 配置参数
    private val maxScale = 1.2f    // 最大放大倍数
    private val restScale = 1f     // 恢复原始大小
    private val animDuration = 300L // 恢复动画时长

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        // 仅处理非惯性滚动（type == 0 即 TYPE_TOUCH，表示手动触摸拖拽）
        if (type == 0 && dy < 0 && child.top >= 0) {
            // 累计下拉的距离，驱动图片放大
            accumulatedDy += dy
            // 计算缩放比例（最多放大到 maxScale 倍）
            val scale = (1 + abs(accumulatedDy).toFloat() / animDuration * (maxScale - restScale)).coerceAtMost(maxScale)
            // 应用缩放
            imageView?.scaleX = scale
            imageView?.scaleY = scale
            // 消费掉 dy，防止继续下拉
            consumed[1] = dy  // 关键：消费所有下拉量
            // Marks that a return animation is needed when the nested scroll stops.
            pulling = true
            // 阻止父布局拦截事件
            coordinatorLayout.parent.requestDisallowInterceptTouchEvent(true)
        } else {
            // 正常处理上滑收起头部
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
        }
    }

    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: AppBarLayout, directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
        // 仅接受垂直方向的嵌套滚动（2 即 SCROLL_AXIS_VERTICAL）
        return axes == 2
    }

    override fun onStopNestedScroll(
        coordinatorLayout: CoordinatorLayout, abl: AppBarLayout, target: View, type: Int) {
        // The reset waits for the animation's end, so a new pull that begins during the animation
        // keeps adding to the existing total.
        if (pulling) {
            imageView?.animate()?.scaleX(restScale)?.scaleY(restScale)
                ?.setDuration(animDuration)?.setInterpolator(AccelerateDecelerateInterpolator())
                ?.withEndAction {
                    // 动画完成后才重置状态
                    pulling = false
                    accumulatedDy = 0
                }
                ?.start()
        }
        super.onStopNestedScroll(coordinatorLayout, abl, target, type)
    }
}
