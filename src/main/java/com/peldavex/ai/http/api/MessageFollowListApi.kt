/*
 * Describes a request to the message/followList endpoint. Callers build it with chained setters
 * that store paging, keyword and type filters. Bean, Data and Ai give the shape of the reply: a
 * count and a list of entries, each able to carry nested Ai entries.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class MessageFollowListApi : IRequestApi {

//    分页参数
    private var page: Int? = null
    private var page_size: Int? = null
    private var keyword: String? = null
    private var type: String? = null

    /**
     * Relative path of the endpoint, returned unchanged on every call.
     */
    override fun getApi(): String {
        return "message/followList"
    }

    /**
     * Each setter returns this, so calls chain, e.g.
     * MessageFollowListApi().setPage(1).setPageSize(20).
     */
    fun setKeyword(keyword: String?): MessageFollowListApi {
        this.keyword = keyword
        return this
    }

    fun setPage(page: Int?): MessageFollowListApi {
        this.page = page
        return this
    }

    fun setPageSize(pageSize: Int?): MessageFollowListApi {
        this.page_size = pageSize
        return this
    }

    fun setType(type: String?): MessageFollowListApi {
        this.type = type
        return this
    }

    data class Bean(
        var data_list: List<Data>? = emptyList(),
        var count: Int? = 0
    )

    /**
     * Counters such as followed_num and message_num are strings that default to "0", not numbers.
     */
    data class Data(
        var ai_id: String? = "0",
        var ai_list: List<Ai>? = emptyList(),
        var content: String? = "",
        var create_time: String? = "",

        var followed_num: String? = "0",
        var head_image: String? = "",
        var id: String? = "0",

        var intimacy_level: String? = "0",
        var introduction: String? = "",
        var message_num: String? = "0",

        var nickname: String? = "",
        var type: String? = "0",
        var is_hot: String? = "0",

        var title: String? = "",
        var remark_nickname: String? = "",
    )

    /**
     * Element type of Data.ai_list; every field is a nullable string defaulting to "" or "0".
     */
    data class Ai(
        var age: String? = "0",
        var ai_id: String? = "0",
        var bg_image: String? = "",

        var head_image: String? = "",
        var mix_timbre_id: String? = "0",
        var nickname: String? = "",

        var open_remark: String? = "",
        var plot_id: String? = "0",
        var setting: String? = "",

        var sex: String? = ""
    )
}
