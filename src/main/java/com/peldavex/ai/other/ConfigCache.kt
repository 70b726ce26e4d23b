/*
 * Offers getters and setters over the top-level state and a check of emoticonMap's first key.
 */
package com.peldavex.ai.other

object ConfigCache {

    fun getSelectedIndex() = selectedIndex

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    fun isFirstKeyEqual(keyword: String?): Boolean {
        if (keyword.isNullOrEmpty()) return false
        if (emoticonMap.isEmpty()) return false
        // For a HashMap, "first" follows hash order, not insertion order.
        val firstEntry = emoticonMap.entries.firstOrNull()
        return firstEntry?.key == keyword
    }
}
