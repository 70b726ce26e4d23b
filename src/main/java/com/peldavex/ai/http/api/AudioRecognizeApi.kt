/*
 * Sends an audio file to the recognize endpoint and parses a task id and the recognized text from
 * the reply, using a client built for long waits.
 */
package com.peldavex.ai.http.api

import com.hjq.http.EasyConfig
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestClient
import okhttp3.OkHttpClient
import java.io.File
import java.util.concurrent.TimeUnit

class AudioRecognizeApi : IRequestApi, IRequestClient {
    override fun getApi(): String {
        return "Audio/recognize"
    }

    /**
     * newBuilder keeps the shared client's settings and interceptors and only raises each timeout
     * to ten minutes.
     */
    override fun getOkHttpClient(): OkHttpClient {
        return EasyConfig.getInstance().client
            .newBuilder()
            .readTimeout(600000, TimeUnit.MILLISECONDS)
            .writeTimeout(600000, TimeUnit.MILLISECONDS)
            .connectTimeout(600000, TimeUnit.MILLISECONDS)
            .build()
    }

    private var audio_file: File? = null

    fun setAudioFile(audio_file: File?): AudioRecognizeApi {
        this.audio_file = audio_file
        return this
    }

    data class Bean(
        var task_id: String? = "",
        var text: String? = ""
    )
}
