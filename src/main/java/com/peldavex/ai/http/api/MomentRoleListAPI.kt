/*
 * Builds a paged request for the "moment/momentRelations" path and defines the shapes its reply is
 * read into. Bean wraps a count and a list of InteractItem, and each item nests one AiInfo. Page
 * values go in through chained setters.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi
import java.io.Serializable

class MomentRoleListAPI : IRequestApi {

    private var page: Int? = null
    private var page_size: Int? = null

    fun setPage(page: Int?): MomentRoleListAPI {
        this.page = page
        return this
    }

    fun setPageSize(page_size: Int?): MomentRoleListAPI {
        this.page_size = page_size
        return this
    }

    override fun getApi(): String {
        return "moment/momentRelations"
    }

    data class Bean(
        val count: Int,
        val data_list: List<InteractItem>
    ): Serializable
    /**
     * surplus_time is the only var here, so it can be changed after parsing; every other field is
     * fixed once built.
     */
    data class InteractItem(
        val id: Int,
        val create_user: Int,
        val create_time: String,
        val update_time: String,
        val expire_time: Long,
        val ai_id: Int,
        val status: Int,
        val is_reply: Int,
        val is_moment: Int,
        val ai_info: AiInfo,
        var surplus_time: Long
    ): Serializable
    data class AiInfo(
        val id: Int,
        val nickname: String,
        val head_image: String,
        val introduction: String
    ): Serializable
}
