/*
 * Describes a paged request to user/inviteRecords, built by chaining setPage and setPageSize on
 * one instance. Bean models the reply as a count plus Data records, each with an id, a remark and
 * an update time.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class UserInviteRecordsApi : IRequestApi {
    override fun getApi(): String = "user/inviteRecords"

    private var page: Int? = null
    fun setPage(page: Int?): UserInviteRecordsApi {
        this.page = page
        return this
    }

    // Field names are sent as request parameter names
    private var page_size: Int? = null
    fun setPageSize(page_size: Int?): UserInviteRecordsApi {
        this.page_size = page_size
        return this
    }

    data class Bean(
        var count: Int? = 0,
        var data_list: List<Data>? = listOf()
    )

    data class Data(
        var id: Int? = 0,
        var remark: String? = "",
        var update_time: String? = "",
    )
}
