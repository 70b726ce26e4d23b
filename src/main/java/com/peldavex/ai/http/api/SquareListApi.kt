/*
 * Builds a paged, filterable request to "square/list" by chaining setters on one instance. The
 * response Bean pairs a count with one page of entries shaped as AiInfoApi.Bean.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class SquareListApi : IRequestApi {

    /** 当前页面标识（可选） */
    private var from_page: String? = null

    /** 关键词搜索（可选） */
    private var keyword: String? = null

    /** 当前分页数 */
    private var page: Int? = null

    /** 页大小（可选） */
    private var page_size: Int? = null

    /** 性别（可选） */
    private var sex: String? = null

    /** 标签id（可选） */
    private var tag_id: String? = null

    /**
     * Each setter stores its argument as given, including null, and returns this so calls can
     * chain. Passing null clears a value set earlier.
     */
    fun setFromPage(fromPage: String?): SquareListApi {
        this.from_page = fromPage
        return this
    }

    fun setKeyword(keyword: String?): SquareListApi {
        this.keyword = keyword
        return this
    }

    fun setPage(page: Int?): SquareListApi {
        this.page = page
        return this
    }

    fun setPageSize(pageSize: Int?): SquareListApi {
        this.page_size = pageSize
        return this
    }

    fun setSex(sex: String?): SquareListApi {
        this.sex = sex
        return this
    }

    fun setTagId(tagId: String?): SquareListApi {
        this.tag_id = tagId
        return this
    }


    override fun getApi(): String {
        return "square/list"
    }


    /**
     * count and data_list have no defaults, unlike the featured beans, so both are constructor
     * arguments.
     */
    data class Bean(
        val count: Int,
        val data_list: List<AiInfoApi.Bean>
    )
}
