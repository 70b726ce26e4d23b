/*
 * Pairs a required type with an optional remark and AI setting.
 */
package com.peldavex.ai.bean

data class GroupCreateOpenRemarkBean(
    val type: String,
    var openRemark: String? = "",
    val currentAi: GroupCreateGridAiBean?=null
)
