/*
 * Describes the voice-cloning request: getApi gives the endpoint path, and each setter stores one
 * private field and returns the same instance so calls can be chained. The nested Bean is
 * Parcelable and gives every field a default, so it can be built with no arguments and passed
 * between Android components.
 */
package com.peldavex.ai.http.api

import android.os.Parcelable
import com.hjq.http.config.IRequestApi
import kotlinx.parcelize.Parcelize

class CustomSoundCreateApi : IRequestApi {
    override fun getApi(): String {
        return "timbre/voiceCloning"
    }
    private var name: String ?= ""
    fun setName(name: String?): CustomSoundCreateApi {
        this.name = name
        return this
    }

    private var voice_id: String?= ""
    fun setVoiceId(voice_id: String?): CustomSoundCreateApi {
        this.voice_id = voice_id
        return this
    }

    /**
     * Unlike the other fields, which start as empty strings, text starts as "1" and keeps that
     * value unless setText is called; passing null replaces it with null.
     */
    private var text: String?= "1"
    fun setText(text: String?): CustomSoundCreateApi {
        this.text = text
        return this
    }

    private var file_id: String?= ""
    fun setFileId(file_id: String?): CustomSoundCreateApi {
        this.file_id = file_id
        return this
    }

    private var demo_audio: String?= ""
    fun setDemoAudio(demo_audio: String?): CustomSoundCreateApi {
        this.demo_audio = demo_audio
        return this
    }

    @Parcelize
    data class Bean(
        val user_id: Int = 0,
        val type: Int = 0,
        val voice_type: String = "",
        val name: String = "",
        val status: String = "",
        val tags: String = "",
        val trial: String = "",
        val file_id: String = "",
        val resource_id: String = "",
        val use_url: String = "",
    ) : Parcelable
}
