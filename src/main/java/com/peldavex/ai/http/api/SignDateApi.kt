/*
 * Describes the "sign/date" request for the hjq http client; Bean holds the reply, including the
 * list of already-signed dates.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/**
 *    desc   : 获取已签到的时间
 */
class SignDateApi : IRequestApi {
    override fun getApi(): String {
        return "sign/date"
    }

    data class Bean(
        var able_sign: Int? = 0,
        var is_member: Int? = 0, //是否会员（0：否，1：是）
        var get_num: String? = "0",
        var data: List<String>? = emptyList(), // 已签到日期集合
    )
}
