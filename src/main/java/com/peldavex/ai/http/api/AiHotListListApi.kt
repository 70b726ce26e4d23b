/*
 * Describes a request to the "square/aiHotList" endpoint and the shape of its reply. The reply is
 * a list of entries, each with profile text, tags, follow and comment counts, and ranking fields,
 * all nullable with empty or zero defaults.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class AiHotListListApi : IRequestApi {


    override fun getApi(): String {
        return "square/aiHotList"

    }

    /**
     * Subclassing ArrayList gives a named type for a reply whose top level is a JSON array of
     * BeanItem entries.
     */
    class Bean : ArrayList<BeanItem>()

    // Property names match the JSON keys of the response
    data class BeanItem(
        var bg_image: String? = "",
        var code: String? = "",
        var comment_num: Int? = 0,
        var create_time: String? = "",
        var follow_num: Int? = 0,
        var followed_num: Int? = 0,
        var head_image: String? = "",
        var id: Int? = 0,
        var im_user_id: String? = "",
        var introduction: String? = "",
        var nickname: String? = "",
        var open_remark: String? = "",
        var status: String? = "",
        var tags: List<String>? = listOf(),
        var timbre_id: Int? = 0,
        var ranking_num: String? = "0",
        var ranking_title: String? = "",
        var update_time: String? = ""
    )
}
