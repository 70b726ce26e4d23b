/*
 * Sends a list of RequestBean entries, each a card id with image address and id, to
 * ai_card/createCardAgain; the reply is a list of AiCardOpenApi.Data.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class AiCardCreateCardAgainApi : IRequestApi {

    /**生成名片信息**/
    private var card_infos: ArrayList<RequestBean>? = ArrayList()

    /**
     * Replaces the whole list, null included, and returns this for chaining.
     */
    fun setCardInfos(card_infos: ArrayList<RequestBean>?): AiCardCreateCardAgainApi {
        this.card_infos = card_infos
        return this
    }

    override fun getApi(): String = "ai_card/createCardAgain"

    class Bean : ArrayList<AiCardOpenApi.Data>()

    /**生成名片信息**/
    data class RequestBean(
        var card_id: String?,
        /**图片地址**/
        var fm_image: String?,
        /**图片id**/
        var fm_image_id: String?
    )
}
