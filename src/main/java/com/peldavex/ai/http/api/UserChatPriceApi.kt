/*
 * Names the path for a user's chat price request, holds three optional ids set by chained setters,
 * and models the price reply in Bean.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/**
 * ================================================
 * 描    述：用户对话价格
 * ================================================
 */
class UserChatPriceApi : IRequestApi {

    override fun getApi() = "user/chatPrice"

    private var from_ai_id: String? = null

    private var to_user_id: String? = null

    private var im_user_id: String? = null

    /**
     * Each setter returns this so calls can chain, and a field never set stays null.
     */
    fun setFromAiId(fromAiId: String): UserChatPriceApi {
        this.from_ai_id = fromAiId
        return this
    }

    fun setToUserId(toUserId: String): UserChatPriceApi {
        this.to_user_id = toUserId
        return this
    }

    fun setImUserId(imUserId: String): UserChatPriceApi {
        this.im_user_id = imUserId
        return this
    }

    /**
     * The count values arrive as strings, while type is numeric.
     */
    data class Bean(
        var chat_use_num: String? = "",
        var from_ai_id: String? = "",
        var type: Int? = 0,
        var voice_use_num: String? = ""
    )
}
