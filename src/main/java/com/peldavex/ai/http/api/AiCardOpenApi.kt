/*
 * Describes a request to the ai_card/open path: callers chain setAiId and setNumber on one
 * instance to fill its fields, and Bean with its Data list models the reply.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class AiCardOpenApi : IRequestApi {
    override fun getApi(): String {
        return "ai_card/open"
    }

    private var ai_id:String? = null
    /**
     * Returns this instance, so setNumber can follow in one chain; null is stored as is.
     */
    fun setAiId(ai_id:String?):AiCardOpenApi{
        this.ai_id=ai_id
        return this
    }

    private var number:String? = null
    fun setNumber(number:String?):AiCardOpenApi{
        this.number=number
        return this
    }

    data class Bean(
        var count: String? = "",
        var data_list: List<Data>? = listOf()
    )

    /**
     * Every field has a default, so a missing key still builds; only rebuild_num is non-nullable,
     * falling back to 3.
     */
    data class Data(
        var ai_group_id: Int? = 0,
        var ai_id: Int? = 0,
        var belong_user: Int? = 0,
        var create_time: String? = "",
        var desc: String? = "",
        var fm_image: String? = "",
        var fm_image_id: String? = "",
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
        var rebuild_num: Int  = 3,
        var update_time: String? = ""
    )
}
