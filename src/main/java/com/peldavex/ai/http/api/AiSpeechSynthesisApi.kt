/*
 * Builds the ai/speechSynthesis request: text and the three snake_case fields become its
 * parameters, and the camelCase properties let callers set the private ones. The answer is read
 * into Bean, whose audioUrl and traceId expose two of its fields under camelCase names.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/**
 * 文本转语音（通用引擎）：ai/speechSynthesis. The "common" twin of AiMiniMaxSpeechSynthesisApi:
 * answers the URL of the synthesised audio file.
 */
class AiSpeechSynthesisApi : IRequestApi {

    var text: String? = null
    /**
     * It is private so the parameter keeps its snake_case name while callers use isOpenRemark.
     */
    private var is_open_remark: String? = null
    private var mix_timbre_id: String? = null
    private var output_format: String? = null

    var isOpenRemark: String?
        get() = is_open_remark
        set(value) { is_open_remark = value }

    var mixTimbreId: String?
        get() = mix_timbre_id
        set(value) { mix_timbre_id = value }

    var outputFormat: String?
        get() = output_format
        set(value) { output_format = value }

    override fun getApi(): String = "ai/speechSynthesis"

    data class Bean(
        var audio_url: String? = "",
        var audio_length: Int? = 0,
        var trace_id: String? = "",
    ) {
        /**
         * audio_length has no camelCase getter and is read directly.
         */
        val audioUrl: String? get() = audio_url
        val traceId: String? get() = trace_id
    }
}
