/*
 * Builds a request to the "moment/postMoment" path from four optional string values set through
 * chained setters. The reply is read into Bean, which holds the new moment's id.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class MomentsPostApi : IRequestApi {
    /**
     * All four fields stay null unless their setter is called, and each setter returns this so
     * calls can be chained.
     */
    private var appoint_ai_ids: String? = null
    private var content: String? = null
    private var content_type: String? = null
    private var imageIds: String? = null

    fun setAppointAiIds(appoint_ai_ids: String?): MomentsPostApi {
        this.appoint_ai_ids = appoint_ai_ids
        return this
    }

    fun setContent(content: String?): MomentsPostApi {
        this.content = content
        return this
    }

    fun setContentType(content_type: String?): MomentsPostApi {
        this.content_type = content_type
        return this
    }

    fun setImageIds(imageIds: String?): MomentsPostApi {
        this.imageIds = imageIds
        return this
    }

    override fun getApi(): String {
        return "moment/postMoment"
    }

    data class Bean(
        val moment_id: String
    )
}
