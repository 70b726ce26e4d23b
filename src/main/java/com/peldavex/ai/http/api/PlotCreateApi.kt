/*
 * Builds a request to the "plot/create" path and sends it as a JSON body, because getBodyType
 * returns RequestBodyType.JSON. Plain string fields and two lists of RequestBean are filled
 * through chained setters, each of which returns this.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestBodyStrategy
import com.hjq.http.config.IRequestType
import com.hjq.http.model.RequestBodyType

class PlotCreateApi : IRequestApi , IRequestType {

    private var ai_ids: String? = null
    private var auth_status: String? = null
    private var global_background: String? = null
    private var introduction: String? = null
    private var title: String? = null

    /**
     * Both lists start empty rather than null, but their setters accept null and replace the list
     * outright, so the caller's own list object is held.
     */
    private var ai_open_remarks: ArrayList<RequestBean>? = ArrayList()
    private var ai_settings: ArrayList<RequestBean>? = ArrayList()

    fun setAiIds(ai_ids: String?): PlotCreateApi {
        this.ai_ids = ai_ids
        return this
    }

    fun setAiOpenRemarks(ai_open_remarks: ArrayList<RequestBean>?): PlotCreateApi {
        this.ai_open_remarks = ai_open_remarks
        return this
    }

    fun setAiSettings(ai_settings: ArrayList<RequestBean>?): PlotCreateApi {
        this.ai_settings = ai_settings
        return this
    }

    fun setAuthStatus(auth_status: String?): PlotCreateApi {
        this.auth_status = auth_status
        return this
    }

    fun setGlobalBackground(global_background: String?): PlotCreateApi {
        this.global_background = global_background
        return this
    }

    fun setIntroduction(introduction: String?): PlotCreateApi {
        this.introduction = introduction
        return this
    }

    fun setTitle(title: String?): PlotCreateApi {
        this.title = title
        return this
    }

    override fun getApi(): String {
        return "plot/create"

    }

    override fun getBodyType(): IRequestBodyStrategy {
        return RequestBodyType.JSON
    }

    /**
     * Both lists use this type. All three fields default to empty strings, so a field left unset
     * is an empty string unless null is passed explicitly.
     */
    data class RequestBean(
        var ai_id : String? = "",
        var open_remark : String? = "",
        var setting : String? = "",
    )
}
