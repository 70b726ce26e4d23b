/*
 * Requests square/shake with no parameters and describes the returned profile as Bean.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class ShakeApi : IRequestApi {

    /**
     * Every field has a default value, so a Bean can be built with no arguments.
     */
    data class Bean(
        val id: Int = 0,
        val nickname: String = "",
        val head_image: String = "",
        val bg_image: String = "",
        val bg_image_original: String = "",
        val introduction: String = "",
        val open_remark: String = "",
        val message_num: Int = 0,
        val friends_num: Int = 0,
        val is_follow: Int = 0,
        val role_tags: List<String> = emptyList(),
        val author_nickname: String = ""
    )

    override fun getApi(): String = "square/shake"

}
