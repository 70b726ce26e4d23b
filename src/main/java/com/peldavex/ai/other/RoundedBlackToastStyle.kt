/*
 * A rounded black toast style with 16dp padding on every side, 13sp text, and a rounded background
 * that is built again on each call.
 */
package com.peldavex.ai.other

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import app.resources.R
import com.hjq.toast.style.BlackToastStyle

// 带圆角黑色吐司样式
class RoundedBlackToastStyle : BlackToastStyle() {
    override fun getVerticalPadding(context: Context): Int {
        return context.resources.getDimension(app.resources.R.dimen.dp_16).toInt()
    }
    override fun getHorizontalPadding(context: Context): Int {
        return context.resources.getDimension(app.resources.R.dimen.dp_16).toInt()
    }
    override fun getTextSize(context: Context): Float {
        return context.resources.getDimension(app.resources.R.dimen.sp_13)
    }
    override fun getBackgroundDrawable(context: Context): Drawable {
        val normalDrawable = GradientDrawable()
        // The literal exceeds the Int range, so Kotlin types it as a Long; toInt keeps the 32 ARGB
        // bits that setColor expects.
        normalDrawable.setColor(0x88000000.toInt())
        normalDrawable.cornerRadius = context.resources.getDimension(R.dimen.button_circle_size)
        return normalDrawable
    }
}
