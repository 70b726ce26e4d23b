/*
 * Picks a display color from a bitmap with the AndroidX Palette library, falling back to darker
 * swatches when the first pick is too light. It also replaces the alpha byte of ARGB colors.
 */
package com.ai.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import androidx.palette.graphics.Palette

object PaletteColorUtils {

    /**
     * 提取图片主要颜色（跳过浅色）
     */
    fun extractDominantColor(bitmap: Bitmap?, context: Context?): Int {
        if (context == null || bitmap == null) return Color.BLACK
        val palette = Palette.from(bitmap).generate()
        val defaultColor = context.resources.getColor(android.R.color.background_light, null)
        var dominantColor = palette.getDominantColor(defaultColor)

        // 自动跳过纯白/浅色
        if (isLightColor(dominantColor)) {
            // Each fallback uses defaultColor when that swatch is missing, and the dark muted pick
            // is returned even if it is still light.
            dominantColor = palette.getDarkVibrantColor(defaultColor)
        }
        if (isLightColor(dominantColor)) {
            dominantColor = palette.getDarkMutedColor(defaultColor)
        }

        return dominantColor
    }

    /**
     * 判断颜色是否为浅色（平均亮度 > 0.85）
     */
    fun isLightColor(color: Int): Boolean {
        // Alpha is ignored. For 0xFFD9D9D9 each channel is 217/255 ≈ 0.851, so the average is
        // above 0.85 and the color counts as light.
        val r = (color shr 16 and 0xFF) / 255f
        val g = (color shr 8 and 0xFF) / 255f
        val b = (color and 0xFF) / 255f
        val brightness = (r + g + b) / 3
        return brightness > 0.85f
    }

    /**
     * 给颜色添加默认透明度
     */
    fun withDefaultAlpha(color: Int): Int {
        return withAlpha(color, 0.95f) // 默认 95%
    }

    /**
     * 给任意颜色添加透明度
     * @param color 原始颜色
     * @param alphaPercent 透明比例（0f~1f）
     */
    fun withAlpha(color: Int, alphaPercent: Float): Int {
        val alpha = (255 * alphaPercent).toInt()
        // The RGB bits are kept and only the alpha byte is replaced, so 0.95 gives (255 *
        // 0.95).toInt() = 242.
        return color and 0x00FFFFFF or (alpha shl 24)
    }
}
