/*
 * Describes a request to common_api/getConfigs with a keys value set through a chained setter, and
 * the reply shape: a list of groups, each holding Data entries with a code, title, type and value.
 * Its cache policy uses the cached copy first and keeps it for one day.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestCache
import com.hjq.http.model.CacheMode
import java.util.concurrent.TimeUnit

class GetConfigsApi : IRequestApi , IRequestCache{
    private  var keys: String? = null

    /**
     * Returns this so keys can be set in the same expression that builds the request.
     */
    fun setKeys(keys: String?): GetConfigsApi {
        this.keys = keys
        return this
    }

    override fun getApi(): String {
        return "common_api/getConfigs"
    }

    /**
     * One group in the reply: data holds its entries, and id and name label the group.
     */
    data class BeanItem(
        var data: List<Data>? = emptyList(),
        var id: Int?=0,
        var name: String?=""
    )

    data class Data(
        var code: String?="",
        var config_id: Int?=0,
        var title: String?="",
        var type: String?="",
        var value: String?=""
    )

    class Bean : ArrayList<BeanItem>()

    /**
     * 提供缓存接口
     */
    override fun getCacheMode(): CacheMode {
        return CacheMode.USE_CACHE_FIRST
    }

    /**
     * 设置缓存过期时间
     */
    override fun getCacheTime(): Long {
        // One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
        return TimeUnit.DAYS.toMillis(1)
    }
}
