/*
 * Describes the common_api/getVersion request and models the version record in the reply as Bean;
 * withFromPage sets from_page on the request.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class GetVersionApi : IRequestApi {

    override fun getApi(): String {
        return "common_api/getVersion"
    }

    private var from_page: String? = null

    /**
     * Returns the same instance so calls can be chained; passing null clears from_page.
     */
    fun withFromPage(from_page: String?): GetVersionApi {
        this.from_page = from_page
        return this
    }

    data class Bean(
        var create_time: String? = "",
        var id: Int? = 0,
        var new_name: String? = "",
        var old_name: String? = "",
        var source: String? = "",
        var tips: String? = "",
        var url: String? = "",
        var is_force: String? = "",
        var version: Int? = 0
    )
}
