/*
 * Sends a list of AiMyList.RequestBean price entries to ai/setChatPrice as a JSON body, using one
 * chained setter.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestBodyStrategy
import com.hjq.http.config.IRequestType
import com.hjq.http.model.RequestBodyType
import java.util.ArrayList

class SetChatPriceApi : IRequestApi, IRequestType {
    /**
     * The list starts empty, but the setter accepts null and replaces it.
     */
    private var set_price: ArrayList<AiMyList.RequestBean>? = arrayListOf()

    fun setSetPrice(set_price: ArrayList<AiMyList.RequestBean>?): SetChatPriceApi =
        apply { this.set_price = set_price }

    override fun getApi(): String = "ai/setChatPrice"

    override fun getBodyType(): IRequestBodyStrategy = RequestBodyType.JSON
}
