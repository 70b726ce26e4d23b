/*
 * Builds a group-chat report: the six private fields become form parameters under their own names.
 * They are filled through chained setters that each return the same instance, so one expression
 * sets them all. Nothing here is required or checked, and a setter never called leaves its field
 * null.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestBodyStrategy
import com.hjq.http.config.IRequestType
import com.hjq.http.model.RequestBodyType

/**
 * 举报群聊：plot/userReport, the group-chat twin of ReportApi (the group's id instead of ai_id).
 */
class PlotUserReportApi : IRequestApi, IRequestType {

    private var id: String? = null
    private var report_type: String? = null
    private var chat_type: String? = null
    /**
     * image_urls and image_ids are single Strings, so several images must be joined into one value
     * by the caller.
     */
    private var image_urls: String? = null
    private var image_ids: String? = null
    private var content: String? = null

    fun setId(id: String?): PlotUserReportApi = apply { this.id = id }
    fun setReportType(report_type: String?): PlotUserReportApi = apply { this.report_type = report_type }
    fun setChatType(chat_type: String?): PlotUserReportApi = apply { this.chat_type = chat_type }
    fun setImageUrls(image_urls: String?): PlotUserReportApi = apply { this.image_urls = image_urls }
    fun setImageIds(image_ids: String?): PlotUserReportApi = apply { this.image_ids = image_ids }
    fun setContent(content: String?): PlotUserReportApi = apply { this.content = content }

    override fun getApi(): String = "plot/userReport"

    /**
     * This body is form-encoded, unlike the JSON body of PlotUpdateApi.
     */
    override fun getBodyType(): IRequestBodyStrategy = RequestBodyType.FORM
}
