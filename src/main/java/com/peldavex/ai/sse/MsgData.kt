/*
 * Holds one chat message record in mutable, nullable fields, each with a default, so an instance
 * can be built with no arguments.
 */
package com.peldavex.ai.sse

import com.peldavex.ai.http.api.ChatGetRecordApi

/**
 * ai_id and create_user_id default to "0", the other text fields to empty, create_time to zero and
 * transfer to null.
 */
data class MsgData (
    var ai_id: String? ="0",
    var create_time: Long=0L,
    var create_user_id: String? ="0",
    var id: String? ="",
    var msg_content: String? ="",
    var role: String? ="",
    var type: String? ="",
    var source: String?="",
    var transfer: ChatGetRecordApi.TransferData? = null
){
}
