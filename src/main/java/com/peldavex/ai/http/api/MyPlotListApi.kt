/*
 * Describes a request to the "plot/myPlotList" path, with optional page and page_size values set
 * through chained setters, plus data classes for the reply. Bean holds two counts and a list of
 * Data entries. Data keeps reply fields under their snake_case names and adds a few camelCase
 * aliases.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class MyPlotListApi : IRequestApi {

    override fun getApi(): String {
        return "plot/myPlotList"
    }

    /**
     * Both paging fields stay null until their setters are called; no default page or size is
     * applied here.
     */
    private var page: Int? = null
    private var page_size: Int? = null
    /**
     * Returns this so calls chain, e.g. MyPlotListApi().setPage(1).setPageSize(20).
     */
    fun setPage(page: Int?): MyPlotListApi {
        this.page = page
        return this
    }
    fun setPageSize(page_size: Int?): MyPlotListApi {
        this.page_size = page_size
        return this
    }

    /**
     * Every field has a default; data_list is the only non-null one and defaults to an empty list.
     */
    data class Bean(
        var ai_number: Int? = 0,
        var count: Int? = 0,
        var data_list: List<Data> = emptyList(),
    )
    data class Data(
        var bg_image: String? = "",
        var bg_image_base: String? = "",
        var bg_image_id: Int? = 0,
        var comment_num: Int? = 0,
        var create_time: String? = "",
        var create_user: Int? = 0,
        var followed_num: String? = "",
        var global_background: String? = "",
        var id: Int? = 0,
        var im_user_id: String? = "",
        var introduction: String? = "",
        var mark: Int? = 0,
        var narration_timbre_id: String? = "",
        var open_remark: String? = "",
        var open_remark_ai_id: Int? = 0,
        var status: String? = "",
        var title: String? = "",
        var unlock_use_love_num: Int? = 0,
        var update_time: String? = "",
        var user_role: String? = "",
        var friends_num: String? = "",
        var unlock_count: String? = "",
        var status_cn: String? = "",
        val ai_head_img: List<String>,
        var message_num: String? = "",
    ) {
        /**
         * These getters return the snake_case fields unchanged, so messageNum and followedNum can
         * be null.
         */
        val messageNum get() = message_num
        val followedNum get() = followed_num
        val aiHeadImg get() = ai_head_img
    }
}
