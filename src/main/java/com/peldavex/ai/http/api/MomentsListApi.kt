/*
 * Describes a request for a paged list of moments and the shape of its response. The request
 * object carries an endpoint path plus an optional page number and page size, set through chained
 * setters. Nested classes model the returned data, from the list wrapper down to each moment's
 * images, comments and users. MomentItem also acts as a multi-type list entity, taking its view
 * type from its image count.
 */
package com.peldavex.ai.http.api

import com.google.gson.annotations.SerializedName
import com.hjq.http.config.IRequestApi
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class MomentsListApi : IRequestApi {
    /**
     * Relative endpoint path given to the request framework; it has no leading slash.
     */
    override fun getApi(): String = "moment/momentList"
    /**
     * Stays null until setPage is called; both setters return this so calls can be chained, e.g.
     * MomentsListApi().setPage(1).setPageSize(20).
     */
    private var page: Int? = null
    /** page */
    fun setPage(page: Int?): MomentsListApi {
        this.page = page
        return this
    }

    /**
     * Page size, likewise null unless setPageSize is called.
     */
    private var page_size: Int? = null
    /** page_size */
    fun setPageSize(page_size: Int?): MomentsListApi {
        this.page_size = page_size
        return this
    }

    /** 朋友圈列表数据 */
    class MomentsData(
        @SerializedName("is_relation") var isRelation: Int = 0, //是否关注
        val count: Int, // 总条数
        @SerializedName("data_list") val dataList: List<MomentItem>, // 朋友圈数据列表
        @SerializedName("un_read_data") val unReadData: UnReadData?
    )

    /**
     * The count is a var, so an unread total can be changed in place on an existing object.
     */
    data class UnReadData(
        var count: Int,
        @SerializedName("head_image") val headImage: String,
    )

    /**
     * Besides the server fields, this holds mutable display state (showMore, isExpanded,
     * expandResult, year, day, isToday) alongside the response data.
     */
    data class MomentItem(
        val id: Int, // 朋友圈ID
        val content: String, // 朋友圈文本内容
        val type: Int, // 朋友圈类型
        val privacy_type: Int, // 可见范围
        val content_type: Int, // 内容类型
        @SerializedName("create_time") val createTime: Long, // 创建时间
        @SerializedName("like_count") val likeCount: Int, // 点赞数量
        @SerializedName("like_tips") val likeTips: String, // 点赞提示语
        val comment_count: Int, // 评论数量
        @SerializedName("is_like") var isLike: Int, // 当前用户是否点赞
        val images: List<MomentImage> = emptyList(), // 图片列表
        @SerializedName("tips_ais") val tipsAis: String, //提示形象
        val comments: List<Comment>? = emptyList(),
        @SerializedName("create_user_info") val createUserInfo: UserInfo,
        var showMore: Boolean = true,
        var year: String,
        var day: String,
        var isToday: Boolean = false, //是否是今天
        @SerializedName("is_relation") var isRelation: Int, //是否关注
        var isExpanded: Boolean = true,
        var expandResult: Boolean? = null
    ) : MultiItemEntity {
        // 图片数量，最多 9 张
        override val itemType: Int get() {
            // The view type is the image count capped at nine: no images gives 0, three give 3 and
            // twelve give 9, so every moment with nine or more images shares one type.
            return images.size.coerceAtMost(9)
        }
    }

    /** 朋友圈图片信息 */
    data class MomentImage(
        val id: Int, // 图片ID
        @SerializedName("image_url") val imageUrl: String, // 图片URL
        val sort: Int // 排序权重
    )

    /** 评论信息 */
    data class Comment(
        val id: Int, // 评论ID
        val moment_id: Int, // 关联朋友圈ID
        @SerializedName("parent_id") val parentId: Int, // 上级评论ID
        val content: String, // 评论内容
        val type: Int, // 评论类型
        val create_user: Int, // 发表评论的用户ID
        val target_user_id: Int, // 回复的目标用户ID
        val create_time: String, // 评论创建时间
        val is_read: Int, // 是否已读
        @SerializedName("create_user_info") val createUserInfo: UserInfo, // 发表用户信息
        @SerializedName("target_user_info") val targetUserInfo: UserInfo // 被回复用户信息
    )

    /** 用户信息 */
    data class UserInfo(
        val id: Int, // 用户ID
        val nickname: String, // 用户昵称
        val head_image: String//头像
    ) : Serializable
}
