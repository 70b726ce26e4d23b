/*
 * Holds one reply record. Every property is mutable and has a default, so an instance can be
 * created empty and filled in field by field.
 */
package com.peldavex.ai.sse

import com.peldavex.ai.http.api.ChatGetRecordApi

/**
 * ai_id, target_ai_id, create_user_id and chat_type default to "0", create_time to 0, transfer to
 * null and the rest to empty strings; every property except create_time also accepts null.
 */
data class ReplyData(
    var ai_id: String? = "0",
    var target_ai_id: String? = "0",
    var create_time: Long = 0,
    var create_user_id: String? = "0",
    var id: String? = "",
    var msg_content: String? = "",
    var role: String? = "",
    var type: String? = "",
    var source: String? = "",
    var read_content: String? = "",
    var expected_read_time: String? = "",
    var chat_free_num: String? = "",
    var chat_model_id: String? = "",
    var chat_type : String?= "0",
    var reply_id: String? = "",
    var ai_create_user: String? = "",
    var ai_nickname: String? = "",
    var height: String? = "",
    var width: String? = "",
    var local_path: String? = "",
    var transfer : ChatGetRecordApi.TransferData? = null
)
