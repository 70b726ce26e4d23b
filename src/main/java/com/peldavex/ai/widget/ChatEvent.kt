package com.peldavex.ai.widget

sealed class ChatEvent {
    data class RequestClose(val chatId: String) : ChatEvent()
    /**
     * remainingCount stays 0 when the removal failed.
     */
    data class FragmentRemoved(
        val chatId: String, val success: Boolean, val remainingCount: Int = 0
    ) : ChatEvent()
}
