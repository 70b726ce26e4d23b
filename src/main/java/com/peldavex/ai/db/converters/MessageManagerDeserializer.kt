/*
 * Rebuilds a MessageManager from JSON by reading its type field and handing the same element to
 * Gson for the matching subclass.
 */
package com.peldavex.ai.db.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class MessageManagerDeserializer : JsonDeserializer<MessageManager> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): MessageManager? {
        // Because this sits outside the try, a non-object element throws IllegalStateException to
        // the caller instead of yielding null.
        val jsonObject = json.asJsonObject
        try {
            // A missing type field makes this throw, and the catch turns that into null, so
            // {"url":"a"} yields null.
            val type = jsonObject["type"].asString
            // Deserializing into a concrete subclass does not reenter this adapter, since it is
            // registered only for MessageManager itself.
            return when (type) {
                "text" -> context.deserialize(json, MessageManager.TextManager::class.java) as MessageManager
                "image" -> context.deserialize(json, MessageManager.ImageManager::class.java) as MessageManager
                "audioAndText" -> context.deserialize(json, MessageManager.AudioAndTextManager::class.java) as MessageManager
                "imageAndText" -> context.deserialize(json, MessageManager.ImageAndTextManager::class.java) as MessageManager
                "transfer" -> context.deserialize(json, MessageManager.TransferManager::class.java) as MessageManager
                // Unknown types fall back to AudioAndTextManager
                else -> context.deserialize(json, MessageManager.AudioAndTextManager::class.java) as MessageManager
            }
        } catch (e: Exception) {
            return null
        }
    }
}
