/*
 * Requests the common_api/getEmoticons endpoint in cache-first mode and models the reply as a list
 * of emoticon groups, each holding a list of Item0 entries with a size and a url.
 */
package com.peldavex.ai.http.api

import android.os.Parcelable
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestCache
import com.hjq.http.model.CacheMode
import kotlinx.parcelize.Parcelize
import java.util.concurrent.TimeUnit

class GetEmoticonsApi : IRequestApi, IRequestCache {
    override fun getApi(): String {
        return "common_api/getEmoticons"
    }

    override fun getCacheMode(): CacheMode {
        return CacheMode.USE_CACHE_FIRST
    }

    override fun getCacheTime(): Long {
        // The cache time given to the library is one day, which is 86,400,000 milliseconds.
        return TimeUnit.DAYS.toMillis(1L)
    }

    class Bean : ArrayList<BeanItem>()

    /**
     * Parcelize generates the Parcelable code for this class and for Item0.
     */
    @Parcelize
    data class BeanItem(
        var code: String? = "",
        var id: Int? = 0,
        var list: List<Item0?>? = listOf(),
        var name: String? = "",
        var url: String? = ""
    ) : Parcelable

    @Parcelize
    data class Item0(
        var height: Int? = 0,
        var name: String? = "",
        var url: String? = "",
        var width: Int? = 0
    ) : Parcelable
}
