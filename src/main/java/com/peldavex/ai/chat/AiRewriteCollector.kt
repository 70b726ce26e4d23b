/*
 * Collects the result of an AI rewrite request for one audio message and merges it into the chat
 * state. On success, the matching message in the state list is replaced by a copy that carries the
 * rewritten text, the parsed duration and the raw content, and a message-state change is then
 * emitted. On failure, an error effect with the throwable's message is sent instead.
 */
package com.peldavex.ai.chat

import com.peldavex.ai.extendedfunction.parseLeadingInt
import com.peldavex.ai.extendedfunction.toImmutable
import com.peldavex.ai.http.api.AiRewriteApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import model.MessageItem

class AiRewriteCollector(
    private val viewModel: ChatViewModel,
    private val item: ChatContract.Action.AiRewrite,
) : FlowCollector<Result<AiRewriteApi.Bean>> {

    override suspend fun emit(value: Result<AiRewriteApi.Bean>) {
        // The loading indicator is cleared before the result is inspected, so it ends on success
        // and on failure alike.
        viewModel.emitPendingLoading(pendingLoading = false)
        val message = item.item

        value.fold(
            onSuccess = { bean ->
                val audioMessage = message as? MessageItem.AudioMessage ?: return@fold

                // The rewritten text is used both for display and for reading aloud
                val newMessage = audioMessage.copy(
                    textContent = bean.displayText.orEmpty(),
                    readContent = bean.displayText.orEmpty(),
                    durationSeconds = bean.durationText.parseLeadingInt(),
                    rawContent = bean.content.orEmpty()
                )

                viewModel.state.update {
                    val mutableMessages = it.messages.toMutableList()
                    // The match is by msgId. This cast cannot fail here, because the success
                    // branch has already returned unless the item is an audio message.
                    val index = mutableMessages.indexOfFirst { message -> message.msgId == (item.item as MessageItem.AudioMessage).msgId }
                    // If the msgId is no longer in the list, index is -1 and the existing list is
                    // kept, so a removed message is never re-added.
                    it.copy(
                        messages = if (index >= 0) {
                            mutableMessages[index] = newMessage
                            mutableMessages.toImmutable()
                        } else it.messages
                    )
                }
                viewModel.emitChangeMessageState(changeMessageState = true)
            },
            onFailure = { e ->
                viewModel.effectChannel.send(ChatContract.Effect.ShowError(e.message ?: ""))
            }
        )
    }
}
