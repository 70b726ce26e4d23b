/*
 * Describes an uncached request to the "user/shareUrl" endpoint for the hjq http client;
 * InviteShareBean models its invite-share reply.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class ShareApi : IRequestApi {

    override fun getApi(): String {
        return "user/shareUrl"
    }

    /**
     * Counts and limits arrive as strings defaulting to "0", while reward_love_num is an Int.
     */
    data class InviteShareBean(
        val share_url: String = "",
        val invite_code: String = "",
        val reward_count: String = "0",
        val reward_limit: String = "0",
        val reward_percent: String = "",
        val reward_love_num: Int = 0,
        val invite_count: String = "0",
        val share_tips: String = "",
        val tips_title: String = "",
        val tips_content: String = "",
        val rule_url: String = "",
        val mask_url: String = "",
    )
}
