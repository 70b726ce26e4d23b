/*
 * Describes the "moment/interactList" request, whose optional read flag and paging values are set
 * through chainable setters that each return this. The nested classes model the response: a Bean
 * with a count and a list of InteractItem, each with non-null fields except moment_image, which
 * may be null.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class MomentInteractListAPI : IRequestApi {

    /**
     * All three values stay null until a setter assigns them.
     */
    private var is_read: Int? = null
    private var page: Int? = null
    private var page_size: Int? = null


    fun setIsRead(is_read: Int?): MomentInteractListAPI {
        this.is_read = is_read
        return this
    }

    fun setPage(page: Int?): MomentInteractListAPI {
        this.page = page
        return this
    }

    fun setPageSize(page_size: Int?): MomentInteractListAPI {
        this.page_size = page_size
        return this
    }

    override fun getApi(): String {
        return "moment/interactList"
    }


    /** 主体对象 */
    data class Bean(
        val count: Int,
        val data_list: List<InteractItem>
    )

    /** 互动列表项 */
    data class InteractItem(
        val id: Int,
        val type: String,
        val content: String,
        val moment_content: String,
        val moment_id: Int,
        val create_user: Int,
        val create_time: Long,
        val moment_image: MomentImage?,
        val create_user_info: CreateUserInfo
    )

    /** 动态图片 */
    class MomentImage(
        val moment_id: Int,
        val image_url: String
    )

    /** 创建用户信息 */
    class CreateUserInfo(
        val id: Int,
        val nickname: String,
        val head_image: String
    )
}
