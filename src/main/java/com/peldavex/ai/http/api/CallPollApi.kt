/*
 * Builds a poll request for one call, sending the call ID set by the chained setter to Call/poll;
 * the nested data classes hold the reply's status, ping time and charge totals.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/**
 * 用户查询通话：Call/poll
 */
class CallPollApi : IRequestApi {

    // The field name is sent as the request parameter key.
    private var call_id: String? = null

    /**
     * Returns this same request so the call can be chained, and stores a null ID as given.
     */
    fun setCallId(call_id: String?): CallPollApi {
        this.call_id = call_id
        return this
    }

    override fun getApi(): String = "Call/poll"

    data class ChargeResult(
        var charge_minutes: Int? = 0,
        var charged: Boolean? = false,
        var free_used_seconds: Int? = 0,
        var recharge_used_seconds: Int? = 0,
        var remainedDuration: Int? = 0,
        var total_charged_minutes: Int? = 0,
        var total_charged_seconds: Int? = 0,
        var total_free_used_seconds: Int? = 0,
        var total_recharge_used_seconds: Int? = 0,
        var status: Int? = null,
    )

    data class Bean(
        var call_id: String? = "",
        var charge_result: ChargeResult? = ChargeResult(),
        var ping_time: Int? = 0,
        var status: String? = "",
    )
}
