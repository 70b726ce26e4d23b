/*
 * Describes the "user_recharge/category" request and its reply, a list of recharge options. The
 * request holds an optional type set by a chained setter and asks to be answered from the cache
 * first, with cached data kept for one day.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestCache
import com.hjq.http.model.CacheMode
import java.util.concurrent.TimeUnit

class UserRechargeCategoryApi : IRequestApi, IRequestCache {
    private var type: String? = null

    override fun getApi(): String {
        return "user_recharge/category"
    }
    fun setType(type:String ?):UserRechargeCategoryApi{
        this.type = type
        return this
    }

    override fun getCacheMode(): CacheMode {
        //设置使用优先使用缓存模式
        return CacheMode.USE_CACHE_FIRST
    }

    //设置缓存有效时间为一天
    override fun getCacheTime(): Long {
        // One day is 86,400,000 milliseconds.
        return TimeUnit.DAYS.toMillis(1);
    }

    /**
     * Bean adds nothing to ArrayList, so the reply is a plain list.
     */
    class Bean : ArrayList<BeanItem>()

    /**
     * pay_price and tips are non-null and default to empty strings, and isSelect defaults to
     * false. The other fields are nullable.
     */
    data class BeanItem (
        var actual_love_num: Int?=0,
        var id: Int?=0,
        var pay_price: String="",
        var show_love_num: Int?=0,
        var show_num: Int?=0,
        var actual_num: Int?=0,
        var isSelect:Boolean = false,//是否选中
        var show_pay_price: String?="",
        var type:Int?=0,
        var title:String?="",
        var ai_number: Int?=0,
        var show_title:String?="", // 标题
        var tips:String = "",
        var credit2: String?="0",
        var extra:String?="",
    ){
    }
}
