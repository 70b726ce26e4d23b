package com.peldavex.ai.sse

/**
 * One event of a chat reply stream: a text chunk and, with the last one, finish_reason "stop", the
 * user's stored message (msg_data), the AI's stored reply (reply_data) and the role's state (ai_info).
 * An error event carries code and message.
 */
data class SSEData(
    var content: String? = "",
    var finish_reason: String? = "",
    var msg_data: MsgData? = null,
    var reply_data: ReplyData? = null,
    var ai_info: AiInfo? = null,
    var code: Int? = null,
    var message: String? = "",
)
