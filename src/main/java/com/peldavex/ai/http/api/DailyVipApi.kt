/*
 * Names the daily activity info endpoint; its Bean requires an id, status, name and content.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class DailyVipApi : IRequestApi{
    override fun getApi(): String {
        return "daily_activity/info"
    }


    data class Bean(
        val id: String,
        val status: Int,
        val name: String,
        val content: String,
    )
}
