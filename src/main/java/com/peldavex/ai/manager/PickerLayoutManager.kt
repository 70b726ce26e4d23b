/*
 * Turns a LinearLayoutManager into a wheel-style picker. Items shrink, and optionally fade, by
 * their distance from the center of the list, and a LinearSnapHelper settles the nearest item in
 * the center when scrolling stops. Attaching to a window stores the RecyclerView and hooks up the
 * snap helper, and onMeasure uses that stored view to pad it so the first and last items can reach
 * the center. Each layout pass and scroll step recomputes the scales, and on reaching idle the
 * snapped adapter position goes to the selection listener.
 */
package com.peldavex.ai.manager

import android.content.Context
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import kotlin.math.abs

/**
 * A visibleItemCount of 0 leaves sizing to normal auto-measure; any other value makes the list
 * exactly that many item sizes long along the scroll axis. minScale is the scale, and with
 * fadeEnabled also the alpha, given to an item at or beyond the list edge.
 */
class PickerLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean,
    private val visibleItemCount: Int,
    private val minScale: Float,
    private val fadeEnabled: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {

    // 使用Google的SnapHelper实现滚动后自动居中
    private val snapHelper: LinearSnapHelper = LinearSnapHelper()

    /**
     * Set in onAttachedToWindow and cleared in onDetachedFromWindow; onMeasure and the idle
     * callback read it.
     */
    var recyclerView: RecyclerView? = null

    interface SelectionListener {
        fun onItemSelected(recyclerView: RecyclerView, position: Int)
    }

    private var listener: SelectionListener? = null

    // Auto measure only when no visible item count is set (visibleItemCount == 0)
    override fun isAutoMeasureEnabled(): Boolean {
        return visibleItemCount == 0
    }

    /**
     * Get current selected position after scroll state idle
     * @return Selected positon
     */
    fun getSnappedPosition(): Int {
        val snapView = snapHelper.findSnapView(this) ?: return 0
        return getPosition(snapView)
    }

    /**
     * Apply horizontal scale when scrollable direction is horizontal
     */
    fun applyHorizontalScale() {
        // Scale falls linearly from 1 at the center to minScale at half the width away. Example:
        // width 300, minScale 0.6 and a child center at 50 give offset 100 and scale 0.6 + 0.4 ×
        // 50/150 ≈ 0.73.
        val maxOffset = width / 2f
        val childCount = childCount

        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val childOffset = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
            // coerceAtMost caps the offset at maxOffset, so children partly outside the list never
            // drop below minScale.
            val offset = maxOffset.coerceAtMost(abs(maxOffset - childOffset))
            val scale = minScale + (1 - minScale) * (maxOffset - offset) / maxOffset

            child.scaleX = scale
            child.scaleY = scale

            if (fadeEnabled)
                child.alpha = scale
        }
    }

    /**
     * Apply vertical scale when scrollable direction is vertical
     */
    fun applyVerticalScale() {
        // Same curve as applyHorizontalScale, using child centers along the height.
        val maxOffset = height / 2f
        val childCount = childCount

        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val childOffset = (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f
            val offset = maxOffset.coerceAtMost(abs(maxOffset - childOffset))
            val scale = minScale + (1 - minScale) * (maxOffset - offset) / maxOffset

            child.scaleX = scale
            child.scaleY = scale

            if (fadeEnabled)
                child.alpha = scale
        }
    }

    /**
     * Callback when attached to recycler view
     * Attach recycler view to snap helper to auto center items
     */
    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
        // With padding clipping off, items show in the padding that onMeasure adds, so the first
        // and last items can be snapped to the center.
        view.clipToPadding = false
        snapHelper.attachToRecyclerView(view)
    }

    /**
     * Callback when detached from recycler view
     */
    override fun onDetachedFromWindow(view: RecyclerView?, recycler: RecyclerView.Recycler?) {
        super.onDetachedFromWindow(view, recycler)
        this.recyclerView = null
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)

        // Pre-layout passes are skipped, so scales come only from the final child positions.
        if (itemCount >= 0 && !state.isPreLayout) {
            if (orientation == HORIZONTAL) {
                applyHorizontalScale()
            } else if (orientation == VERTICAL) {
                applyVerticalScale()
            }
        }
    }

    /**
     * Relies on recyclerView already being set by onAttachedToWindow. The first adapter item is
     * measured, and its size is used for every item.
     */
    override fun onMeasure(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        widthSpec: Int,
        heightSpec: Int
    ) {
        var width = RecyclerView.LayoutManager.chooseSize(
            widthSpec,
            paddingLeft + paddingRight,
            ViewCompat.getMinimumWidth(recyclerView!!)
        )
        var height = RecyclerView.LayoutManager.chooseSize(
            heightSpec,
            paddingTop + paddingBottom,
            ViewCompat.getMinimumHeight(recyclerView!!)
        )

        // Setup visible items when measure
        if (state.itemCount != 0 && visibleItemCount != 0) {
            val child = recycler.getViewForPosition(0)
            measureChildWithMargins(child, widthSpec, heightSpec)

            if (orientation == HORIZONTAL) {
                // Set padding to make item in center
                val size = (visibleItemCount - 1) / 2 * child.measuredWidth
                recyclerView!!.setPadding(size, 0, size, 0)
                width = child.measuredWidth * visibleItemCount
            } else if (orientation == VERTICAL) {
                // Set padding to make item in center
                val size = (visibleItemCount - 1) / 2 * child.measuredHeight
                recyclerView!!.setPadding(0, size, 0, size)
                height = child.measuredHeight * visibleItemCount
            }
        }

        setMeasuredDimension(width, height)
    }


    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_IDLE && recyclerView != null && listener != null)
            listener!!.onItemSelected(recyclerView!!, getSnappedPosition())
    }

    fun setSelectionListener(listener: SelectionListener?) {
        this.listener = listener
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        // Scales come from child positions before super moves them by dx; super returns the
        // distance actually scrolled.
        applyHorizontalScale()
        return super.scrollHorizontallyBy(dx, recycler, state)
    }

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        applyVerticalScale()
        return super.scrollVerticallyBy(dy, recycler, state)
    }

    /**
     * Defaults produce a vertical, non-reversed picker showing three items, with a minimum scale
     * of 0.6 and fading on.
     */
    class Builder(private val context: Context) {

        // Orientation
        private var orientation = VERTICAL
        private var reverseLayout = false
        private var listener: SelectionListener? = null
        private var visibleCount = 3
        private var minScale = 0.6f
        private var fadeEnabled = true

        /**
         * Build picker layout manager
         * @return PickerLayoutManager instance
         */
        fun build(): PickerLayoutManager {
            val pickerLayoutManager = PickerLayoutManager(
                context,
                orientation,
                reverseLayout,
                visibleCount,
                minScale,
                fadeEnabled
            )
            pickerLayoutManager.setSelectionListener(listener)
            return pickerLayoutManager
        }

        /**
         * Build and attach picker layout manager to recycler view
         * @param recyclerView Target recycler view
         */
        fun attachTo(recyclerView: RecyclerView) {
            recyclerView.setLayoutManager(build())
        }

        fun setFadeEnabled(fadeEnabled: Boolean): Builder {
            this.fadeEnabled = fadeEnabled
            return this
        }

        fun setVisibleCount(visibleCount: Int): Builder {
            this.visibleCount = visibleCount
            return this
        }

        fun setListener(listener: SelectionListener?): Builder {
            this.listener = listener
            return this
        }

        fun setOrientation(orientation: Int): Builder {
            this.orientation = orientation
            return this
        }

        fun setReverseLayout(reverseLayout: Boolean): Builder {
            this.reverseLayout = reverseLayout
            return this
        }

        fun setMinScale(minScale: Float): Builder {
            this.minScale = minScale
            return this
        }

    }
}
