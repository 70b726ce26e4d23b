package com.peldavex.ai.widget

/**
 * 聊天事件
 */
sealed class ChatEvent {
    data class RequestClose(val chatId: String) : ChatEvent()
    /**
     * remainingCount stays 0 when the removal failed, and falls back to 0 when the sender omits it.
     */
    data class FragmentRemoved(
        val chatId: String, val success: Boolean, val remainingCount: Int = 0
    ) : ChatEvent()
}
