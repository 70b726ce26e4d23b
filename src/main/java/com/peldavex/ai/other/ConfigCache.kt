/*
 * Offers getters and setters over the top-level state and a check of emoticonMap's first key.
 */
package com.peldavex.ai.other

import com.peldavex.ai.http.api.GetEmoticonsApi

object ConfigCache {

    fun getSelectedIndex() = selectedIndex

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    private var inviteCode: String? = null

    private var shareUrl: String? = null

    private var userId = 0

    /** Server config items (GetConfigsApi) by code, in the process-wide cache; AppConfig reads the links and flags here. */
    fun getConfigs(): MutableMap<String, String> = cache

    fun cache(): HashMap<String, String> = cache

    fun setInviteCode(code: String?) {
        inviteCode = code
    }

    fun setShareUrl(url: String?) {
        shareUrl = url
    }

    fun getShareUrl(): String = shareUrl.orEmpty()

    fun setUserId(id: Int) {
        userId = id
    }

    /** Keeps the emoticon groups, and each emoticon's url under its name. */
    fun saveEmoticons(groups: GetEmoticonsApi.Bean) {
        emoticons = groups
        groups.forEach { group ->
            group.list?.filterNotNull()?.forEach { emoticonMap[it.name.orEmpty()] = it.url.orEmpty() }
        }
    }

    fun isFirstKeyEqual(keyword: String?): Boolean {
        if (keyword.isNullOrEmpty()) return false
        if (emoticonMap.isEmpty()) return false
        // For a HashMap, "first" follows hash order, not insertion order.
        val firstEntry = emoticonMap.entries.firstOrNull()
        return firstEntry?.key == keyword
    }
}
