/*
 * Describes a request to the common_api/getChatType endpoint that carries an ai_id, and the shape
 * of its reply: a list of BeanItem entries whose properties are nullable strings, except
 * user_select, which is a nullable Int.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class GetChatTypeApi  : IRequestApi {
    private var ai_id: String? = null

    /**
     * Stores the id as given, null included, and returns the same instance so the call can be
     * chained where the request is built.
     */
    fun setAiId(ai_id: String?): GetChatTypeApi {
        this.ai_id = ai_id
        return this
    }

    override fun getApi(): String {
        return "common_api/getChatType"
    }

    /**
     * A named subclass of ArrayList<BeanItem>, so the reply has a concrete list type to be read
     * into.
     */
    class Bean : ArrayList<BeanItem>()

    data class BeanItem(
        var code: String? = "",
        var id: String? = "0",
        var mode: String? = "",
        var name: String? = "",
        var remark: String? = "",
        var status: String? = "",
        var user_select: Int?=0
    ) {
        // The names the mode list reads them by.
        val name2 get() = name
        val remark2 get() = remark
        val mode2 get() = mode
        val userSelect2 get() = user_select
    }

}
