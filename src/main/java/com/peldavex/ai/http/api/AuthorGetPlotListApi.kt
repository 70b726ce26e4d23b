/*
 * Describes a paged request for the "author/getPlotList" endpoint, with response types for its
 * result. Each setter stores one request field and returns the same instance, so calls can be
 * chained in any order. The response holds a count and a list of group chat items, and each item
 * can carry AI member entries.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class AuthorGetPlotListApi:IRequestApi {
    private var author_id: String? = null
    private var page: Int? = null
    private var page_size: Int? = null
    fun setAuthorId(author_id: String?):AuthorGetPlotListApi{
        this.author_id = author_id
        return this
    }
    fun setPage(page: Int?):AuthorGetPlotListApi{
        this.page = page
        return this
    }
    fun setPageSize(page_size: Int?):AuthorGetPlotListApi{
        this.page_size = page_size
        return this
    }

    /**
     * Fixed relative path. The author, page and page size fields stay null until their setters
     * run.
     */
    override fun getApi(): String {
        return "author/getPlotList"
    }

    /**
     * Unlike every other field, ai_head_img has no default value, so it must always be supplied.
     */
    data class GroupChatItem(
        val id: Int = 0,
        val title: String? = "",
        val nickname: String? = "",
        val introduction: String? = "",
        val followed_num: String? = "0",
        val message_num: String? = "0",
        val status: Int = 0,
        val create_time: String? = "",
        val author_name: String? = "",
        val is_hot: Int = 0,
        val ai_head_img: List<String>,
        val ai_list: List<AIItem>? = null
    )

    data class AIItem(
        val plot_id: Int = 0,
        val ai_id: Int = 0,
        val open_remark: String? = "",
        val setting: String? = "",
        val nickname: String? = "",
        val head_image: String? = "",
        val bg_image: String? = "",
        val sex: String? = "",
        val age: Int = 0,
        val mix_timbre_id: Int = 0
    )

    /**
     * data_list defaults to null, not an empty list, so readers must handle null.
     */
    data class GroupChatResponse(
        val count: Int = 0,
        val data_list: List<GroupChatItem>? = null,
    )
}
