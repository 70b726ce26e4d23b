package com.peldavex.ai.extendedfunction

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup

/**
 * 生成指定宽高的 View（无需 XML ⾥提前写死⾼度）
 * @receiver 上下⽂
 * @param widthPx 宽度单位：像素，常⽤  ViewGroup.LayoutParams.MATCH_PARENT
 * @param heightResId dimen ⾼度资源 id，可传 null
 * @param heightPx ⾼度值，单位：像素，优先级⾼于 heightResId
 */
fun Context.createSizedView(
    widthPx: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    heightResId: Int? = null,
    heightPx: Int? = null
): View {
    return View(this).apply {
        // heightPx takes priority over heightResId. When both are null, the height is 0.
        layoutParams = ViewGroup.LayoutParams(
            widthPx,
            heightPx ?: heightResId?.let { resources.getDimensionPixelSize(it) } ?: 0,

            )
    }
}

/**
 * 将 dp 转为 px
 * @param dp   设计稿 DP 值
 * @param context 上下⽂
 * @return     转换后的像素值
 */
fun dpToPx(dp: Int,context: Context): Int {
    val density = context.resources.displayMetrics.density //⼿机像素密度

    // Truncates toward zero. 1dp at density 1.5 gives 1 px.
    return  (dp * density).toInt()
}

/**
 * 将 dp 转成 px，并与屏幕宽度取更⼩值（统⼀逻辑）
 */
fun Context.dpToPxCappedToWidth(dp: Int): Int {
    val metrics = resources.displayMetrics
    val rawPx   = (dp * metrics.density).toInt()
    val maxPx   = metrics.widthPixels
    // 400dp at density 3.0 gives 1200 px, which is capped to widthPixels, for example 1080.
    return rawPx.coerceAtMost(maxPx)
}
/**
 * 统⼀封装：获取虚拟导航栏⾼度
 */
fun  Activity.getNavigationBarHeight():Int{
    val resourceId =
        resources.getIdentifier("navigation_bar_height", "dimen", "android")
    // getIdentifier returns 0 when no such resource exists, so the height is 0 then.
    return  if (resourceId > 0)
        resources.getDimensionPixelSize(resourceId)
    else 0
}

fun Activity.getContentSize(): Pair<Int,Int>{
    val display = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(display)

    val screenWidth  = display.widthPixels
    // The fixed 200 px is subtracted on every call.
    val screenHeight =
        display.heightPixels -
                getStatusBarHeight() -
                getNavigationBarHeight() -
                200
    return screenWidth to screenHeight
}

fun Activity.getStatusBarHeight(): Int {
    val resourceId =
        resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
}
