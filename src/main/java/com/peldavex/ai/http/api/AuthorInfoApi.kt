/*
 * Describes the author/info request: setAuthorId stores the author id and returns this for
 * chaining, and Bean holds the author profile fields.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class AuthorInfoApi : IRequestApi {

    override fun getApi(): String {
        return "author/info"
    }

    private var author_id: String? = null

    fun setAuthorId(id: String?): AuthorInfoApi {
        this.author_id = id
        return this
    }


    /**
     * Every field except member_logo has a default, and id defaults to "0"; member_logo is a
     * non-null Int with no default, so each construction must pass it.
     */
    data class Bean(
        var author_avatar: String? = "",
        var code: String? = "",
        var head_image: String? = "",
        var id: String? = "0",
        var nickname: String? = "",
        var personality_signature: String? = "",
        var show_status: String? = "",
        var is_follow: String? = "",
        var total_fans: String? = "",
        var total_ai: String? = "",
        var total_message: String? = "",
        var status: String? = "",
        var is_ban: String? = "",
        var member_logo: Int
    )
}
