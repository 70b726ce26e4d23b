/*
 * Builds a paginated recommendation request for the square/aiRecommend path: chained setters fill
 * optional filter and paging fields, and results parse into ResponseBean, a total count plus
 * DataItem profiles.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class AiRecommendApi: IRequestApi {

    // 搜索关键词
    private var keyword: String? = null
    // 页码
    private var page: Int? = null
    // 每页条数
    private var page_size: Int? = null
    // 偏好
    private var preference: String? = null
    // 角色标签ID
    private var role_tags_ids: String? = null
    // 标签ID
    private var tags_ids: String? = null

    /**
     * Each setter stores its argument, null included, and returns this, so calls chain in any
     * order.
     */
    fun setKeyword(keyword: String?): AiRecommendApi {
        this.keyword = keyword
        return this
    }

    fun setPage(page: Int?): AiRecommendApi {
        this.page = page
        return this
    }

    fun setPageSize(page_size: Int?): AiRecommendApi {
        this.page_size = page_size
        return this
    }

    fun setPreference(preference: String?): AiRecommendApi {
        this.preference = preference
        return this
    }

    fun setRoleTagsIds(role_tags_ids: String?): AiRecommendApi {
        this.role_tags_ids = role_tags_ids
        return this
    }

    fun setTagsIds(tags_ids: String?): AiRecommendApi {
        this.tags_ids = tags_ids
        return this
    }

    /**
     * Returns only a path, with no host.
     */
    override fun getApi(): String {
        return "square/aiRecommend"
    }


    /**
     * Missing fields default to count 0 and an empty list.
     */
    data class ResponseBean(
        val count: Int = 0,
        val data_list: List<DataItem> = emptyList()
    )

    /**
     * Counters, id and age are strings defaulting to "0"; only followed_num and is_follow are var,
     * so they can change on an existing item.
     */
    data class DataItem(
        val id: String = "0",
        val nickname: String = "",
        val sex: String = "",
        val age: String = "0",
        val message_num: String?  = "0",
        val friends_num: String? = "0",
        var followed_num: String?  = "0",
        val head_image: String = "",
        val bg_image: String = "",
        val introduction: String = "",
        val open_remark: String = "",
        val role_tags: List<String> = emptyList(), // 严格保持为 List<String>
        val create_user: String? = "0",
        val bg_image_original: String = "",
        var is_follow: Int = 0,
        val author_nickname: String = ""
    )

}
