package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/**
 * 更新通话房间令牌：Call/updateToken. Hands in the token about to expire, answers a new one.
 */
class VoiceChatUpdateTokenApi : IRequestApi {

    private var token: String? = null

    fun setToken(token: String?): VoiceChatUpdateTokenApi = apply { this.token = token }

    override fun getApi(): String = "Call/updateToken"

    data class Bean(
        var success: Boolean? = false,
        var token: String? = "",
    )
}
