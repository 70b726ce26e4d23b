/*
 * Describes the "user/shareUrl" endpoint, also used by ShareApi, in cache-first mode with a
 * one-day (86,400,000 ms) cache lifetime; its Bean reads reward_love_num as a String, not an Int.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestCache
import com.hjq.http.model.CacheMode
import java.util.concurrent.TimeUnit

class ShareUrlApi : IRequestApi, IRequestCache {
    override fun getApi(): String {
        return "user/shareUrl"
    }

    override fun getCacheMode(): CacheMode {
        return CacheMode.USE_CACHE_FIRST
    }

    override fun getCacheTime(): Long {
        return TimeUnit.DAYS.toMillis(1) // 缓存一天
    }

    data class Bean(
        val invite_code: String = "",  // 邀请码
        val reward_love_num: String,
        val share_url: String  // 分享链接

    )
}
