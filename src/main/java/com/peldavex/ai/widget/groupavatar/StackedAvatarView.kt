/*
 * Shows up to five fixed-size circular avatars in one row, each overlapping the one before it by
 * half its width. setUrls trims the list, builds one bordered oval ShapeImageView per URL, loads
 * the images and requests a layout. onMeasure sizes the view to wrap that row, and onLayout places
 * the children left to right along the top edge.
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

class StackedAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ViewGroup(context, attrs, defStyleAttr) {

    companion object {
        private const val MAX_DISPLAYED = 5
    }

    private val imageViews = mutableListOf<ImageView>()
    private var urls: List<String> = emptyList()
    private val avatarSize: Int = dpToPx(38f) // 头像大小38dp
    private val overlap: Int = dpToPx(19f)   // 重叠区域19dp

    /**
     * The result is truncated toward zero; for example, 38dp at density 2.625 gives 99 px.
     */
    private fun dpToPx(dp: Float): Int {
        val density = context.resources.displayMetrics.density
        return (dp * density).toInt()
    }

    private fun loadImages() {
        // urls is indexed directly, which works because rebuildViews creates exactly one view per
        // URL.
        imageViews.forEachIndexed { i, k -> ImageLoader.loadCircleAvatar(k.context, k, urls[i]) }
    }

    fun setUrls(newUrls: List<String>) {
        urls = newUrls.take(MAX_DISPLAYED)
        rebuildViews()
        loadImages()
        requestLayout()
    }

    private fun rebuildViews() {
        removeAllViews()
        imageViews.clear()

        repeat(urls.size) {
            val borderWidth = dpToPx(1f)
            val imageView = ShapeImageView(context).apply {
                id = generateViewId()
                scaleType = ImageView.ScaleType.CENTER_CROP
                setPadding(borderWidth, borderWidth, borderWidth, borderWidth)
                shapeDrawableBuilder
                    .setType(GradientDrawable.OVAL)
                    .setStrokeSize(dpToPx(1f)) // 1dp宽度
                    .setStrokeColor(ContextColors.getColor(context, R.color.white))
                    .intoBackground()
            }
            addView(imageView)
            imageViews.add(imageView)
        }
    }

    override fun onLayout(
        changed: Boolean,
        l: Int,
        t: Int,
        r: Int,
        b: Int,
    ) {

        // Each avatar starts avatarSize - overlap, which is 19dp, to the right of the one before
        // it.
        imageViews.forEachIndexed { index, view ->
            val left = index * (avatarSize - overlap)
            val top = 0
            view.layout(left, top, left + avatarSize, top + avatarSize)
        }
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int,
    ) {
        // This is the width of the overlapping row; for five avatars it is 38 + 4 * 19 = 114 dp,
        // and resolveSize then fits it to what the parent allows.
        val desiredWidth =
            when {
                imageViews.isEmpty() -> 0
                else -> avatarSize + (imageViews.size - 1) * (avatarSize - overlap)
            }
        val resolvedWidth = resolveSize(desiredWidth, widthMeasureSpec)
        val resolvedHeight = resolveSize(avatarSize, heightMeasureSpec)
        setMeasuredDimension(resolvedWidth, resolvedHeight)
    }
}
