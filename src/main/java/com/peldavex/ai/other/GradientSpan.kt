/*
 * Tints the characters it covers with a horizontal linear gradient from startColor to endColor,
 * rebuilt on each draw pass; MIRROR tiling makes the colours run back and forth past the
 * gradient's end.
 */
package com.peldavex.ai.other

import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

class GradientSpan(
    private val startColor: Int,
    private val endColor: Int,
    private val startX: Float = 0f,
    private val gradientWidth: Float = 0f,
    private val maxWidth: Int = 1000,
) : CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(tp: TextPaint) {

        // The gradient length is gradientWidth capped at maxWidth, so 1500f with the default cap
        // of 1000 gives endX 1000f.
        var endX = gradientWidth
        if (gradientWidth > maxWidth)
            endX = maxWidth.toFloat()
        else {
            endX = gradientWidth
        }

        // 创建线性渐变
        val shader = LinearGradient(
            0f, 0f,           // 渐变起点
            endX, 0f,      // 渐变终点（水平方向）
            startColor, endColor,  // 渐变颜色范围
            Shader.TileMode.MIRROR // 渐变方式（镜像重复）
        )
        tp.shader = shader
    }
}
