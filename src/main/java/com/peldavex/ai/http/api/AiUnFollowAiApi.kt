package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/**
 * 取消关注一个 AI 角色. The role's id is sent as ai_id; callers set it as aiId or with setId.
 */
class AiUnFollowAiApi : IRequestApi {

    override fun getApi() = "ai/unFollowAi"

    private var ai_id: String? = null

    var aiId: String?
        get() = ai_id
        set(value) {
            ai_id = value
        }

    fun setId(id: String?): AiUnFollowAiApi {
        ai_id = id
        return this
    }
}
