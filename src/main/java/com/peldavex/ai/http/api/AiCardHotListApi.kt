/*
 * Pairs one request path with the item list that its response is read into.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/* 热门卡片列表 */
class AiCardHotListApi : IRequestApi {
    override fun getApi(): String = "square/cardHotList"

    /**
     * Every field allows null, and sum is kept as text that defaults to "0".
     */
    data class BeanItem(
        var bg_image: String? = "",
        var head_image: String? = "",
        var id: Int? = 0,
        var im_user_id: String? = "",
        var nickname: String? = "",
        var sum: String? = "0"
    )

    /**
     * A named subclass gives the item list a concrete type.
     */
    class Bean : ArrayList<BeanItem>()
}
