/*
 * Describes a paged request to user/myFans, built by chaining setPage and setPageSize on one
 * instance. Unlike the invite lists, Bean reports its size as total rather than count. Each Data
 * entry holds its id as a String and is_follow as an Int.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class UserMyFansApi : IRequestApi {
    override fun getApi(): String = "user/myFans"

    private var page: Int? = null
    fun setPage(page: Int?): UserMyFansApi {
        this.page = page
        return this
    }

    // Field names are sent as request parameter names
    private var page_size: Int? = null
    fun setPageSize(page_size: Int?): UserMyFansApi {
        this.page_size = page_size
        return this
    }

    data class Bean(
        var data_list: List<Data>? = listOf(),
        var total: Int? = 0
    )

    data class Data(
        var head_image: String? = "",
        var id: String? = "",
        var is_follow: Int? = 0,
        var nickname: String? = "",
        var total_ai: String? = "",
        var total_fans: String? = "",
    )
}
