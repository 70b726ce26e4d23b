/*
 * A vertical LinearLayout that takes part in nested scrolling both as a child and as a parent. As
 * a child, it turns its own vertical drags into nested pre-scroll, scroll and fling dispatches. It
 * never scrolls its content, so the whole drag is offered upward. As a parent, it accepts vertical
 * nested scrolls from descendants and forwards each pre-scroll, scroll and fling to its own
 * nested-scrolling ancestors. lastMotionY, activePointerId, isDragging and velocityTracker persist
 * across the events of one gesture, and endDrag resets them on up or cancel.
 */
package com.peldavex.widget.layout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.LinearLayout
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.NestedScrollingParent
import androidx.core.view.NestedScrollingParentHelper
import androidx.core.view.ViewCompat
import kotlin.math.abs

class NestedLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), NestedScrollingChild, NestedScrollingParent {

    /**
     * The y of the active pointer at the last processed event, adjusted by how far ancestors moved
     * this view in the window.
     */
    private var lastMotionY: Int = 0
    /**
     * The pointer whose movement drives the drag. It is set to INVALID_POINTER after up or cancel.
     */
    private var activePointerId = 0

    private var velocityTracker: VelocityTracker? = null
    /**
     * Reused output buffers for the helper. Index 1 of scrollConsumed holds the y consumed by
     * ancestors; index 1 of scrollOffset holds how far this view moved in the window.
     */
    private val scrollConsumed = IntArray(2)
    private val scrollOffset = IntArray(2)

    private var isDragging = false
    private val childHelper: NestedScrollingChildHelper = NestedScrollingChildHelper(this).apply {
        isNestedScrollingEnabled = true
    }

    private val parentHelper: NestedScrollingParentHelper = NestedScrollingParentHelper(this)

    /**
     * System touch and fling thresholds, scaled for screen density.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop.toFloat()
    private val maxFlingVelocity = ViewConfiguration.get(context).scaledMaximumFlingVelocity.toFloat()
    private val minFlingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity.toFloat()

    init {
        setWillNotDraw(false)
    }

    /**
     * When the active pointer lifts, tracking moves to pointer index 0, or to index 1 if index 0
     * is the one lifting. The velocity tracker is cleared so that two fingers' movement is not
     * mixed.
     */
    private fun onPointerUp(ev: MotionEvent) {
        val pointerIndex = ev.action and MotionEvent.ACTION_POINTER_INDEX_MASK shr
                MotionEvent.ACTION_POINTER_INDEX_SHIFT
        if (ev.getPointerId(pointerIndex) == activePointerId) {
            val newPointerIndex = if (pointerIndex == 0) 1 else 0
            lastMotionY = ev.getY(newPointerIndex).toInt()
            activePointerId = ev.getPointerId(newPointerIndex)
            if (velocityTracker != null) {
                velocityTracker!!.clear()
            }
        }
    }

    private fun recycleVelocityTracker() {
        velocityTracker?.recycle()
        velocityTracker = null
    }

    /**
     * Called on up or cancel. It clears the drag, releases the tracker and ends the nested scroll
     * with ancestors.
     */
    fun endDrag() {
        isDragging = false

        recycleVelocityTracker()

        stopNestedScroll()
    }

    /**
     * Ancestors get the pre-fling first. Only if they decline is the fling dispatched, with
     * consumed set to true, since this view has no fling of its own.
     */
    fun fling(velocityY: Int) {
        if (!dispatchNestedPreFling(0f, velocityY.toFloat())) {
            dispatchNestedFling(0f, velocityY.toFloat(), true)
        }
    }

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY)
    }

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?
    ): Boolean {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)
    }

    override fun getNestedScrollAxes(): Int {
        return parentHelper.nestedScrollAxes
    }

    override fun hasNestedScrollingParent(): Boolean {
        return childHelper.hasNestedScrollingParent()
    }

    override fun isNestedScrollingEnabled(): Boolean {
        return childHelper.isNestedScrollingEnabled
    }

    /**
     * The parent-side callbacks pass descendants' scrolls and flings straight up.
     * onNestedPreScroll hands over the descendant's consumed array, so ancestors' consumption
     * reaches the descendant directly.
     */
    override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        return dispatchNestedPreFling(velocityX, velocityY)
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        dispatchNestedPreScroll(dx, dy, consumed, null)
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int) {
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null)
    }

    /**
     * Accepting a descendant's scroll starts this view's own nested scroll upward, so the
     * forwarded calls have a receiver.
     */
    override fun onNestedScrollAccepted(child: View, target: View, axes: Int) {
        parentHelper.onNestedScrollAccepted(child, target, axes)
        startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL)
    }

    /**
     * Accepts only scrolls that include the vertical axis.
     */
    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int): Boolean {
        return nestedScrollAxes and ViewCompat.SCROLL_AXIS_VERTICAL != 0
    }

    override fun onStopNestedScroll(target: View) {
        parentHelper.onStopNestedScroll(target)
        stopNestedScroll()
    }

    /**
     * Works on a copy so that offsetLocation does not alter ev, which is what the velocity tracker
     * receives. The copy is recycled before each return, and every event is consumed.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val event = MotionEvent.obtain(ev)

        ensureVelocityTracker()

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                velocityTracker?.addMovement(ev)

                lastMotionY = event.y.toInt()
                activePointerId = event.getPointerId(0)

                // The nested scroll starts at touch down, before the slop is crossed.
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL)
            }

            MotionEvent.ACTION_MOVE -> {
                val activePointerIndex = event.findPointerIndex(activePointerId)
                if (activePointerIndex == -1) {
                    event.recycle()
                    return true
                }

                val y = event.getY(activePointerIndex).toInt()
                // Positive when the finger moves up.
                var deltaY = lastMotionY - y

                // Ancestors take their share first. For example, deltaY 30 with 10 consumed leaves
                // 20.
                if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset)) {
                    deltaY -= scrollConsumed[1]
                    event.offsetLocation(0f, scrollOffset[1].toFloat())
                }

                // The slop test uses raw finger movement, not what remains after ancestors. On
                // crossing it, the slop is taken off toward zero, so touchSlop 8 and deltaY 20
                // give 12.
                if (!isDragging && abs((lastMotionY - y).toDouble()) > touchSlop) {
                    val parent = parent
                    parent?.requestDisallowInterceptTouchEvent(true)

                    isDragging = true
                    if (deltaY > 0) {
                        deltaY -= touchSlop.toInt()
                    } else {
                        deltaY += touchSlop.toInt()
                    }
                }
                // Perform dragging
                if (isDragging) {
                    velocityTracker?.addMovement(ev)

                    // Subtracting the window offset makes the next delta measure the finger's
                    // movement, not the view's.
                    lastMotionY = y - scrollOffset[1]

                    // The entire remaining deltaY is reported as unconsumed for ancestors to use.
                    if (dispatchNestedScroll(0, 0, 0, deltaY, scrollOffset)) {
                        lastMotionY -= scrollOffset[1]
                        event.offsetLocation(0f, scrollOffset[1].toFloat())
                    }
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isDragging) {
                    // Velocity is in pixels per second, capped at maxFlingVelocity. It is negated
                    // because a downward finger gives positive velocity, while a positive scroll
                    // means moving up.
                    velocityTracker?.computeCurrentVelocity(1000, maxFlingVelocity)

                    val initialVelocity = velocityTracker?.getYVelocity(activePointerId)?.toInt() ?: 0
                    if (abs(initialVelocity.toDouble()) > minFlingVelocity) {
                        fling(-initialVelocity)
                    }
                }

                activePointerId = INVALID_POINTER
                endDrag()
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                val index = event.actionIndex

                // A new finger takes over as the active pointer from its current position.
                lastMotionY = event.getY(index).toInt()
                activePointerId = event.getPointerId(index)
            }

            MotionEvent.ACTION_POINTER_UP -> {
                onPointerUp(event)
                // After the handoff, lastMotionY is re-read from the new active pointer so the
                // next move does not jump.
                lastMotionY = event.getY(event.findPointerIndex(activePointerId)).toInt()
            }
        }
        event.recycle()
        return true
    }

    private fun ensureVelocityTracker() {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
    }

    /**
     * When a child disallows interception, the tracker is released. ensureVelocityTracker obtains
     * a new one on the next touch event.
     */
    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        if (disallowIntercept) {
            recycleVelocityTracker()
        }
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        childHelper.isNestedScrollingEnabled = enabled
    }

    override fun startNestedScroll(axes: Int): Boolean {
        return childHelper.startNestedScroll(axes)
    }

    override fun stopNestedScroll() {
        childHelper.stopNestedScroll()
    }

    companion object {
        /**
         *  Sentinel value for no current active pointer.
         *  Used by [activePointerId].
         */
        private const val INVALID_POINTER = -1
    }

}
