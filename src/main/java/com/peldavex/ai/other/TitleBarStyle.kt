/*
 * Supplies the LightBarStyle values for the app's title bars. The bar has a transparent
 * background, no divider line and no backgrounds behind the left or right titles, and it uses
 * TitleTextView for all three title views. Fonts, colors, paddings and icon sizes come from app
 * resources. No fields are kept, so each getter builds its value from the Context it is given.
 * Resources.getDimension returns pixels as a Float, and the Int getters drop the fraction with
 * toInt.
 */
package com.peldavex.ai.other

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.widget.TextView
import app.resources.R
import com.hjq.bar.style.LightBarStyle
import compat.ContextColors
import widget.TitleTextView

// 轻量级标题栏
class TitleBarStyle : LightBarStyle() {
    /**
     * 是否显示分割线
     */
    override fun isLineVisible(context: Context?): Boolean {
        return false
    }

    // 标题栏及左右标题背景
    override fun getTitleBarBackground(context: Context): Drawable {
        // A new transparent ColorDrawable is made on every call, so whatever is behind the bar
        // shows through.
        return ColorDrawable(ContextColors.getColor(context, R.color.transparent))
    }
    override fun getLeftTitleBackground(context: Context): Drawable? {
        return null
    }
    override fun getRightTitleBackground(context: Context): Drawable? {
        return null
    }
    override fun newTitleView(context: Context): TextView {
        return TitleTextView(context)
    }
    // 标题颜色
    override fun getTitleColor(context: Context?): ColorStateList {
        // context is nullable but forced with !!, so a null Context throws NullPointerException
        // here, while the horizontal-padding getters fall back to the superclass instead.
        return ColorStateList.valueOf(ContextColors.getColor(context!!, R.color.common_text_color))
    }
    // 标题大小
    override fun getTitleSize(context: Context): Float {
        return context.resources.getDimension(app.resources.R.dimen.sp_18)
    }
    override fun getTitleStyle(context: Context?): Int {
        return Typeface.BOLD
    }
    // 图标的位置
    override fun getTitleIconGravity(context: Context?): Int {
        // The title icon sits left of the text, separated by the dp_12 padding from
        // getTitleIconPadding.
        return Gravity.LEFT
    }
    override fun getTitleIconPadding(context: Context): Int {
        return context.resources.getDimension(app.resources.R.dimen.dp_12).toInt()
    }
    //---------------------------- 左标题参数 ----------------------------//
    // 左标题颜色
    override fun getLeftTitleColor(context: Context?): ColorStateList? {
        return ColorStateList.valueOf(ContextColors.getColor(context!!, R.color.common_text_color))
    }
    override fun getLeftTitleSize(context: Context): Float {
        return context.resources.getDimension(app.resources.R.dimen.sp_18)
    }
    override fun getLeftTitleStyle(context: Context?): Int {
        return Typeface.BOLD
    }
    override fun newLeftView(context: Context): TextView {
        return TitleTextView(context)
    }
    // 图标的内边距
    override fun getLeftIconPadding(context: Context): Int {
        return context.resources.getDimension(app.resources.R.dimen.dp_15).toInt()
    }
    // 图标的宽高
    override fun getLeftIconWidth(context: Context): Int {
        // Width and height both read dp_24, so the left icon is square.
        return context.resources.getDimension(app.resources.R.dimen.dp_24).toInt()
    }
    override fun getLeftIconHeight(context: Context): Int {
        return context.resources.getDimension(app.resources.R.dimen.dp_24).toInt()
    }
    override fun getLeftHorizontalPadding(context: Context?): Int {
        // If context is null, the safe-call chain yields null and the superclass padding replaces
        // dp_20.
        return context?.resources?.getDimension(app.resources.R.dimen.dp_20)?.toInt() ?: super.getLeftHorizontalPadding(context)
    }
    //---------------------------- 右标题参数 ----------------------------//
    // 右标题颜色
    override fun getRightTitleColor(context: Context?): ColorStateList {
        // The right title is white, while the center and left titles use common_text_color.
        return ColorStateList.valueOf(ContextColors.getColor(context!!, R.color.white))
    }
    override fun getRightTitleSize(context: Context): Float {
        return context.resources.getDimension(app.resources.R.dimen.sp_14)
    }
    override fun getRightTitleStyle(context: Context?): Int {
        return Typeface.NORMAL
    }
    override fun newRightView(context: Context): TextView {
        return TitleTextView(context)
    }
    override fun getTitleHorizontalPadding(context: Context?): Int {
        return context
            ?.resources
            ?.getDimension(app.resources.R.dimen.dp_20)
            ?.toInt()
            ?: super.getTitleHorizontalPadding(context)
    }
    // 图标的内边距
    override fun getRightIconPadding(context: Context): Int {
        return context.resources.getDimension(app.resources.R.dimen.dp_2).toInt()
    }
    override fun getChildVerticalPadding(context: Context): Int {
        return context.resources.getDimension(app.resources.R.dimen.dp_14).toInt()
    }
    // 返回按钮的图标
    override fun getBackButtonDrawable(context: Context): Drawable? {
        // Whatever ContextColors.getDrawable returns, including null, goes to the bar unchanged.
        return ContextColors.getDrawable(context, R.drawable.arrows_left_ic)
    }
}
