/*
 * Builds a comment/like request. setId and setType fill its two parameters and return the same
 * instance for chaining, and Bean holds the like string from the reply.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class CommentLikeApi: IRequestApi {

    override fun getApi(): String = "comment/like"

    data class Bean(
        var like: String? = "0"
    )

    private var id: String? = null
    private var type: String? = null

    fun setId(id: String?):CommentLikeApi{
        this.id = id
        return this
    }

    fun setType(type: String?):CommentLikeApi{
        this.type = type
        return this
    }

}
