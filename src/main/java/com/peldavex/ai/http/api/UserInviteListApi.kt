/*
 * Describes a paged request to the user/inviteList endpoint. Callers chain setPage and setPageSize
 * on one instance, and Bean models the reply as a count plus one Data entry per invited user.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class UserInviteListApi : IRequestApi {
    override fun getApi(): String = "user/inviteList"

    /**
     * Stays null until setPage is called. Each setter returns the same instance so the calls can
     * be chained.
     */
    private var page: Int? = null
    fun setPage(page: Int?): UserInviteListApi {
        this.page = page
        return this
    }

    // Field names are sent as request parameter names
    private var page_size: Int? = null
    fun setPageSize(page_size: Int?): UserInviteListApi {
        this.page_size = page_size
        return this
    }

    data class Bean(
        var count: Int? = 0,
        var data_list: List<Data>? = listOf()
    )

    data class Data(
        var create_time: String? = "",
        var head_image: String? = "",
        var is_recharge: String? = "",
        var is_member: String? = "",
        var status: String? = "",
        var id: Int? = 0,
        var nickname: String? = "",
    )
}
