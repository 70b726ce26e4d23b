/*
 * Fetches "ai/friendGroupList" for one ai_id and caches the response through IRequestCache. By
 * default it reads the cache first and keeps entries for one day. Callers can change the mode and
 * lifetime per request with chained setters. The reply parses into Bean, a list of BeanItem, each
 * pairing an AI id with its IM ids.
 */
package com.peldavex.ai.http.api

import com.hjq.http.annotation.HttpIgnore
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestCache
import com.hjq.http.model.CacheMode
import java.util.concurrent.TimeUnit

class AiFriendGroupListApi : IRequestApi, IRequestCache {
    override fun getApi(): String {
        return "ai/friendGroupList";
    }

    @HttpIgnore
    private var cacheMode: CacheMode = CacheMode.USE_CACHE_FIRST

    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    @HttpIgnore
    private var cacheTime: Long = TimeUnit.DAYS.toMillis(1)

    private var ai_id: String? = null;

    fun setAiId(ai_id: String?) = apply {
        this.ai_id = ai_id;
    }

    /**
     * 设置缓存模式
     */
    fun setCacheMode(cacheMode: CacheMode) = apply {
        this.cacheMode = cacheMode;
    }

    override fun getCacheMode(): CacheMode {
        return cacheMode;
    }

    /**
     * 设置缓存过期时间
     */
    fun setCacheTime(cacheTime: Long) = apply {
        this.cacheTime = cacheTime;
    }

    override fun getCacheTime(): Long {
        return cacheTime;
    }

    /**
     * Bean subclasses ArrayList<BeanItem> so the top-level response array gets a named type. Each
     * override only delegates to super and changes no behaviour.
     */
    class Bean : ArrayList<BeanItem>() {
        override val size: Int
            get() = super.size

        override fun contains(element: BeanItem): Boolean {
            return super.contains(element)
        }

        override fun removeAt(index: Int): BeanItem {
            return super.removeAt(index)
        }

        override fun remove(element: BeanItem): Boolean {
            return super.remove(element)
        }
    }

    /**
     * ai_id is an Int here, while the request sends ai_id as a String.
     */
    data class BeanItem(
        private var ai_id: Int? = 0,
        private var im_ids: List<String>? = emptyList()
    ) {
        fun getAiId(): Int? {
            return ai_id;
        }
        fun getImIds(): List<String>? {
            return im_ids;
        }

        fun setAiId( ai_id:Int? ){
            this.ai_id = ai_id;
        }
        fun setImIds( im_ids:List<String>? ){
            this.im_ids = im_ids;
        }

    }
}
