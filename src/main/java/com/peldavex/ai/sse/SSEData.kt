package com.peldavex.ai.sse

/**
 * One event of a chat reply stream: a text chunk and, with the last one, finish_reason "stop", the
 * stored message (msg_data) and the role's state (ai_info). An error event carries code and message.
 */
data class SSEData(
    var content: String? = "",
    var finish_reason: String? = "",
    var msg_data: MsgData? = null,
    var ai_info: AiInfo? = null,
    var code: Int? = null,
    var message: String? = "",
)
