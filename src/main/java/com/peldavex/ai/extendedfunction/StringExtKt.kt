/*
 * Extension functions that turn plain strings into SpannableString results with colored, resized,
 * italic or gradient spans over bracketed text, quoted text, keywords and coin amounts, plus
 * helpers that strip bracketed segments with regular expressions. Each styling function copies the
 * receiver into a new SpannableString, scans the original string's indices to find ranges, and
 * attaches spans to the copy, so the receiver itself is untouched. The styling work sits inside a
 * try block that only prints the stack trace, so a failure part way returns the copy with whatever
 * spans were already attached. setCoinText is the one function that writes to a view: it delegates
 * to buildCoinText and assigns the result to the TextView.
 */
package com.peldavex.ai.extendedfunction

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import com.peldavex.ai.other.GradientSpan
import app.resources.R
import java.util.Stack

/**
 * 从字符串提取前置整数。支持 "12.5"、"3"；非数字返回 defaultValue。
 * 例如：
 *  - "3.5期" -> 3
 *  - "12" -> 12
 *  - "abc" -> defaultValue
 */
fun String?.parseLeadingInt(defaultValue: Int = 0): Int =
    this?.takeIf { it.isNotEmpty() }
        ?.replace(Regex("\\..*"), "") // 去掉小数部分
        ?.trim()
        ?.toIntOrNull()
        ?: defaultValue

/**
 * 给文本里的括号内容着色（())和（））
 */
fun String.colorParentheses(
    context: Context,
    @ColorRes colorRes: Int,
    @DimenRes textSizeRes: Int
): SpannableString {
    val spannableString = SpannableString(this)
    try {
        // 定义左右括号（包含中文和英文括号）
        val leftParentheses = charArrayOf('(', '（')
        val rightParentheses = charArrayOf(')', '）')
        // Holds the indices of opening brackets still waiting for a match; each closing bracket
        // pops the innermost open one first, so in "a(b(c)d)" the pair 3..5 is styled before 1..7,
        // and the outer spans cover the inner ones.
        val stack = Stack<Int>()
        for (i in indices) {
            val currentChar = this[i]
            if (currentChar in leftParentheses) {
                stack.push(i)
            }
            // A closing bracket with an empty stack is ignored, and opening brackets left on the
            // stack when the loop ends are never styled; either bracket kind closes either kind,
            // so "(x）" counts as a pair.
            if (currentChar in rightParentheses) {
                if (stack.isNotEmpty()) {
                    val leftIndex = stack.pop()
                    val color = ContextCompat.getColor(context, colorRes)
                    val colorSpan = ForegroundColorSpan(color)
                    // Each span runs from the opening bracket through the closing one, hence the
                    // end of i + 1, so the brackets themselves also take the color, size and
                    // italic style.
                    spannableString.setSpan(
                        colorSpan,
                        leftIndex,
                        i + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // 设置文本大小
                    val textSize = context.resources.getDimensionPixelSize(textSizeRes)
                    // The dimension resource is read as whole pixels and applied as an absolute
                    // pixel size over the same range.
                    spannableString.setSpan(
                        AbsoluteSizeSpan(textSize),
                        leftIndex,
                        i + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // 设置斜体
                    spannableString.setSpan(
                        StyleSpan(Typeface.ITALIC),
                        leftIndex,
                        i + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
    } catch (e: Exception) {
        // Reached if a resource lookup or setSpan throws; spans set before the failure stay on the
        // returned copy.
        e.printStackTrace()
    }
    return spannableString
}

/**
 * 给文本里直引号和中文弯引号成对包住的内容着色
 * 引号内内容与引号本身使用相同颜色
 */
fun String.colorQuotedText(
    context: Context,
    @ColorRes colorRes: Int
): SpannableString {
    val spannableString = SpannableString(this)
    try {
        // 引号对列表：直引号和中文弯引号
        val quotePairs = listOf(
            '"' to '"',   // 直引号
            '\u201C' to '\u201D' // 中文弯引号
        )
        // Each quote kind is scanned in its own pass with its own open index, so straight and
        // curly quotes pair only with their own kind.
        for ((leftChar, rightChar) in quotePairs) {
            var startIndex = -1
            for (i in indices) {
                val ch = this[i]
                when {
                    // For straight quotes both characters of the pair are the same glyph; this
                    // branch takes it only when nothing is open, so the next one falls to the
                    // closing branch. In a"b"c"d the first two quotes pair and the third stays
                    // unmatched. A second curly opening quote while one is open matches neither
                    // branch and is skipped.
                    ch == leftChar && startIndex == -1 -> startIndex = i
                    ch == rightChar && startIndex != -1 -> {
                        // The color resource is resolved for every matched pair; if the lookup
                        // throws, a fixed parsed color is used instead of abandoning the whole
                        // string.
                        val color = try {
                            ContextCompat.getColor(context, colorRes)
                        } catch (e: Exception) {
                            Color.parseColor("#B27BFF")
                        }
                        // 引号内内容上色，排除引号本身
                        spannableString.setSpan(
                            ForegroundColorSpan(color),
                            startIndex + 1,
                            i,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // 前引号上色
                        spannableString.setSpan(
                            ForegroundColorSpan(color),
                            startIndex,
                            startIndex + 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // 后引号上色
                        spannableString.setSpan(
                            ForegroundColorSpan(color),
                            i,
                            i + 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // Resetting to -1 lets the next quote start a new pair; the three spans
                        // set just before cover the inner text and each quote mark separately,
                        // together spanning startIndex through i.
                        startIndex = -1
                    }
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return spannableString
}

/**
 * 给引号内内容连同引号本身着色，并给括号内容着色
 */
fun String.colorQuotesAndParentheses(
    context: Context,
    @ColorRes quoteColorRes: Int,
    @ColorRes parenColorRes: Int
): SpannableString {
    val spannableString = SpannableString(this)
    try {
        // 引号对列表：直引号和中文弯引号
        val quotePairs = listOf(
            '"' to '"',   // 直引号
            '\u201C' to '\u201D' // 中文弯引号
        )
        // This quote pass follows the same pairing rule as colorQuotedText, with its own fallback
        // color.
        for ((leftChar, rightChar) in quotePairs) {
            var startIndex = -1
            for (i in indices) {
                val ch = this[i]
                when {
                    ch == leftChar && startIndex == -1 -> startIndex = i
                    ch == rightChar && startIndex != -1 -> {
                        val quoteColor = try {
                            ContextCompat.getColor(context, quoteColorRes)
                        } catch (e: Exception) {
                            Color.parseColor("#FF66B0")
                        }
                        // 引号内内容上色，排除引号本身
                        spannableString.setSpan(
                            ForegroundColorSpan(quoteColor),
                            startIndex + 1,
                            i,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // 前引号上色（和内容一致）
                        spannableString.setSpan(
                            ForegroundColorSpan(quoteColor),
                            startIndex,
                            startIndex + 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // 后引号上色（和内容一致）
                        spannableString.setSpan(
                            ForegroundColorSpan(quoteColor),
                            i,
                            i + 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        startIndex = -1
                    }
                }
            }
        }
        // 括号上色逻辑（同前）
        val leftParentheses = charArrayOf('(', '（')
        val rightParentheses = charArrayOf(')', '）')
        // Brackets are paired with the same stack rule as colorParentheses but get only a color
        // span, added after all quote spans, so a range inside both quotes and brackets carries
        // two color spans.
        val stack = Stack<Int>()
        for (i in indices) {
            val currentChar = this[i]
            if (currentChar in leftParentheses) stack.push(i)
            if (currentChar in rightParentheses && stack.isNotEmpty()) {
                val leftIndex = stack.pop()
                val color = ContextCompat.getColor(context, parenColorRes)
                val colorSpan = ForegroundColorSpan(color)
                spannableString.setSpan(
                    colorSpan, leftIndex, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return spannableString
}

/**
 * 只给引号（含引号本身）内的内容加渐变，其它内容不变
 */
fun String.applyGradientToQuotes(
    context: Context,
    @ColorRes startColorRes: Int,
    @ColorRes endColorRes: Int,
    textPaint: TextPaint?,
    viewWidth: Int
): SpannableString {
    val spannableString = SpannableString(this)
    try {
        val quotePairs = listOf('"' to '"', '\u201C' to '\u201D')

        // A quoted section is found with the same open-index rule as the quote-coloring functions
        // and includes both quote marks.
        for ((leftChar, rightChar) in quotePairs) {
            var startIndex = -1
            for (i in indices) {
                val ch = this[i]
                when {
                    ch == leftChar && startIndex == -1 -> startIndex = i
                    ch == rightChar && startIndex != -1 -> {
                        val part = this.substring(0, startIndex)
                        // The substring runs from the opening quote through the closing one,
                        // matching the span range startIndex to i + 1.
                        val section = this.substring(startIndex, i + 1)
                        textPaint!!.measureText(part)
                        // The measured pixel width of that section in the given paint becomes the
                        // gradient's end position, with 0f as its start, and viewWidth is handed
                        // to GradientSpan unchanged.
                        val end = textPaint.measureText(section)
                        val colorStart = Color.parseColor("#1AACF5")
                        val colorEnd = Color.parseColor("#DC28DF")

                        spannableString.setSpan(
                            GradientSpan(colorStart, colorEnd, 0f, end, viewWidth),
                            startIndex,
                            i + 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        startIndex = -1
                    }
                }
            }
        }
    } catch (e: Exception) {
        // Any exception, including the one from textPaint!! when textPaint is null, ends the scan
        // here and the copy is returned with the spans set so far.
        e.printStackTrace()
    }
    return spannableString
}

/**
 * 为文本中的指定数字设置颜色（可选字号），
 * 并用 DrawableCenterSpan 以垂直居中的图标覆盖"金币"字样
 *
 * @receiver            已包含金币数量的文本（如："观看视频10金币"）
 * @param context       上下文
 * @param coinCount     金币数量
 * @param coinDrawable  金币图标（如果为空则不设置图标）
 * @param colorRes      金币数字颜色（默认为 R.color.gold）
 * @param textSizeInSp  金币数字字号（按屏幕密度换算，为 0 时不改字号）
 */
fun String.buildCoinText(
    context: Context,
    coinCount: Int,
    coinDrawable: Drawable?,
    @ColorRes colorRes: Int = R.color.gold,
    textSizeInSp: Float = 0f
): SpannableString {
    val spannable = SpannableString(this)
    try {
        // 高亮金币数字
        val coinStr = coinCount.toString()
        // Only the first occurrence of the digits is styled: for "观看视频10金币" with coinCount 10,
        // coinStart is 4 and coinEnd is 6.
        val coinStart = indexOf(coinStr)
        if (coinStart >= 0) {
            val coinEnd = coinStart + coinStr.length
            val color = ContextCompat.getColor(context, colorRes)
            spannable.setSpan(
                ForegroundColorSpan(color),
                coinStart,
                coinEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // A value of 0f keeps the surrounding size; otherwise the value is scaled by display
            // density, e.g. 14f at density 3.0 gives 42 px.
            if (textSizeInSp != 0f) {
                val density = context.resources.displayMetrics.density
                val sizeInPx = (textSizeInSp * density).toInt()
                spannable.setSpan(
                    AbsoluteSizeSpan(sizeInPx),
                    coinStart,
                    coinEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // 用 DrawableCenterSpan 居中贴图标，覆盖“金币”字样
        coinDrawable?.let { drawable ->
            val textStr = "金币"
            // Only the first "金币" is covered; in the sample text it starts at 6, so the icon span
            // covers indices 6 to 8.
            val coinTextStart = indexOf(textStr)
            if (coinTextStart >= 0) {
                // 设置图标大小（16dp）
                val iconSizeDp = 16f
                val iconSizePx = (iconSizeDp * context.resources.displayMetrics.density).toInt()
                // Bounds of 16 dp times density, e.g. 44 px at density 2.75, are set on the passed
                // drawable object itself, so any other holder of that same drawable sees the new
                // bounds.
                drawable.setBounds(0, 0, iconSizePx, iconSizePx)
                // 用图标 Span 覆盖“金币”两个字符
                spannable.setSpan(
                    DrawableCenterSpan(drawable),
                    coinTextStart,
                    coinTextStart + 2, // “金币”共2个字符
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return spannable

}

/**
 * 对 text 中的关键词列表着色
 */
fun String.highlightKeywords(
    context: Context?,
    keywords: List<String>,
    @ColorRes colorRes: Int = R.color.common_accent_color
): SpannableString {
    val spannableString = SpannableString(this)
    // Without a context no color can be resolved, so the unstyled copy is returned.
    if (context == null) return spannableString
    try {
        // 从资源文件获取颜色
        val color = ContextCompat.getColor(context, colorRes)
        for (keyword in keywords) {
            // 空关键词无法前进，跳过以免死循环
            if (keyword.isEmpty()) continue
            var startIndex = 0
            // Matches do not overlap because the search resumes after the end of each hit, so
            // keyword "aa" in "aaa" colors only indices 0 to 2. Keywords are handled one after
            // another, so a range hit by several keywords gets several color spans.
            while (startIndex < this.length) {
                val index = this.indexOf(keyword, startIndex)
                if (index < 0) break
                spannableString.setSpan(
                    ForegroundColorSpan(color),
                    index,
                    index + keyword.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                startIndex = index + keyword.length
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return spannableString
}

/**
 * 本字符串非空时返回本身，否则返回 fallback
 */
fun String?.firstNonEmpty(fallback: String?): String? =
    if (!this.isNullOrEmpty()) this else fallback

/**
 * 返回第一个非空的字符串；都为空时返回最后一个
 */
fun firstNonEmpty(vararg values: String?): String? =
    values.firstOrNull { !it.isNullOrEmpty() } ?: values.lastOrNull()

/**
 * 去除“(...)”或“（...）”中的所有内容
 * 例如：
 *  - "香港-中国(0.105)" -> "香港-中国"
 *  - "猪肉（解冻）" -> "猪肉"
 */
fun String?.stripParentheses(): String? {
    // The class mixes ASCII and full-width brackets, so "(x）" is removed too, and the inner part
    // stops at the first closing bracket: in "a(b(c)d)" the match is "(b(c)", leaving "ad)". A
    // null receiver yields null.
    val regex = Regex("[(（][^)）]*[）)]")
    return this?.replace(regex, "")
}

/**
 * 去除() 、（）、{}、[]、【】中的所有内容
 */
fun String?.stripBrackets(): String? {
    // Any opening bracket of the five kinds matches any closing one, and the inner text cannot
    // contain a closing bracket of any kind, so "[a)b]" loses "[a)" and leaves "b]".
    val regex = Regex("[（({\\[【][^）)}\\]】]*[）)}\\]】]")
    return this?.replace(regex, "")
}

/**
 * 便捷扩展：把本文本作为带金币图标的文字设置到 TextView 上
 *
 * @receiver 已包含金币数量的文本（如："观看视频10金币"）
 * @param textView 目标 TextView
 * @param coinCount 要显示的金币数量
 * @param coinDrawable 金币图标
 * @param colorRes 金币数字的颜色（默认为 R.color.gold）
 * @param textSizeInSp 金币数字字号（按屏幕密度换算，默认为0，使用原有大小）
 *
 */
fun String.setCoinText(
    textView: TextView,
    coinCount: Int,
    coinDrawable: Drawable,
    @ColorRes colorRes: Int = R.color.gold,
    textSizeInSp: Float = 0f
) {
    // 用当前 TextView 的 context
    val context = textView.context
    // The non-null drawable goes where buildCoinText accepts null, so the icon step runs whenever
    // "金币" is present; the TextView's own context supplies the color and density lookups.
    val spannable = buildCoinText(
        context = context,
        coinCount = coinCount,
        coinDrawable = coinDrawable,
        colorRes = colorRes,
        textSizeInSp = textSizeInSp
    )
    textView.text = spannable
}
