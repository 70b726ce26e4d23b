/*
 * Describes a request to the ai_card/collectList path with an optional ai_id set through a
 * chaining setter; the reply is a list of BeanItem entries.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class AiCardCollectListApi : IRequestApi {

    private var ai_id: String? = null

    fun setAiId(ai_id: String?): AiCardCollectListApi {
        this.ai_id = ai_id
        return this
    }

    override fun getApi(): String = "ai_card/collectList"

    /**
     * A concrete subclass keeps the BeanItem element type visible at runtime through its generic
     * superclass.
     */
    class Bean : ArrayList<BeanItem>()

    data class BeanItem(
        var count: Int? = 0,
        var head_image: String? = "",
        var id: Int? = 0,
        var nickname: String? = "",
        var unit: String? = ""
    )
}
