/*
 * Describes a request to "comment/relationRecord" keyed by a relation id and a type, and the
 * single Bean it returns. Each setter stores its value and returns this instance for chaining.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class CommentRelationRecordApi : IRequestApi{
    override fun getApi(): String = "comment/relationRecord"

    private var relation_id: String? = null
    private var type: String? = null

    fun setRelationId(relation_id: String?): CommentRelationRecordApi {
        this.relation_id = relation_id
        return this
    }
    fun setType(type: String?): CommentRelationRecordApi {
        this.type = type
        return this
    }

    /**
     * The counts arrive as strings, while type is an Int.
     */
    data class Bean(
        var bg_image: String? = "",
        var comment_num: String? = "",
        var create_user: String? = "",
        var follow_num: String? = "",
        var head_image: String? = "",
        var nickname: String? = "",
        var relation_id: String? = "0",
        var title: String? = "",
        var type: Int? = 0,
    )

}
