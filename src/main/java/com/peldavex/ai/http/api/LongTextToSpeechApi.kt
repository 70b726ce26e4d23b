/*
 * Builds a speech-synthesis request from text and a timbre id, using setters that return this so
 * calls chain before sending.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class LongTextToSpeechApi: IRequestApi {

    private var text: String? = null
    private var timbre_id: String? = null

    fun setText(text: String?): LongTextToSpeechApi {
        this.text = text
        return this
    }

    fun setTimbreId(timbre_id: String?): LongTextToSpeechApi  {
        this.timbre_id = timbre_id
        return this
    }

    override fun getApi(): String {
        return "ai/longTextToSpeech"
    }

    /**
     * The task_id returned here is the key that LongTextToSpeechResultApi.setTaskId takes to poll
     * for the finished audio.
     */
    data class Bean(
        val task_id: String,
        val task_status: Int,
        val text_length: Int,
   )
}
