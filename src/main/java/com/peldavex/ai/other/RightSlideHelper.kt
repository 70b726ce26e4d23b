/*
 * Lets a view be dragged to the right and, on release, either animates it off the right edge or
 * springs it back to its origin. install builds a Config from the DSL block and creates the
 * helper. The helper waits for a posted runnable to read the view's width and only then attaches
 * itself as the touch listener, so width is set before any touch is handled. Down starts velocity
 * tracking, move shifts translationX with damping, and up or cancel picks dismiss or return from
 * velocity and distance.
 */
package com.peldavex.ai.other

import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import kotlin.math.abs

class RightSlideHelper private constructor(
    private val view: View,
    private val config: Config
) : View.OnTouchListener {

    class Config {
        /**
         * Fraction of the width past which a release dismisses; with 0.25 on a 1000 px view, that
         * is beyond 250 px.
         */
        var dismissRatio: Float = 0.25f
        /**
         * Compared with velocity measured in pixels per second, since onRelease computes it over
         * 1000 ms.
         */
        var flingVelocity: Float = 1500f
        var minResistance: Float = 0.25f
        /**
         * Finger movement is multiplied by this near the origin, falling to minResistance by 80%
         * of the width.
         */
        var maxResistance: Float = 0.65f
        var slideFactor: Float = 0.5f
        var endAction: (() -> Unit)? = null
        var progressListener: ((Float) -> Unit)? = null

        fun onEnd(block: () -> Unit) {
            endAction = block
        }

        fun onProgress(block: (Float) -> Unit) {
            progressListener = block
        }
    }

    companion object {
        /**
         * 绑定右滑关闭效果
         * @param view          需要被拖拽的视图
         * @param configBuilder 配置回调，直接在 DSL 里面写
         */
        @JvmStatic
        fun install(view: View, configBuilder: Config.() -> Unit = {}) {
            // The helper is not stored here; the touch listener set in init keeps it reachable.
            Config().apply(configBuilder).also { RightSlideHelper(view, it) }
        }
    }

    private var velocityTracker: VelocityTracker? = null
    private var width = 0
    private var lastX = 0f
    private var hasMoved = false

    init {
        // Posting defers reading width until the runnable runs, after layout has usually given the
        // view its size.
        view.post {
            width = view.width
            view.setOnTouchListener(this)
        }
    }

    override fun onTouch(v: View, event: MotionEvent) = when (event.action) {
        MotionEvent.ACTION_DOWN -> {
            lastX = event.rawX
            hasMoved = false
            startTracking(event)
            true
        }
        MotionEvent.ACTION_MOVE -> {
            onMove(event)
            true
        }
        MotionEvent.ACTION_UP,
        MotionEvent.ACTION_CANCEL -> {
            onRelease()
            true
        }
        else -> false
    }

    /* ===== 手势拆分 ===== */

    private fun startTracking(event: MotionEvent) {
        velocityTracker = VelocityTracker.obtain().apply { addMovement(event) }
    }

    private fun onMove(event: MotionEvent) {
        val currentX = event.rawX
        val dx = currentX - lastX

        when {
            dx > 0 -> {
                hasMoved = true
                val current = view.translationX
                val resist = computeDamping(current)
                view.translationX = current + dx * resist
                // Reports the offset before this step's shift, as a fraction of the width.
                config.progressListener?.invoke(current / width)
            }
            // Leftward moves only follow while the view is offset, and are clamped so it never
            // goes left of its origin.
            view.translationX > 0 -> {
                // 已经在右移状态，按比例实现一点点向左跟随
                view.translationX = (view.translationX + dx * config.slideFactor).coerceAtLeast(0f)
            }
        }

        lastX = currentX
        velocityTracker?.addMovement(event)
    }

    private fun onRelease() {
        velocityTracker?.let { tracker ->
            tracker.computeCurrentVelocity(1000)
            val xVel = tracker.xVelocity

            // Dismissing needs at least one rightward move, plus either a fast fling in either
            // direction or enough distance.
            if (hasMoved && (abs(xVel) > config.flingVelocity || view.translationX / width > config.dismissRatio)) {
                slideOut(xVel)
            } else {
                slideBack()
            }
            tracker.recycle()
        }
        velocityTracker = null
    }

    /* ===== 动画 ===== */

    private fun slideOut(xVelocity: Float) {
        val target = width.toFloat()
        val speed = abs(xVelocity).coerceAtLeast(1f)
        // Duration is width divided by speed; 1080 px at 2000 px/s gives 540 ms, clamped to 400.
        val dur = (width / speed * 1000).toLong().coerceIn(100L, 400L)

        view.animate()
            .translationX(target)
            .setDuration(dur)
            .setInterpolator(AccelerateInterpolator())
            .withEndAction(config.endAction?.let { action -> Runnable { action() } })
            .start()
    }

    private fun slideBack() {
        view.animate()
            .translationX(0f)
            .setDuration(250)
            .setInterpolator(OvershootInterpolator(0.5f))
            .start()
    }

    /* ===== 数值/配置校验 ===== */

    private fun computeDamping(current: Float): Float {
        // With width 1000 and current 400, progress is 0.5, so resistance is 0.65 − 0.4 × 0.5 =
        // 0.45.
        val progress = (current / (width * 0.8f)).coerceIn(0f, 1f)
        return config.maxResistance - (config.maxResistance - config.minResistance) * progress
    }

    fun Config.clampConfig() {
        dismissRatio = dismissRatio.coerceIn(0.1f, 0.5f)
        flingVelocity = flingVelocity.coerceAtLeast(100f)
        maxResistance = maxResistance.coerceIn(0.3f, 1.0f)
        // Keeps minResistance at least 0.1 below maxResistance.
        minResistance = minResistance.coerceIn(0.05f, maxResistance - 0.1f)
        slideFactor = slideFactor.coerceIn(0.2f, 0.8f)
    }
}
