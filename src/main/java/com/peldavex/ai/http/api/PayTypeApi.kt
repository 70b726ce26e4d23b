/*
 * Requests the list of payment types and lets a cached reply stand in when the request fails.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestCache
import com.hjq.http.model.CacheMode
import java.util.concurrent.TimeUnit

class PayTypeApi : IRequestApi , IRequestCache {

    override fun getApi(): String {
        return "common_api/payType"
    }

    override fun getCacheMode(): CacheMode {
        return CacheMode.USE_CACHE_AFTER_FAILURE
    }

    /**
     * A cached reply is kept for one day, which is 86,400,000 ms.
     */
    override fun getCacheTime(): Long {
        return TimeUnit.DAYS.toMillis(1)
    }

    class Bean : ArrayList<BeanItem>()

    data class BeanItem(
        var icon: String? = "",
        var name: String? = "",
        var pay_type: Int? = 0
    )
}
