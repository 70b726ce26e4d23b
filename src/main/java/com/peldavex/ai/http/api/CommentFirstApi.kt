/*
 * Describes a paged request for top-level comments for use with the EasyHttp library, plus the
 * response types it decodes into. Callers fill the private fields through chained setters, and the
 * library sends them as request parameters. The reply is a Bean whose Data entries each nest a
 * list of Child replies. Both levels share ICommentEntity, so display code can read either level
 * the same way.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class CommentFirstApi: IRequestApi {

    /**
     * The path is relative; the library joins it to its configured host.
     */
    override fun getApi(): String {
        return "comment/first"
    }

    /**
     * Every field starts null, meaning no value was set.
     */
    private var page: Int? = null

    private var page_size: Int? = null

    private var relation_id: String? = null

    private var type: String? = null

    /**
     * Each setter returns this so calls chain, as in CommentFirstApi().setPage(1).setPageSize(20).
     */
    fun setPage(page: Int?): CommentFirstApi {
        this.page = page
        return this
    }

    fun setPageSize(page_size: Int?): CommentFirstApi {
        this.page_size = page_size
        return this
    }

    fun setRelationId(relation_id: String?): CommentFirstApi {
        this.relation_id = relation_id
        return this
    }

    fun setType(type: String?): CommentFirstApi {
        this.type = type
        return this
    }

    data class Bean(
        var data_list: List<Data>? = listOf(),
        var total: Int? = 0,
        var total_comment: Int? = 0
    )

    /**
     * Only the like state, author and text are shared, so code typed to this interface cannot
     * reach reply or timing fields.
     */
    interface ICommentEntity {
        val is_like: String?
        val like: String?
        val user_info: UserInfoX?
        val content: String?
        val id: String?
    }

    /**
     * A top-level comment whose child list holds a subset of replies, while child_count holds the
     * full count as text.
     */
    data class Data(
        override val id: String? = "0",
        override val content: String? = "",
        override val like: String? = "0",
        override val is_like: String? = "0",
        override val user_info: UserInfoX? = UserInfoX(),
        val child: List<Child>? = listOf(),
        val child_count: String? = "0",
        val create_time: String? = "",
        val create_user: String? = "0",
        val is_own: Int? = 0,
        val is_author: Int? = 0,
        val is_top: String? = "",
        val status: String? = "",
        val type: String? = ""
    ): ICommentEntity

    /**
     * A reply, tied to its parent by pid; reply_user stays null unless it answers another reply.
     */
    data class Child(
        override val id: String? = "0",
        override val content: String? = "",
        override val like: String? = "0",
        override val is_like: String? = "0",
        override val user_info: UserInfoX? = UserInfoX(),
        var create_time: String? = "",
        var create_user: String? = "0",
        var is_own: Int? = 0,
        var is_author: Int? = 0,
        var is_top: String? = "",
        var status: String? = "",
        var type: String? = "",
        var pid: String? = "0",
        var relation_id: String? = "0",
        var reply_id: String? = "0",
        var reply_user: ReplyUser? = null,
        var reply_user_id: String? = "0"
    ): ICommentEntity

    data class ReplyUser(
        val head_image: String? = "",
        val id: Int? = 0,
        val nickname: String? = ""
    )

    data class UserInfoX(
        val head_image: String? = "",
        val id: Int? = 0,
        val nickname: String? = ""
    )
}
