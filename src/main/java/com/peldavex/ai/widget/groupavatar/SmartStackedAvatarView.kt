/*
 * Draws up to five circular avatars as one group picture whose arrangement depends on how many
 * URLs were given. setUrls trims the list, builds one bordered oval ShapeImageView per URL, starts
 * loading and requests a layout. onMeasure takes its size from the specs and has calculateSizes
 * store avatarSize, horizontalOverlap and verticalOffset for the current count. onLayout reads
 * those fields, so they hold only after a measure pass with the current children. One avatar fills
 * the smaller side, two sit side by side, and three to five form two overlapping rows.
 */
package com.peldavex.ai.widget.groupavatar

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import app.image.loader.ImageLoader
import com.hjq.shape.view.ShapeImageView
import compat.ContextColors
import app.resources.R

class SmartStackedAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    companion object {
        /**
         * setUrls drops any URL past this count, and both calculateSizes and onLayout have cases
         * only for 1 to 5 avatars.
         */
        private const val MAX_DISPLAYED = 5
    }

    /**
     * One child per kept URL, in URL order; index i decides where that avatar is placed.
     */
    private val imageViews = mutableListOf<ImageView>()
    private var avatarSize = 0f
    private var horizontalOverlap = 0f
    private var verticalOffset = 0f
    private var urls: List<String> = emptyList()

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        // The spec sizes are used as they are, whatever the mode, so the parent sets the size and
        // the avatars scale to fit it.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        calculateSizes(width, height)
        setMeasuredDimension(width, height)
    }

    private fun calculateSizes(
        width: Int,
        height: Int
    ) {
        // With no children no case matches, so the fields keep their old values and onLayout
        // places nothing.
        when (imageViews.size) {
            1 -> {
                avatarSize = minOf(width.toFloat(), height.toFloat())
                horizontalOverlap = 0f
                verticalOffset = 0f
            }

            // A row of two spans 2 * size - 0.3 * size = 1.7 * size, hence the divisor; at 170x80
            // px, avatarSize = min(100, 80) = 80 and the overlap is 24.
            2 -> {
                avatarSize = minOf(width / 1.7f, height.toFloat())
                horizontalOverlap = avatarSize * 0.3f
                verticalOffset = 0f
            }

            // Both sides are divided by 1.7 because there are two rows and two columns; 170x170 px
            // gives avatarSize 100 with 30 px overlap both ways.
            3 -> {
                avatarSize = minOf(width / 1.7f, height / 1.7f)
                horizontalOverlap = avatarSize * 0.3f
                verticalOffset = avatarSize * 0.3f
            }

            4 -> {
                avatarSize = minOf(width / 1.7f, height / 1.5f)
                horizontalOverlap = avatarSize * 0.3f
                verticalOffset = avatarSize * 0.3f
            }

            // A row of three spans 3 * size - 2 * 0.3 * size = 2.4 * size, which is why the width
            // is divided by 2.4; the rows overlap by only 7% of a size.
            5 -> {
                // 适应3-2布局
                avatarSize = minOf(width / 2.4f, height / 1.5f)
                horizontalOverlap = avatarSize * 0.3f
                verticalOffset = avatarSize * 0.07f
            }
        }
    }

    private fun dpToPx(dp: Float): Float {
        val density = context.resources.displayMetrics.density
        return dp * density
    }

    override fun onLayout(
        changed: Boolean,
        l: Int,
        t: Int,
        r: Int,
        b: Int
    ) {
        // This relies on calculateSizes having run for the same child count; setUrls calls
        // requestLayout so that measure and layout both run again.
        when (imageViews.size) {
            1 -> layoutOne()
            2 -> layoutTwo()
            3 -> layoutThree()
            4 -> layoutFour()
            5 -> layoutFive()
        }
    }

    private fun loadImages() {
        imageViews.forEachIndexed { i, k ->
            if (i < urls.size) {
                ImageLoader.loadCircleAvatar(k.context, k, urls[i])
            }
        }
    }

    fun setUrls(newUrls: List<String>) {
        urls = newUrls.take(MAX_DISPLAYED)
        rebuildViews()
        loadImages()
        requestLayout()
    }

    private fun rebuildViews() {
        // Clearing both the children and imageViews keeps them in step and leaves no avatar from
        // the previous list.
        removeAllViews()
        imageViews.clear()

        repeat(urls.size) {
            // The 2dp padding insets the picture inside the oval background, so the 1dp white
            // stroke shows as a ring.
            val borderWidth = dpToPx(2f).toInt()
            val imageView = ShapeImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                setPadding(borderWidth, borderWidth, borderWidth, borderWidth)
                shapeDrawableBuilder
                    .setType(GradientDrawable.OVAL)
                    .setStrokeSize(dpToPx(1f).toInt()) // 1dp宽度
                    .setStrokeColor(ContextColors.getColor(context, R.color.white))
                    .intoBackground()
            }
            addView(imageView)
            imageViews.add(imageView)
        }
    }

    private fun layoutOne() {
        imageViews.takeIf { it.isNotEmpty() }?.let {
            val view = it[0]
            val left = ((measuredWidth - avatarSize) / 2).toInt()
            val top = ((measuredHeight - avatarSize) / 2).toInt()
            view.layout(left, top, (left + avatarSize).toInt(), (top + avatarSize).toInt())
        }
    }

    private fun layoutTwo() {
        if (imageViews.size < 2) return

        imageViews.forEachIndexed { index, view ->
            val left = (index * (avatarSize - horizontalOverlap)).toInt()
            val top = ((measuredHeight - avatarSize) / 2).toInt()
            view.layout(left.toInt(), top, (left + avatarSize).toInt(), (top + avatarSize).toInt())
        }
    }

    private fun layoutThree() {
        if (imageViews.size < 3) return

        // The two rows, 2 * size - verticalOffset tall together, are centred vertically, and this
        // is the top of the upper row.
        val firstRowTop = ((measuredHeight - (avatarSize * 2 - verticalOffset)) / 2).toInt()

        // 第一行中心头像
        imageViews[0].apply {
            val left = (measuredWidth / 2 - avatarSize / 2).toInt()
            val top = firstRowTop
            layout(left, top, (left + avatarSize).toInt(), (top + avatarSize).toInt())
        }

        // 第二行两侧头像
        for (i in 1..2) {
            imageViews[i].apply {
                val row = 1
                // i - row turns indexes 1 and 2 into steps 0 and 1 across a centred two-wide row;
                // in the 170 px example the lefts are 0 and 70 and the top is 100 - 30 = 70.
                val left =
                    ((measuredWidth - (avatarSize * 2 - horizontalOverlap)) / 2 + (i - row) * (avatarSize - horizontalOverlap)).toInt()
                val top =
                    (firstRowTop + avatarSize - verticalOffset).toInt()
                layout(left, top, (left + avatarSize).toInt(), (top + avatarSize).toInt())
            }
        }
    }

    private fun layoutFour() {
        if (imageViews.size < 4) return

        val firstRowTop = ((measuredHeight - (avatarSize * 2 - verticalOffset)) / 2).toInt()

        // 上层两个
        for (i in 0..1) {
            imageViews[i].apply {
                val left =
                    ((measuredWidth - (avatarSize * 2 - horizontalOverlap)) / 2 + i * (avatarSize - horizontalOverlap)).toInt()
                val top = firstRowTop
                layout(left, top, (left + avatarSize).toInt(), (top + avatarSize).toInt())
            }
        }

        // 下层两个
        for (i in 2..3) {
            imageViews[i].apply {
                val left =
                    ((measuredWidth - (avatarSize * 2 - horizontalOverlap)) / 2 + (i - 2) * (avatarSize - horizontalOverlap)).toInt()
                val top =
                        (firstRowTop + avatarSize - verticalOffset).toInt()
                layout(left, top, (left + avatarSize).toInt(), (top + avatarSize).toInt())
            }
        }
    }

    private fun layoutFive() {
        if (imageViews.size < 5) return

        val firstRowTop = ((measuredHeight - (avatarSize * 2 - verticalOffset)) / 2).toInt()

        // 上层两个（3-2布局）
        for (i in 0..1) {
            imageViews[i].apply {
                val left =
                    ((measuredWidth - (avatarSize * 2 - horizontalOverlap)) / 2 + i * (avatarSize - horizontalOverlap)).toInt()
                val top =
                        firstRowTop
                layout(left, top, (left + avatarSize).toInt(), (top + avatarSize).toInt())
            }
        }

        // 下层三个（3-2布局）
        for (i in 2..4) {
            imageViews[i].apply {
                val left =
                    ((measuredWidth - (avatarSize * 3 - horizontalOverlap * 2)) / 2 + (i - 2) * (avatarSize - horizontalOverlap)).toInt()
                val top =
                        (firstRowTop + avatarSize - verticalOffset).toInt()
                layout(left, top, (left + avatarSize).toInt(), (top + avatarSize).toInt())
            }
        }
    }

}
