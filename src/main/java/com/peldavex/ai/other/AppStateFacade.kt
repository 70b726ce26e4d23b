/*
 * Top-level mutable properties hold state that the whole process shares, read and written directly
 * or through ConfigCache.
 */
package com.peldavex.ai.other

import com.peldavex.ai.http.api.GetEmoticonsApi

/**
 * AppStateFacade 负责管理所有 setter 和 getter
 */

var selectedIndex = 0
var selectedPosition = 0
var imageUrl: String? = null
var videoUrl: String? = null
var pageNumber = 0
var searchKeyword: String = ""
var title: String = ""
val history: MutableList<String> = mutableListOf()
var loading = false
val cache = HashMap<String, String>()
var token: String? = ""
var nickname: String? = ""
var avatarUrl: String? = ""
val emoticonMap: HashMap<String, String> = hashMapOf()
var emoticons: java.util.ArrayList<GetEmoticonsApi.BeanItem> = java.util.ArrayList()


/**
 * Returns null if getEmoticonGroups is null. Otherwise it flattens each group's list,
 * treating null as empty, drops nulls, and returns the first item whose name equals text.
 */
fun findEmoticonByText(text: String): GetEmoticonsApi.Item0? {
    return (UserManager.getEmoticonGroups() ?: return null).flatMap { group ->
        group.list.orEmpty()
    }.filterNotNull().firstOrNull { emoticon ->
        emoticon.name == text
    }
}
