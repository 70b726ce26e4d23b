/*
 * Enlarges a view in step with how far an AppBarLayout it depends on has moved. It also sizes a
 * full-height ImageView child to 1.5 times the parent height at the image's own aspect ratio.
 * onMeasureChild sets maxOffset to the parent height and records the measured size, and
 * onDependentViewChanged divides the app bar offset by maxOffset to grow the scale from 1 upward
 * by half of that ratio.
 */
package com.peldavex.ai.other

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.View.MeasureSpec
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.peldavex.ai.extendedfunction.dpToPx
import com.tencent.bugly.crashreport.CrashReport
import kotlin.math.abs

/**
 * Image parallax scaling driven by the AppBarLayout offset
 */
class ImageParallaxBehavior(context: Context, attrs: AttributeSet) : CoordinatorLayout.Behavior<View>(context, attrs) {
    /**
     * Starts at 370 dp and is replaced by the parent height when a full-height ImageView child is
     * measured.
     */
    private var maxOffset = dpToPx(370,context) // Max y transform

    var imageWidth = 0 // Image width after scale
    var imageHeight = 0 // Image height after scale

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return dependency is AppBarLayout
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        if (dependency is AppBarLayout) {
            try {
                if (maxOffset > 0) {
                    // Example: a maxOffset of 1000 and an app bar at y -400 give progress 0.4 and
                    // scale 1.2.
                    val progress = abs(dependency.y.toInt()).toFloat() / maxOffset
                    val scale = 1f + 0.5f * progress
                    child.scaleX = scale
                    child.scaleY = scale
                }
            } catch (e: Exception) {
                // Failures are reported to Bugly instead of being thrown out of the layout pass.
                CrashReport.postCatchedException(e)
            }

            // Returning true tells CoordinatorLayout that the child's appearance changed.
            return true
        }

        return false
    }

    override fun onMeasureChild(
        parent: CoordinatorLayout,
        child: View,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int
    ): Boolean {
        if (child.layoutParams.height == CoordinatorLayout.LayoutParams.MATCH_PARENT) {
            // A full-height child that is not an ImageView gets false, leaving its measurement to
            // CoordinatorLayout.
            val imageView = child as? ImageView ?: return false

            maxOffset = MeasureSpec.getSize(parentHeightMeasureSpec)
            // Measure the image at 1.5x the parent height, keeping its aspect ratio
            val parentHeight = (maxOffset * 1.5f).toInt()
            // Example: a parent height of 1000 and an 800×600 drawable give height 1500, scale 2.5
            // and width 2000.
            val parentScale = parentHeight.toFloat() / imageView.drawable.intrinsicHeight
            val parentWidth = (imageView.drawable.intrinsicWidth * parentScale).toInt()
            imageWidth = parentWidth
            imageHeight = parentHeight

            child.measure(
                MeasureSpec.makeMeasureSpec(parentWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(parentHeight, MeasureSpec.EXACTLY)
            )

            return true
        }

        return super.onMeasureChild(parent, child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed)
    }
}
