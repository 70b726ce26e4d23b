/*
 * Declares the request for lottery/records, with paging values set through chained setters, and
 * its response shape: a Bean holding a list of Data entries plus a separate total.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class LotteryRecordsApi : IRequestApi {


    override fun getApi(): String {
        return "lottery/records"
    }

    private var page: Int? = null
    /**
     * Each setter stores its value and returns this same instance, so calls chain, as in
     * setPage(1).setPageSize(20).
     */
    fun setPage(page: Int?): LotteryRecordsApi {
        this.page = page
        return this
    }

    private var page_size: Int? = null
    fun setPageSize(page_size: Int?): LotteryRecordsApi {
        this.page_size = page_size
        return this
    }

    data class Bean(
        var data_list: List<Data>? = emptyList(),
        var total: Int? = 0
    )

    data class Data(
        var able_Receive: Int? = 0,
        var create_time: String? = "",
        var expire_time: Long = 0,
        var id: Int? = 0,
        var name: String? = "",
        var status: Int? = 0,
        var type: Int? = 0
    )
}
