/*
 * Declares the request for the relative path lottery/info and the classes its response is read
 * into: one Bean per lottery, holding a list of Prize entries.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class LotteryInfoApi : IRequestApi {

    override fun getApi(): String {
        return "lottery/info"
    }

    /**
     * end_time and prize_expire_time are non-null Long values defaulting to 0, unlike the other
     * time fields, which are nullable strings.
     */
    data class Bean(
        var create_time: String? = "",
        var desc: String? = "",
        var end_time: Long = 0,
        var prize_expire_time: Long = 0,
        var id: String? = "",
        var prize_list: List<Prize>? = emptyList(),
        var start_time: String? = "",
        var status: String? = "",
        var title: String? = "",
        var type: String? = "",
        var user_lottery_num: String? = "",
        var user_lottery_tips: String? = ""
    )

    data class Prize(
        var fm_image_url: String? = "",
        var id: Int? = 0,
        var name: String? = "",
        var type: Int? = 0
    )

}
