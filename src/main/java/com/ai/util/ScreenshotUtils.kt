/*
 * Renders views or a whole window into Bitmaps by drawing them onto a Canvas backed by a new
 * bitmap. Single views and view groups are drawn at their current size, or at a height summed from
 * their children for scrolling content. The activity capture copies the window's drawing cache
 * minus the status bar. Two bitmaps can be stacked into one taller image, so partial captures can
 * be joined afterwards.
 */
package com.ai.util

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView

import androidx.annotation.RequiresApi
import androidx.core.graphics.createBitmap

object ScreenshotUtils {
    /**
     * Uses the view's current laid-out size, so it must be called after layout; a zero width or
     * height makes bitmap creation fail.
     */
    fun captureView(view: View): Bitmap {
        val bitmap = createBitmap(view.width, view.height)

        val canvas = Canvas(bitmap).apply {
            // The bitmap starts transparent, so areas the view does not paint stay see-through.
            drawColor(Color.TRANSPARENT)
        }

        view.draw(canvas)

        return bitmap
    }

    @RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    fun ViewGroup.enableHardwareLayer() {
        if (!isHardwareAccelerated) {
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }
    }

    /**
     * Returns null when the decor view has no drawing cache or when cropping throws.
     */
    fun captureActivity(activity: Activity): Bitmap? {
        val decorView = activity.window.decorView
        decorView.isDrawingCacheEnabled = true
        decorView.buildDrawingCache()

        val drawingCache = decorView.drawingCache ?: return null

        return try {
            // 获取状态栏高度
            val rect = Rect()
            // The visible display frame's top edge is taken as the status bar height.
            decorView.getWindowVisibleDisplayFrame(rect)
            val statusBarHeight = rect.top

            // 获取屏幕尺寸（单位：像素）
            val screenWidth = activity.resources.displayMetrics.widthPixels
            val screenHeight = activity.resources.displayMetrics.heightPixels

            // 裁剪 Bitmap（跳过状态栏）
            val bitmap = Bitmap.createBitmap(
                drawingCache,
                0,
                statusBarHeight,
                screenWidth,
                screenHeight - statusBarHeight
            )

            decorView.destroyDrawingCache()
            decorView.isDrawingCacheEnabled = false
            bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    @Throws(IllegalStateException::class)
    fun captureScrollView(viewGroup: ViewGroup): Bitmap? {
        return try {
            // For a ScrollView the height is its first child's full height; for other groups it is
            // vertical padding plus the sum of children's measured heights, summed as Long.
            val totalHeight: Int = if (viewGroup is ScrollView) {
                // 假设ScrollView只有一个子View
                val dynamicView = viewGroup.getChildAt(0)
                // 获取子视图的完整高度
                dynamicView?.height ?: 0
            } else {
                // 处理普通ViewGroup
                val padding = viewGroup.paddingTop + viewGroup.paddingBottom
                val contentHeight = (0..<viewGroup.childCount).sumOf {
                    viewGroup.getChildAt(it).measuredHeight.toLong()
                }.toInt()

                padding + contentHeight
            }

            // Both dimensions are clamped to at least 1 so bitmap creation never receives zero.
            val sWidth = viewGroup.width.coerceAtLeast(1)
            val sHeight = totalHeight.coerceAtLeast(1)

            val bitmap: Bitmap? = Bitmap.createBitmap(sWidth, sHeight, Bitmap.Config.ARGB_8888)

            bitmap?.let {
                val canvas = Canvas(it)
                // Shifting by the negative scroll offset moves the drawn content by the group's
                // current scroll position.
                canvas.translate(-viewGroup.scrollX.toFloat(), -viewGroup.scrollY.toFloat())

                // 启用硬件加速
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    viewGroup.enableHardwareLayer()
                }

                viewGroup.draw(canvas)
                it
            }
        } catch (e: OutOfMemoryError) {
            // 内存不足时改用 RGBA_F16 配置创建位图，不再绘制内容
            Bitmap.createBitmap(
                viewGroup.width,
                viewGroup.height,
                Bitmap.Config.RGBA_F16 ?: throw IllegalStateException("OOM with ARGB_8888 config")
            ) ?: throw IllegalStateException("OOM with ARGB_8888 config")
        } catch (e: Exception) {
            null
        }
    }

    // 计算全高：
    fun captureFullHeight(viewGroup: ViewGroup): Bitmap? {
        // Sums the children's laid-out heights, so children must already be laid out.
        val totalHeight = (0..<viewGroup.childCount).map { i ->
            viewGroup.getChildAt(i).height
        }.sum()

        // 确保 bitmap 使用 ARGB_8888 配置（与 View 兼容）
        val finalBitmap = createBitmap(
            width = viewGroup.width,
            height = totalHeight,
            config = Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(finalBitmap)
        viewGroup.draw(canvas)

        return finalBitmap
    }

    /**
     * The output width comes from the top bitmap, and the bottom bitmap is drawn using that width.
     */
    fun concatenateVertically(topBitmap: Bitmap, bottomBitmap: Bitmap): Bitmap? {
        val maxWidth = topBitmap.width
        // Example: 100×50 on top and 100×30 below give a 100×80 result with the bottom image
        // starting at y = 50.
        val expectedHeight = topBitmap.height + bottomBitmap.height

        val result = createBitmap(
            width = maxWidth,
            height = expectedHeight,
            config = Bitmap.Config.ARGB_8888
        )

        return result.also {
            Canvas(it).apply {
                drawBitmap(
                    /* bitmap = */ topBitmap,
                    /* src = */ Rect(0, 0, maxWidth, topBitmap.height),
                    /* dst = */ Rect(0, 0, maxWidth, topBitmap.height),
                    /* paint = */ null
                )
                // The destination rectangle starts at the top bitmap's height, placing the second
                // image directly beneath the first with no gap.
                drawBitmap(
                    /* bitmap = */ bottomBitmap,
                    /* src = */ Rect(0, 0, maxWidth, bottomBitmap.height),
                    /* dst = */ RectF(
                        /* left = */ 0f,
                        /* top = */ topBitmap.height.toFloat(),
                        /* right = */ maxWidth.toFloat(),
                        /* bottom = */ expectedHeight.toFloat()
                    ),
                    /* paint = */ null
                )
            }
        }
    }
}
