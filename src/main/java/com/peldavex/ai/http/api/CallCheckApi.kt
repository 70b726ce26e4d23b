package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/**
 * 语音通话前检查：Call/check. Answers the RTC room to join when the user may call this AI.
 */
class CallCheckApi : IRequestApi {

    /** The AI to call; sent as the parameter id. */
    var id: String? = null

    override fun getApi(): String = "Call/check"

    /**
     * channelId is the room id, token the room token, appId the RTC application.
     */
    data class Bean(
        var channelId: String? = "",
        var token: String? = "",
        var appId: String? = "",
    )
}
