/*
 * Describes a request to the "ai/myAiList" endpoint, filtered by page, page size, author and
 * review status, along with the classes its response is parsed into. Callers chain the setters on
 * one instance to fill in the filters before the request is sent. The response is read as a Bean
 * holding counts and a list of Data entries. Data and TimberWeightsData are Parcelable so an entry
 * can be handed between Android components, and RequestBean carries a role id with its two use
 * counts.
 */
package com.peldavex.ai.http.api

import android.os.Parcelable
import com.hjq.http.config.IRequestApi
import kotlinx.parcelize.Parcelize

class AiMyList : IRequestApi {
    /** 页码 */
    private var page: Int? = null

    /**
     * Every setter stores its argument and returns the same instance, so filters can be chained,
     * as in AiMyList().setPage(1).setPageSize(20).
     */
    fun setPage(page: Int?): AiMyList {
        this.page = page
        return this
    }

    /** 每页个数 */
    private var page_size: Int? = null

    fun setPageSize(page_size: Int?): AiMyList {
        this.page_size = page_size
        return this
    }

    /** 作者：列出这位作者公开的角色；不传时列出自己的 */
    private var author_id: String? = null

    fun setAuthorId(author_id: String?): AiMyList {
        this.author_id = author_id
        return this
    }

    /** 审核状态 */
    private var status: String? = null
    fun setStatus(status: String?): AiMyList {
        this.status = status
        return this
    }

    /**
     * Returns the endpoint path, which the request framework resolves against its configured
     * server.
     */
    override fun getApi(): String {
        return "ai/myAiList"
    }

    /**
     * Because every property has a default, Kotlin also generates a no-argument constructor, which
     * reflection-based JSON parsers can use.
     */
    data class Bean(
        var ai_number: Int? = 0,
        var count: Int? = 0,
        var data_list: List<Data>? = emptyList(),
    )

    @Parcelize
    data class Data(
        var bg_image: String? = "",
        var author_name: String? = "",
        var bg_image_original: String? = "",
        var chat_use_num: Int? = 0,
        var code: String? = "",
        var comment_num: String? = "0",
        var create_time: String? = "",
        var create_user: String? = "0",
        var fail_reason: String? = "",
        var followed_num: String? = "0",
        var message_num: String? = "0",
        var head_image: String? = "",
        var id: String? = "0",
        var im_user_id: String? = "",
        var introduction: String? = "",
        var nickname: String? = "",
        var open_remark: String? = "",
        var sex: String? = "",
        var status: String? = "",
        var tags: List<String?>? = emptyList(),
        var timbre_id: String? = "",
        var update_time: String? = "",
        var voice_use_num: Int? = 0,
        var chatNumCheck: Boolean? = false,
        var voiceNumCheck: Boolean? = false,
        var painting_style: String? = "",//AI画面配置
        var image_desc: String? = "",
        var bg_image_id: String? = "",
        var head_image_id: String? = "",
        var bg_image_base: String? = "",
        var head_image_base: String? = "",
        var settings: String? = "",
        var is_show_settings: String? = "",//配置是否显示给用户看见
        var auth_status: String? = "",
        var friends_num: String? = "",//聊天人数
        var is_ai_card_open: String? = "",//是否弹出Ai角色设定卡片
        var is_can_update_image: String = "",//形象是否可以修改
        var status_cn: String? = "",//审核状态中文
        var role_tags: List<UserGetRoleTagsApi.Data?>? = arrayListOf(),
        var role_tags_collection: List<String?>? = arrayListOf(),
        var unRead: Int? = 0,
        var video_status: String? = "0",
        var video_url: String? = "",
        var video_id: String? = "",
        var is_follow: Int? = 0,
        var memory_total_slot: String? = "",//记忆总格子数
        var memory_used_slot: String? = "",//已使用的记忆数
        var memory_perm_status: String? = "",
        var memory_perm_bought: String? = "",
        var chat_model_id: String? = "",//声音和大模型id
        var chat_model_name: String? = "",//声音和大模型名称
        var chat_model_short_name: String? = "",//声音和大模型简短名称
        var speed: String? = "",//语速
        var pitch: String? = "",//音调
        var mix_timber_id: String? = "",//混合声音id
        var timber_weights: List<TimberWeightsData?>? = arrayListOf(),//声音权重信息
        var promotion_status: String? = "",//推广状态
        var exposure_num_bought: String? = "0",//加购数量
        var age: String?="",//角色年龄
        var timber_model: String?="",
        var draftsImageUrl: String?=null,
        var draftsImageFile: String?=null,
        var draftsTimbreName: String?=null,
       ) : Parcelable

    /**
     * None of these properties has a default, so all three must be supplied, and both counts are
     * passed as strings rather than numbers.
     */
    data class RequestBean(
        var ai_id: String,
        var chat_use_num: String,
        var voice_use_num: String
    )

    /**
     * One entry of Data.timber_weights. It must stay Parcelable because Data embeds it in its own
     * parcel.
     */
    @Parcelize
    data class TimberWeightsData(
        var name: String?=null,
        var url: String?=null,
        var trial: String?=null,
        var timbre_id: String?=null,
        var timbre_weight: String?=null,
        var voice_id: String?=null,
    ) :Parcelable

}
