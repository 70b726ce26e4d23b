/*
 * Describes the common_api/imageCaptcha request; Bean holds the single captcha string from the
 * reply.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class ImageCaptchaApi : IRequestApi {

    override fun getApi(): String {
        return "common_api/imageCaptcha"
    }

    data class Bean(
        var captcha: String? = ""
    )
}
