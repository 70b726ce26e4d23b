/*
 * Describes a text-to-speech request: the private fields hold its parameters, each setter stores
 * one value and returns the same instance so calls can be chained, and getApi gives the endpoint
 * path. The nested data classes lay out the reply, with Bean grouping a status block, the audio
 * data and audio statistics.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/**
 * minimax文本转语音
 */
class AiMiniMaxSpeechSynthesisApi : IRequestApi{

    /**
     * All parameters stay null until their setter is called.
     */
    private var text: String? = null

    private var timbre_id: String? = null

    private var is_open_remark: String? = null

    private var mix_timbre_id: String? = null

    private var output_format: String? = null

    /**
     * Each setter accepts null and overwrites any earlier value, so the last call wins.
     */
    fun setIsOpenRemark(isOpenRemark: String?): AiMiniMaxSpeechSynthesisApi {
        this.is_open_remark = isOpenRemark
        return this
    }

    fun setMixTimbreId(mixTimbreId: String?): AiMiniMaxSpeechSynthesisApi {
        this.mix_timbre_id = mixTimbreId
        return this
    }

    fun setOutputFormat(outputFormat: String?): AiMiniMaxSpeechSynthesisApi {
        this.output_format = outputFormat
        return this
    }

    fun setText(text: String?): AiMiniMaxSpeechSynthesisApi {
        this.text = text
        return this
    }

    fun setTimbreId(timbreId: String?): AiMiniMaxSpeechSynthesisApi {
        this.timbre_id = timbreId
        return this
    }


    /**
     * Every property defaults to zero or an empty string, so an instance built without arguments
     * holds no nulls.
     */
    data class ExtraInfo(
        var audio_channel: Int?=0,
        var audio_format: String?="",
        var audio_length: Int?=0,
        var audio_sample_rate: Int?=0,
        var audio_size: Int?=0,
        var bitrate: Int?=0,
        var invisible_character_ratio: Int?=0,
        var usage_characters: Int?=0,
        var word_count: Int?=0
    )

    data class BaseResp(
        var status_code: Int?=0,
        var status_msg: String?=""
    )


    /**
     * The defaults build empty nested objects, so a Bean made without arguments holds no null
     * parts.
     */
    data class Bean(
        var base_resp: BaseResp? = BaseResp(),
        var data: Data? = Data(),
        var extra_info: ExtraInfo? = ExtraInfo(),
        var trace_id: String? = ""
    )



    data class Data(
        var audio: String? = "",
        var ced: String? = "",
        var status: Int? = 0
    )

    /**
     * The path is relative, with no leading slash.
     */
    override fun getApi(): String {
        return "ai/miniMaxSpeechSynthesis";
    }
}
