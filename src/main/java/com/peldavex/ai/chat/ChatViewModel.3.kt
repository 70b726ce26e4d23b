package com.peldavex.ai.chat

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.peldavex.ai.http.api.AiReplyForecastApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.chat.message.Message

class ChatViewModel(
    private val repository: ChatRepository,
    private val owner: LifecycleOwner,
    private val conversationId: String,
    private val conversationType: String,
) : BaseViewModel<ChatContract.UiState, ChatContract.Intent, ChatContract.Action, ChatContract.Effect>() {

    private fun sendGroupAiReply(request: ChatContract.Action.SendGroupImage) {
        viewModelScope.launch {
            repository.sendMessage(owner, conversationId, "1", null, request.toRequest(sseClientFactory))
                .catch { error -> sendGroupAiReplyErrorHandler(error) }
                .collect(SendGroupAiReplyCollector())
        }
    }

    private fun sendCallSelfMessage(intent: ChatContract.Action.SendCallSelf) {
        viewModelScope.launch {
            val message = Message.fromRequest(intent.toRequest(sseClientFactory))
            // Appending the message and showing the context sheet in one update lets observers see
            // both changes together.
            _uiState.update {
                it.copy(
                    messages = it.messages + message,
                    aiReplyContextSheetVisible = true,
                )
            }
        }
    }

    private fun aiReplyForecast() {
        viewModelScope.launch {
            repository.aiReplyForecast(owner, conversationId)
                .catch { error -> aiReplyForecastErrorHandler(error) }
                .collect(AiReplyForecastCollector())
        }
    }

    private fun aiRestartFromServer() {
        viewModelScope.launch {
            emitPendingLoading(true)
            performDelete(repository, conversationId)
                .catch { error -> aiRestartErrorHandler(error) }
                .collect(AiRestartCollector())
        }
    }

    // Failures of the AI reply request are ignored.
    private fun sendGroupAiReplyErrorHandler(e: Throwable) {
    }

    private suspend fun aiRestartErrorHandler(e: Throwable) {
        emitPendingLoading(false)
        // A null message still yields text here, since toString() on null gives "null".
        _effect.send(ChatContract.Effect.ShowError(e.message.toString()))
    }

    private suspend fun aiReplyForecastErrorHandler(e: Throwable) {
        _effect.send(ChatContract.Effect.ShowError(e.message.toString()))
    }

    /**
     * Image and text sends pass results to the same retryGroupMessageCollector.
     */
    private inner class SendGroupAiReplyCollector : FlowCollector<Result<Message>> {
        override suspend fun emit(value: Result<Message>) {
            retryGroupMessageCollector(value)
        }
    }

    private inner class AiReplyForecastCollector : FlowCollector<Result<AiReplyForecastApi.Bean>> {
        override suspend fun emit(value: Result<AiReplyForecastApi.Bean>) {
            value.onSuccess { forecast ->
                _uiState.update { it.copy(aiReplyForecast = forecast) }
            }
            value.onFailure { error ->
                _effect.send(ChatContract.Effect.ShowError(error.message.toString()))
            }
        }
    }

    private inner class AiRestartCollector : FlowCollector<Result<Any?>> {
        override suspend fun emit(value: Result<Any?>) {
            // Loading is cleared before either branch runs, so a success or a failure Result both
            // end the pending state; exceptions thrown by the flow clear it in
            // aiRestartErrorHandler instead.
            emitPendingLoading(false)
            value.onSuccess {
                // Old messages are dropped first, then refreshMessages runs.
                _uiState.update { it.copy(messages = emptyList()) }
                refreshMessages()
            }
            value.onFailure { error ->
                _effect.send(ChatContract.Effect.ShowError(error.message.toString()))
            }
        }
    }

    private fun sendGroupMessage(intent: ChatContract.Action) {
        viewModelScope.launch {
            // Image actions take the AI reply path; only SendGroupText continues to the text
            // request below.
            if (intent is ChatContract.Action.SendGroupImage) {
                sendGroupAiReply(intent)
                return@launch
            }
            val textRequest = when (intent) {
                is ChatContract.Action.SendGroupText -> intent.toRequest(sseClientFactory)
                else -> return@launch
            }
            // Other actions have already returned, so this cast always succeeds and extraCaption
            // is null only when caption is.
            val extraCaption = (intent as? ChatContract.Action.SendGroupText)?.caption
            // Exceptions thrown by this flow are dropped; failures sent as Result values still
            // reach the collector.
            repository.sendMessage(owner, conversationId, "1", extraCaption, textRequest)
                .catch { }
                .collect(SendGroupMessageCollector())
        }
    }

    private inner class SendGroupMessageCollector : FlowCollector<Result<Message>> {
        override suspend fun emit(value: Result<Message>) {
            retryGroupMessageCollector(value)
        }
    }
}
