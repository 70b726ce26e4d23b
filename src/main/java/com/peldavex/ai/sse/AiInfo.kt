/*
 * Holds one profile record as mutable, nullable properties: images, text fields, tags, timestamps
 * and counters, with the counters and ids kept as strings that default to "0".
 */
package com.peldavex.ai.sse

/**
 * Every parameter has a default, so the class can be built with no arguments, and the data class
 * compares and copies instances by all nineteen properties.
 */
data class AiInfo(
    var bg_image: String? = "",
    var code: String? = "",
    var comment_num: String? = "0",
    var create_time: String? = "",
    var create_user: String? = "0",
    var create_user_show_status: Int? = 0,
    var expected_read_time: String? = "0",
    var follow_num: String? = "0",
    var followed_num: String? = "0",
    var head_image: String? = "",
    var id: String? = "0",
    var introduction: String? = "",
    var nickname: String? = "",
    var open_remark: String? = "",
    var status: String? = "",
    var tags: List<String>? = emptyList(),
    var timbre_id: String? = "0",
    var intimacy_level_up: String? = "0",
    var update_time: String? = ""
)
