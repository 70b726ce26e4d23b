/*
 * Requests reply forecasts for the AI set by setAiId from ai/replyForecast, read back as Bean: a
 * string list plus a status.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class AiReplyForecastApi: IRequestApi {

    private var ai_id: String? = null

    fun setAiId(ai_id: String?): AiReplyForecastApi {
        this.ai_id = ai_id
        return this
    }

    override fun getApi(): String {
        return "ai/replyForecast"
    }

    data class Bean (
        var list: List<String>? = emptyList(),
        var status: Int? = 0,
    ) {
        /**
         * Plain getters that return the nullable fields as they are.
         */
        val statusValue get() = status
        val listValue get() = list
    }
}
