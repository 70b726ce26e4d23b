/*
 * Describes a request to the ai_card/cardImageResult path, carrying an optional card id set
 * through a chaining setter; Bean holds the returned image address, image id and status.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class AiCardCardImageResultApi : IRequestApi {

    private var card_id: String? = null

    fun setCardId(card_id:String?):AiCardCardImageResultApi{
        this.card_id = card_id
        return this
    }

    override fun getApi(): String = "ai_card/cardImageResult"


    data class Bean(
        /**图片地址**/
        var fm_image: String? = "",
        /**图片id**/
        var fm_image_id: String? = "",
        /**状态**/
        var status: Int? = 0
    )
}
