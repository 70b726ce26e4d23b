/*
 * Describes a request for one AI card's details: it gives a relative endpoint path and carries the
 * card id. The nested data classes model the reply, with the card Bean holding its group and
 * owning user as nested objects.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class AiCardInfoApi : IRequestApi {

    private var card_id: String? = null;
    /**
     * Returns this request so the id can be set in a chained call.
     */
    fun setCardId(cardId: String?): AiCardInfoApi {
        this.card_id = cardId;
        return this;
    }
    /**
     * The path has no scheme or host, so it is relative.
     */
    override fun getApi(): String {
        return "ai_card/info"
    }

    /**
     * Every field is nullable with a default, so a Bean can be built with no arguments, starting
     * from zeros, empty strings and empty nested objects.
     */
    data class Bean(
        var ai_group_id: Int? = 0,
        var ai_group_info: AiGroupInfo? = AiGroupInfo(),
        var ai_id: Int? = 0,
        var belong_user: Int? = 0,
        var belong_user_info: BelongUserInfo? = BelongUserInfo(),
        var create_time: String? = "",
        var desc: String? = "",
        var fm_image: String? = "",
        var fm_image_id: Int? = 0,
        var id: Int? = 0,
        var introduction: String? = "",
        var is_sell: String? = "",
        var love_code: String? = "",
        var number: String? = "",
        var original_user: Int? = 0,
        var sell_price: String? = "",
        var sell_start_time: Int? = 0,
        var status: String? = "",
        var title: String? = "",
        var type: String? = "",
        var update_time: String? = ""
    )

    data class AiGroupInfo(
        var ai_id: Int? = 0,
        var fm_image: String? = "",
        var id: Int? = 0,
        var title: String? = ""
    )

    data class BelongUserInfo(
        var code: String? = "",
        var head_image: String? = "",
        var id: Int? = 0,
        var nickname: String? = ""
    )
}
