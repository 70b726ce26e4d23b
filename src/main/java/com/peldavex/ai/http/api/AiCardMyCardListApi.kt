/*
 * Describes a request to the ai_card/myCardList path: callers chain setters for the group id and
 * paging values, and Bean and Card model a card group and its cards.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class AiCardMyCardListApi : IRequestApi {

    override fun getApi(): String {
        return "ai_card/myCardList"
    }

    /**
     * Stays null until its setter runs, so an unset value differs from zero or empty.
     */
    private var ai_group_id: String? = null
    private var page: Int? = null
    private var page_size: Int? = null

    /**
     * Returns this so setters chain in any order; a repeat call overwrites the earlier value.
     */
    fun setAiGroupId(ai_group_id: String?): AiCardMyCardListApi {
        this.ai_group_id = ai_group_id
        return this
    }

    fun setPage(page: Int?): AiCardMyCardListApi {
        this.page = page
        return this
    }

    fun setPageSize(page_size: Int?): AiCardMyCardListApi {
        this.page_size = page_size
        return this
    }

    /**
     * Every property is nullable with a default, so an absent field reads as zero, empty or an
     * empty list.
     */
    data class Bean(
        var ai_id: Int? = 0,
        var card_count: Int? = 0,
        var card_list: List<Card>? = listOf(),
        var fm_image: String? = "",
        var id: Int? = 0,
        var title: String? = ""
    )

    data class Card(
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
