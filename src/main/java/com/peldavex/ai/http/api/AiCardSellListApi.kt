/*
 * Describes one request to the "ai_card/sellList" endpoint for the EasyHttp library. A caller
 * chains the setters to fill in the AI id, order type, type and paging values, then hands the
 * object to the library; Bean and Item describe the expected reply.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class AiCardSellListApi: IRequestApi {
    /**
     * The path has no host, so the host must come from the HTTP setup elsewhere.
     */
    override fun getApi(): String {
        return "ai_card/sellList"
    }
    
    
    /**
     * Every parameter starts as null, so a parameter whose setter is never called stays unset.
     */
    private var ai_id: String? = null
    fun setAiId(ai_id: String?): AiCardSellListApi {
        this.ai_id = ai_id
        return this
    }
    
    
    private var order_type: String? = null
    fun setOrderType(order_type: String?): AiCardSellListApi {
        this.order_type = order_type
        return this
    }
    
    
    /**
     * The paging values are Int? rather than Int, so null stays distinct from zero.
     */
    private var page: Int? = null
    fun setPage(page: Int?): AiCardSellListApi {
        this.page = page
        return this
    }
    
    
    private var page_size: Int? = null
    fun setPageSize(page_size: Int?): AiCardSellListApi {
        this.page_size = page_size
        return this
    }
    
    
    private var type: String? = null
    fun setType(type: String?): AiCardSellListApi {
        this.type = type
        return this
    }
    

    /**
     * Every property has a default, so Kotlin also gives Bean a no-argument constructor.
     */
    data class Bean(
        var count: Int? = 0,
        var list: List<Item>? = emptyList()
    )

    /**
     * sell_price is a String but sell_start_time is an Int, so callers must convert each one
     * before doing any arithmetic or comparison.
     */
    data class Item(
        var ai_group_id: Int? = 0,
        var ai_id: Int? = 0,
        var belong_user: Int? = 0,
        var create_time: String? = "",
        var desc: String? = "",
        var fm_image: String? = "",
        var fm_image_id: Int? = 0,
        var id: Int? = 0,
        var introduction: String? = "",
        var is_sell: String? = "",
        var love_code: String? = "",
        var number: String? = "",
        var original_user: Int? = 0,
        var sell_price: String? = "",
        var sell_start_time: Int? = 0,
        var status: String? = "",
        var title: String? = "",
        var type: String? = "",
        var update_time: String? = ""
    )
}
