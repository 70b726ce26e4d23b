/*
 * After a short delay, decides whether a newly arrived audio message is played at once or queued.
 * Only sent audio messages with non-empty read content are considered. If the current anchor
 * message is still among the audio messages, the new one joins the pending queue. Otherwise the
 * queue and retry count are reset, this message becomes the anchor, and a click action starts its
 * playback.
 */
package com.peldavex.ai.chat

import com.peldavex.ai.extendedfunction.filterAudio
import status.MessageStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import model.MessageItem

class AutoPlayAudioCoroutine(
    private val messageItem: MessageItem,
    private val viewModel: ChatViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(300)
        val item = messageItem as? MessageItem.AudioMessage ?: return
        if (item.readContent.isEmpty() || item.status != MessageStatus.SENT) return

        // The index is -1 if the message is not in the list yet, and it is passed on unchanged to
        // the click action.
        val index = viewModel.state.value.messages.indexOfFirst { it.id == item.id }

        val anchorInAudio = viewModel.state.value.messages.filterAudio().any { it.id == viewModel.anchorMessageId }

        // While the anchor message is still present, queue this one instead of playing it
        if (anchorInAudio) {
            val anchorIndex = viewModel.state.value.messages.indexOfFirst { it.id == viewModel.anchorMessageId }
            if (viewModel.state.value.messages.getOrNull(anchorIndex) != null) {
                viewModel.pendingMessages.add(messageItem)
                return
            }
        }

        viewModel.pendingMessages.clear()
        viewModel.retryCount = 0
        viewModel.anchorMessageId = item.id
        viewModel.handleIntent(ChatContract.Action.OnAudioClicked(messageItem, index))
    }
}
