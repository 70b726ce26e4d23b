/*
 * Holds the room, task and text for one message sent while a call is open; each setter stores its
 * value and returns the same object, so the three can be chained in one expression.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/**
 * 通话中给智能体发送文字：Call/update
 */
class VoiceChatUpdateApi : IRequestApi {

    private var room_id: String? = null
    private var task_id: String? = null
    private var content: String? = null

    fun setRoomId(room_id: String?): VoiceChatUpdateApi = apply { this.room_id = room_id }

    fun setTaskId(task_id: String?): VoiceChatUpdateApi = apply { this.task_id = task_id }

    fun setContent(content: String?): VoiceChatUpdateApi = apply { this.content = content }

    override fun getApi(): String = "Call/update"
}
