/*
 * Builds a paged request for the comment/commentList path. Callers chain setPage, setPageSize and
 * setType on one instance, each of which returns that same instance, and Bean with its list of
 * Data items gives the shape of the reply.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class CommentCommentListApi: IRequestApi {

    override fun getApi(): String = "comment/commentList"

    /**
     * Both fields are nullable even though they have defaults, so readers still have to check them
     * for null.
     */
    data class Bean(
        var data_list: List<Data>? = listOf(),
        var total: Int? = 0,
    )

    data class Data(
        var bg_image: String? = "",
        var comment_id: String? = "0",
        var pid: String? = "0",
        var content: String? = "",
        var create_time: String? = "",
        var create_user: String? = "0",
        var head_image: String? = "",
        var is_delete: Int? = 0,
        var is_like: Int? = 0,
        var nickname: String? = "",
        var record_id: String? = "0",
        var record_type: String? = "",
        var relation_id: String? = "0",
        var relation_type: String? = "",
        //回复人昵称
        var reply_user_nickname: String? = "",
        var type: Int? = 0,
        //删除提示
        var delete_tips:String? = "",
        )

    /**
     * Stays null until its setter runs, and each setter also accepts null, which clears a value
     * already set.
     */
    private var page: Int? = null

    private var page_size: Int? = null

    private var type: String? = null

    fun setPage(page: Int?):CommentCommentListApi{
        this.page = page
        return this
    }

    fun setPageSize(pageSize: Int?):CommentCommentListApi{
        this.page_size = pageSize
        return this
    }

    fun setType(type: String?):CommentCommentListApi{
        this.type = type
        return this
    }

}
