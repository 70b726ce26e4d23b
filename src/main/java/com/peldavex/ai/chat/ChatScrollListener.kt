/*
 * Tells the chat event hub whenever the chat list's scroll state changes, without passing on the
 * new state.
 */
package com.peldavex.ai.chat

import androidx.recyclerview.widget.RecyclerView
import selection.ChatEventHub

internal class ChatScrollListener : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        ChatEventHub.onChatScrollStateChanged()
    }
}
