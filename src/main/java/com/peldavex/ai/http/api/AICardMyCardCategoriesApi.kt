/*
 * Describes a paged request to the "ai_card/myCardCategories" endpoint for the com.hjq.http
 * request library, plus the nested types that model its response. Callers chain setPage and
 * setPageSize on one instance before it is sent. The response nests as Bean, holding a list of
 * Data groups, each holding a list of Card entries.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class AICardMyCardCategoriesApi: IRequestApi {

    override fun getApi(): String {

        return "ai_card/myCardCategories"
    }
    /**
     * Both paging fields start null and stay null unless their setter is called.
     */
    private var page: Int? = null
    private var page_size: Int? = null


    /**
     * Returns this so the two setters can be chained.
     */
    fun setPage(page: Int?): AICardMyCardCategoriesApi {
        this.page = page
        return this
    }

    fun setPageSize(page_size: Int?): AICardMyCardCategoriesApi {
        this.page_size = page_size
        return this
    }

    /**
     * Defaults let a Card be built with no arguments; sell_price and is_sell are held as strings,
     * not numbers or booleans.
     */
    data class Card(
        var ai_group_id: Int? = 0,
        var ai_id: Int? = 0,
        var belong_user: Int? = 0,
        var create_time: Int? = 0,
        var created_at: String? = "",
        var created_by_id: String? = "",
        var delete_time: Int? = 0,
        var desc: String? = "",
        var fm_image: String? = "",
        var fm_image_id: Int? = 0,
        var id: Int? = 0,
        var introduction: String? = "",
        var is_sell: String? = "",
        var love_code: String? = "",
        var mark: String? = "",
        var number: String? = "",
        var original_user: Int? = 0,
        var row_num: Int? = 0,
        var sell_price: String? = "",
        var sell_start_time: Int? = 0,
        var status: String? = "",
        var title: String? = "",
        var type: String? = "",
        var update_time: Int? = 0,
        var updated_at: String? = "",
        var updated_by_id: String? = ""
    )
    /**
     * isVisibility is the only non-nullable field here and defaults to true.
     */
    data class Data(
        var ai_id: Int? = 0,
        var card_list: List<Card>? = listOf(),
        var count: Int? = 0,
        var fm_image: String? = "",
        var id: Int? = 0,
        var title: String? = "",
        var isVisibility: Boolean = true
    )
    /**
     * Top level of the response, with a count beside the data_list of groups.
     */
    data class Bean(
        var count: Int? = 0,
        var data_list: List<Data>? = listOf()
    )

}
