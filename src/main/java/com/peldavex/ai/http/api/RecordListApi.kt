/*
 * Describes a paged request for the user's trade records. Optional page, page size and type
 * filters are set through chained setters, and the response is read into Bean, which holds a count
 * alongside a list of CreditRecord rows.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class RecordListApi : IRequestApi {
    /**
     * Each filter stays null until its setter is called.
     */
    private var page: Int? = null
    private var page_size: Int? = null
    private var type: String? = null

    fun setPage(page: Int?): RecordListApi = apply { this.page = page }
    fun setPageSize(page_size: Int?): RecordListApi = apply { this.page_size = page_size }
    fun setType(type: String?): RecordListApi = apply { this.type = type }

    override fun getApi(): String = "user/tradeRecords"

    data class CreditRecord(
        val id: Int = 0,
        val type: String = "",
        val project: String = "",
        val num: Int = 0,
        val create_time: String = "",
        val tips: String = ""
    )

    data class Bean(
        val count: Int,
        val data_list: List<CreditRecord>
    )
}
