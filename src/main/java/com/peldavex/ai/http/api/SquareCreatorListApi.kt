/*
 * Describes a paged request to the square/creatorList endpoint and the classes its response is
 * read into. Callers chain setPage and setPageSize on one instance, and a Bean then holds a count
 * and a list of Data creators, each with its own Ai list.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

// Property names follow the server's snake_case keys.
class SquareCreatorListApi :IRequestApi {
    private var page: Int? = null
    private var page_size: Int? = null

    /**
     * Returns this, so page and page size can be set in one chained expression.
     */
    fun setPage(param: Int?): SquareCreatorListApi {
        page = param
        return this
    }

    fun setPageSize(param: Int?): SquareCreatorListApi {
        page_size = param
        return this
    }
    override fun getApi(): String = "square/creatorList"

    data class Bean(
        var count: Int? = 0,
        var data_list: List<Data>? = listOf()
    )

    /**
     * Counts such as total_ai and total_fans are strings, while is_follow and member_logo are
     * non-null Ints.
     */
    data class Data(
        var ai_list: List<Ai>? = listOf(),
        var head_image: String? = "",
        var id: String? = "0",
        var is_follow: Int = 0,
        var nickname: String? = "",
        var total_ai: String? = "0",
        var total_fans: String? = "0",
        var total_message: String? = "0",
        var member_logo: Int = 0
    )

    data class Ai(
        var bg_image: String? = "",
        var create_user: String? = "0",
        var friends_num: String? = "0",
        var id: String? = "0",
        var introduction: String? = "",
        var message_num: String? = "0",
        var nickname: String? = "",
        var open_remark: String? = "",
        var role_tags: List<String>? = listOf(),
        var video_url: String? = ""
    )
}
