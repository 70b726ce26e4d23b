/*
 * Defines the closed set of app-wide events that travel through FlowEventBus. Each subtype keeps
 * its payload in read-only properties and has its own post method, which hands the instance itself
 * to FlowEventBus.post. Some subtypes also have postSticky, which goes through
 * FlowEventBus.postSticky instead. Senders build an event and call one of these methods, and
 * receivers can match on the sealed type.
 */
package com.peldavex.ai.event

import com.peldavex.ai.bean.ChatInfoBean
import com.peldavex.ai.event.flow.FlowEventBus
import com.peldavex.ai.sse.MsgData

/**
 * Because the class is sealed, every subtype is declared here, so a when over AppEvent can be
 * exhaustive without an else branch.
 */
sealed class AppEvent {


    data class ExitGroupEvent(
        val id: String?
    ) : AppEvent() {
        fun post() = FlowEventBus.post(this)
    }
    data class KeyValueEvent(
        val key: String,
        val value: String?
    ) : AppEvent() {
        fun post() = FlowEventBus.post(this)
    }

    data class ChatInfoEvent(
        val chatInfoBean: ChatInfoBean?
    ) : AppEvent() {
        fun post() = FlowEventBus.post(this)
    }


    data class ChangeFollowEvent(
        val isChange: Boolean = false
    ) : AppEvent() {
        fun post() = FlowEventBus.post(this)

        fun postSticky() = FlowEventBus.postSticky(this)
    }

    data class ChangeFollowGroupEvent(
        val isChange: Boolean = false
    ) : AppEvent() {
        fun post() = FlowEventBus.post(this)

        fun postSticky() = FlowEventBus.postSticky(this)
    }

    data class ChangeRemarkGroupEvent(
        val remark: String?,
        val isChange: Boolean = false
    ) : AppEvent() {
        fun post() = FlowEventBus.post(this)

        fun postSticky() = FlowEventBus.postSticky(this)
    }

    /**
     * This event has only postSticky and no plain post method.
     */
    data class ChangeChatMessages(
        val isChange: Boolean = false
    ) : AppEvent() {
        fun postSticky() = FlowEventBus.postSticky(this)
    }

    data class ChangeChatTypeEvent(
        val chatTypeName: String?,
        val chatType: String?
    ) : AppEvent() {
        fun post() = FlowEventBus.post(this)
    }

    /**
     * When no level is given, the value defaults to the string "0", not to null.
     */
    data class ChangeIntimacyLevel(
        val intimacyLevel: String? = "0"
    ) : AppEvent() {
        fun post() = FlowEventBus.post(this)
    }

    /**
     * This is a singleton with no payload, so every post sends the same instance.
     */
    object ChangeChatBubbleCustomEvent : AppEvent() {

        fun post() = FlowEventBus.post(this)
    }

    data class ChangeChatEmojiTypeEvent(
        val emojiType: String?
    ) : AppEvent() {
        fun post() = FlowEventBus.post(this)
    }


    object ChangeNightModeEvent : AppEvent() {
        fun post() = FlowEventBus.post(this)
    }

    object ChangeBgEvent : AppEvent() {

        fun post() = FlowEventBus.post(this)
    }

    object GetEmoticonsEvent : AppEvent() {

        fun post() = FlowEventBus.post(this)
    }

    data class ChangeChatTransferEvent(
        val msgData: MsgData?,
        val id: String?,
        val msgId: String?
    ) : AppEvent() {
        fun post() = FlowEventBus.post(this)
    }

    data class ChangeChatCallEvent(
        val aiId: String?,
        val duration: Long,
    ) : AppEvent() {
        fun post() = FlowEventBus.post(this)
    }
}
