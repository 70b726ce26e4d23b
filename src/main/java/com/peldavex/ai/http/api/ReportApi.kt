/*
 * Builds a user report request for ai/userReport that is sent as a form body. Each setter stores
 * one field and returns the same instance, so the calls can be chained before the request is made.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestBodyStrategy
import com.hjq.http.config.IRequestType
import com.hjq.http.model.RequestBodyType

class ReportApi : IRequestApi, IRequestType {
    private var report_type: String? = null
    private var chat_type: String? = null
    private var ai_id: String? = null
    /**
     * Image URLs and image IDs are each a single string rather than a list, so several values have
     * to arrive already combined into one string.
     */
    private var image_urls: String? = null
    private var image_ids: String? = null
    private var content: String? = null

    fun setReportType(report_type: String?): ReportApi = apply { this.report_type = report_type }
    fun setChatType(chat_type: String?): ReportApi = apply { this.chat_type = chat_type }
    fun setAiId(ai_id: String?): ReportApi = apply { this.ai_id = ai_id }
    fun setImageUrls(image_urls: String?): ReportApi = apply { this.image_urls = image_urls }
    fun setImageIds(image_ids: String?): ReportApi = apply { this.image_ids = image_ids }
    fun setContent(content: String?): ReportApi = apply { this.content = content }

    override fun getApi(): String = "ai/userReport"

    override fun getBodyType(): IRequestBodyStrategy = RequestBodyType.FORM
}
