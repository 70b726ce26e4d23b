/*
 * A Room converter that stores a MessageManager as a JSON string and rebuilds it on read, passing
 * null through both ways.
 */
package com.peldavex.ai.db.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.hjq.gson.factory.GsonFactory

class MessageManagerConverter {
    @TypeConverter
    fun fromMessageManager(value: MessageManager?): String? {
        return value?.let { GsonFactory.getSingletonGson().toJson(it) }
    }

    /**
     * This Gson is built on first read and registers MessageManagerDeserializer, because Gson
     * cannot build the abstract MessageManager on its own.
     */
    private val gson: Gson by lazy {
        GsonFactory.newGsonBuilder()
            .registerTypeAdapter(MessageManager::class.java, MessageManagerDeserializer())
            .create()
    }

    @TypeConverter
    fun toMessageManager(value: String?): MessageManager? {
        return value?.let { gson.fromJson(it, MessageManager::class.java) }
    }
}
