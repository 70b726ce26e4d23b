/*
 * Describes the comment/child request. Callers chain setters for exclude_id, pid and the paging
 * pair, and the response Bean carries a list of CommentFirstApi.Child items and a total, which
 * default to an empty list and 0 when absent.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class CommentChildApi : IRequestApi {

    private var exclude_id: String? = null
    fun setExcludeId(exclude_id: String?): CommentChildApi {
        this.exclude_id = exclude_id
        return this
    }

    /**
     * Page and page_size form the paging pair, and both stay null unless set.
     */
    private var page: Int? = null
    fun setPage(page: Int?): CommentChildApi {
        this.page = page
        return this
    }

    private var page_size: Int? = null
    fun setPageSize(page_size: Int?): CommentChildApi {
        this.page_size = page_size
        return this
    }

    private var pid: String? = null
    fun setPid(pid: String?): CommentChildApi {
        this.pid = pid
        return this
    }

    override fun getApi(): String {
        return "comment/child"
    }

    // Property names follow the response's JSON keys.
    data class Bean(
            var data_list: List<CommentFirstApi.Child>? = emptyList(),
            var total: Int? = 0)
}
