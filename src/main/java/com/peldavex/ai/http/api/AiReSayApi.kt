/*
 * Describes a request for the AI to reply again, built by chained setters that store one field
 * each and return the same instance; Bean models the reply.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/**
 * 重说 AI重新回复
 */
class AiReSayApi : IRequestApi{

    private var msg_id: String? = null

    private var ai_id: String? = null

    private var msg_type: String? = null

    fun setAiId(aiId: String?): AiReSayApi {
        this.ai_id = aiId
        return this
    }

    fun setMsgId(msgId: String?): AiReSayApi {
        this.msg_id = msgId
        return this
    }

    fun setMsgType(msgType: String?): AiReSayApi {
        this.msg_type = msgType
        return this
    }

    data class Bean(
        var list: List<String>? = listOf(),
        var status: Int? = 0
    ) {
        /**
         * These getters return status and list unchanged, keeping their nullable types.
         */
        val statusValue get() = status
        val listValue get() = list
    }



    override fun getApi(): String {
        return "ai/resay";
    }
}
