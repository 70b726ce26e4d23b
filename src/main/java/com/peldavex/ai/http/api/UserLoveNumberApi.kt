/*
 * Requests user/loveNumber with no parameters. Bean holds the returned value as a string.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class UserLoveNumberApi : IRequestApi {
    override fun getApi(): String = "user/loveNumber"

    data class Bean(
        var love_number: String? = "" // 爱心值
    )
}
