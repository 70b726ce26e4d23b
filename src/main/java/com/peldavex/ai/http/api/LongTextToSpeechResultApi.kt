/*
 * Asks for the outcome of a task started by LongTextToSpeechApi, keyed by the task_id that the
 * chained setTaskId stores.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class LongTextToSpeechResultApi: IRequestApi {

    private var task_id: String? = null

    fun setTaskId(task_id: String?): LongTextToSpeechResultApi {
        this.task_id = task_id
        return this
    }

    override fun getApi(): String {
        return "ai/longTextToSpeechResult"
    }

    /**
     * One Sentence holds a timed span of the synthesized text, with both the source text and the
     * spoken text.
     */
    data class Sentence(
        val begin_time: Int,
        val end_time: Long,
        val origin_text: String,
        val paragraph_no: Int,
        val text: String
    )

    /**
     * Bean carries the audio URL with its expiry time, plus the per-sentence breakdown of the
     * text.
     */
    data class Bean(
        val audio_url: String,

        val sentences: List<Sentence>,
        val task_id: String,

        val task_status: Int,
        val text_length: Int,

        val url_expire_time: Long
    )
}
