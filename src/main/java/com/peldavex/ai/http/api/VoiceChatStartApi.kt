package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/**
 * 开始语音通话：Call/start. The AI agent joins the room; status 1 means the first minute is paid,
 * 0 that it can't be, anything else that the charge is still open (poll Call/poll).
 */
class VoiceChatStartApi : IRequestApi {

    private var ai_id: String? = null
    private var room_id: String? = null

    fun setAiId(ai_id: String?): VoiceChatStartApi = apply { this.ai_id = ai_id }

    fun setRoomId(room_id: String?): VoiceChatStartApi = apply { this.room_id = room_id }

    override fun getApi(): String = "Call/start"

    data class Bean(
        var taskId: String? = "",
        var callId: String? = "",
        var status: Int? = null,
    )
}
