/*
 * Builds a request to "ai/imageDesc" from content, sex and style. Its reply is a Bean holding one
 * image_desc string.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class AiImageDescApi : IRequestApi {


    override fun getApi(): String {
        return "ai/imageDesc"

    }
    private var content: String? = null
    private var sex: String? = null
    private var style: String? = null
    /**
     * Each setter returns this, so calls chain. Fields stay null until set.
     */
    fun setContent(content: String?): AiImageDescApi {
        this.content = content
        return this
    }

    fun setSex(sex: String?): AiImageDescApi {
        this.sex = sex
        return this
    }

    fun setStyle(style: String?): AiImageDescApi {
        this.style = style
        return this
    }
    data class Bean(
        var image_desc: String? = "",
    )

}
