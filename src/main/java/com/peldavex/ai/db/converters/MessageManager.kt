/*
 * Models the payload variants a stored message can carry as a sealed hierarchy, with each variant
 * tagged by a type string held in the base class. Gson writes that tag alongside the subclass
 * fields, and MessageManagerDeserializer reads it back to pick the subclass.
 */
package com.peldavex.ai.db.converters

import com.peldavex.ai.http.api.ChatGetRecordApi
import com.peldavex.ai.http.api.GetEmoticonsApi

/**
 * The type argument is the tag the deserializer switches on; subclasses that pass none, such as
 * TextManager and VoiceManager, carry "text".
 */
sealed class MessageManager(open val type: String = "text") {
    data class TextManager(
        val emoticons: GetEmoticonsApi.Item0? = null,
    ) : MessageManager()

    data class ImageManager(
        val url: String,
        val path: String,
        val imgWidth: Int = 0,
        val imgHeight: Int = 0,
    ) : MessageManager("image")

    data class VoiceManager(
        val duration: Int,
        val format: String,
    ) : MessageManager()

    data class ImageAndTextManager(
        val url: String,
        val path: String,
        val content: String,
        val imgWidth: Int = 0,
        val imgHeight: Int = 0,
    ) : MessageManager("imageAndText")

    data class AudioAndTextManager(
        val readContent: String,
        val expectedReadTime: String,
        val emoticons: GetEmoticonsApi.Item0? = null,
        val aiId: String? = "",
    ) : MessageManager("audioAndText")

    data class TransferManager(
        val transfer: ChatGetRecordApi.TransferData? = null,
    ) : MessageManager("transfer")

}
