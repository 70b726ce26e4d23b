/*
 * Gives the "lottery/lottery" request path; its Bean fields are nullable vars that default to
 * empty strings.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class LotteryApi : IRequestApi{

    override fun getApi(): String {
        return "lottery/lottery"
    }

    data class Bean(
        var fm_image_url: String? = "",
        var id: String? = "",
        var name: String? = ""
    )
}
