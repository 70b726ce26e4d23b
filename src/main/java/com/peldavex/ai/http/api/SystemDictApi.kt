/*
 * Requests dictionary entries from "common_api/systemDict", filtered by keys and an optional
 * square flag. The response is a list of named groups, each with its own Data items. Cache mode
 * and cache time come from the two overrides below.
 */
package com.peldavex.ai.http.api

import android.os.Parcelable
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestCache
import com.hjq.http.model.CacheMode
import kotlinx.parcelize.Parcelize
import java.util.concurrent.TimeUnit

class SystemDictApi : IRequestApi, IRequestCache {

    /** 是否广场（可选） */
    private var is_square: String? = null

    /** 字典的key值 */
    private var keys: String? = null


    fun setIsSquare(isSquare: String?): SystemDictApi {
        this.is_square = isSquare
        return this
    }

    fun setKeys(keys: String?): SystemDictApi {
        this.keys = keys
        return this
    }


    override fun getApi(): String {
        return "common_api/systemDict"
    }

    override fun getCacheMode(): CacheMode {
        return CacheMode.USE_CACHE_FIRST
    }

    /**
     * TimeUnit.DAYS.toMillis(1) is 86,400,000 ms.
     */
    override fun getCacheTime(): Long {
        return TimeUnit.DAYS.toMillis(1) // 配置缓存有效时长
    }

    class Beans : ArrayList<BeansItem>()

    data class BeansItem(
        val data: List<Data>,
        val id: Int,
        val name: String
    )

    @Parcelize
    data class Data(
        val code: String,
        val id: Int,
        val name: String,
        val use_url: String,
        var isSelect: Boolean = false
    ): Parcelable
}
