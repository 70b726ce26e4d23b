/*
 * Sorts labels into A–Z and '#' buckets by their first character, turning a leading CJK ideograph
 * into its pinyin initial. The work runs on the Default dispatcher, so callers can suspend from
 * the main thread. Each bucket is sorted in natural string order. Buckets appear in the order
 * their first label was seen, because mutableMapOf keeps insertion order.
 */
package com.ai.util

import app.formatters.PinyinFormatters
import app.pinyin.PinyinConverterFactory
import app.pinyinconfig.PinyinConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object PinyinGrouper {
    /**
     * 按拼音首字符分组（支持中文自动转拼音）
     * 返回值：
     * - 按字母(A-Z)和#(非字母字符)分组的结果
     */
    suspend fun groupByFirstLetter(labels: List<String>): Map<Char, List<String>> {
        return withContext(Dispatchers.Default) {
            val groups = mutableMapOf<Char, MutableList<String>>()
            try {
                labels.forEach { text ->
                    val firstChar = text.first()

                    val letter = when {
                        // A new converter is built for every Chinese label, and the first
                        // character of the whole converted label is used.
                        firstChar.isChinese() -> PinyinConverterFactory.create().convert(
                            text,
                            PinyinConfig(PinyinFormatters.firstLetter(), "")
                        ).first()

                        else -> firstChar
                    }

                    val upperLetter = letter.uppercaseChar()
                    // Digits, punctuation and non-Latin letters fall into '#', so "3D" goes to '#'
                    // and "apple" goes to 'A'.
                    val targetKey = when (upperLetter) {
                        in 'A'..'Z' -> upperLetter
                        else -> '#'  // 非字母字符统一放在#组
                    }

                    groups.getOrPut(targetKey) { mutableListOf() }.add(text)
                }
            }catch (e :Exception){

            }
            // 仅排序，不过滤分组
            groups.forEach { (_, list) ->
                list.sort()
            }

            groups
        }
    }

    /** A CJK unified ideograph (basic block or extension A). */
    private fun Char.isChinese(): Boolean = this in '\u4E00'..'\u9FFF' || this in '\u3400'..'\u4DBF'
}
