/*
 * Describes a request to the "comment/myComment" endpoint with optional paging values, and the
 * shape of its reply: a Bean with a list of Data entries and a total count. Each setter stores its
 * value and returns the same instance, so calls can be chained before sending.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class CommentMyCommentApi : IRequestApi{
    override fun getApi(): String = "comment/myComment"

    /**
     * Both paging values stay null until set, and nothing here checks their range.
     */
    private var page: Int? = null
    private var page_size: Int? = null

    fun setPage(page: Int?): CommentMyCommentApi {
        this.page = page
        return this
    }
    fun setPageSize(page_size: Int?): CommentMyCommentApi {
        this.page_size = page_size
        return this
    }

    data class Bean(
        var data_list: List<Data>? = emptyList(),
        var total: Int? = 0
    )

    data class Data(
        var bg_image: String? = "",
        var content: String? = "",
        var create_time: String? = "",
        var create_user: String? = "0",
        var head_image: String? = "",
        var nickname: String? = "",
        var record_type: String? = "",
        var relation_id: String? = "0",
        var relation_type: String? = "",
        var reply_user_nickname: String? = ""
    )

}
