/*
 * Defines a closed set of chat-screen events, each a value holding what its handler needs, mostly
 * the clicked Message and its list position. Because the class is sealed, a when over ChatEvent
 * can cover every case without an else branch.
 */
package chat.ui.event

import android.view.View
import app.chat.message.Message
import chat.viewholder.ChatMessageViewHolder

sealed class ChatEvent {

    data class TextClick(val text: String,val position: Int) : ChatEvent()

    data class AudioClick(val audioUrl: String, val position: Int) : ChatEvent()

    data class ImageClick(val imageUrl: String, val position: Int) : ChatEvent()

    /**
     * Unlike the other events, it also carries the row's View and view holder, along with a
     * selected-text string.
     */
    data class ShowItemPopMenu(
        val item: Message,
        val position: Int,
        val view: View,
        val holder: ChatMessageViewHolder,
        val selectedText: String
    ) : ChatEvent()

    /**
     * Dismiss and Empty are singletons with no payload, so every use refers to the same instance.
     */
    object Dismiss : ChatEvent()

    data class TransferClick(val item: Message, val position: Int) : ChatEvent()

    data class TipsClick(val item: Message, val position: Int) : ChatEvent()

    data class IntroductionClick(val item: Message) : ChatEvent()

    data class RetryMessageClick(val item: Message, val position: Int) : ChatEvent()

    data class OnAudioClicked(
        val item: Message,
        val position: Int
    ) : ChatEvent()

    data class OnAvatarClicked(
        val item: Message,
        val position: Int
    ) : ChatEvent()

    object Empty: ChatEvent()

    data class ShareForward(val item: Message, val position: Int) : ChatEvent()

    data class ContinueChatClick(val item: Message) : ChatEvent()

}
