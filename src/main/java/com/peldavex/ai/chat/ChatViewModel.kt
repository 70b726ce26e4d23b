package com.peldavex.ai.chat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peldavex.ai.app.AppApplication
import com.peldavex.ai.chat.ChatContract.Action.*
import com.peldavex.ai.extendedfunction.parseLeadingInt
import com.peldavex.ai.extendedfunction.toImmutableList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import exception.ServerException
import app.resources.R

class ChatViewModel : ViewModel() {

    /** 最近一次聊天请求，用于重试。 */
    private var pendingRetryAiInfo: Function.Action.Chat? = null

    /** 是否存在可重试的 AI 请求。 */
    val hasRetryableMessage: Boolean
        get() = pendingRetryAiInfo != null

    private val _state = MutableStateFlow(chatUiState)
    val state: StateFlow<ChatContract.State> = _state.asStateFlow()

    /** 对外只读事件流，避免外部直接 send/close。 */
    val effect: ReceiveChannel<ChatContract.Effect>
        get() = effectChannel

    /**
     * A buffered channel lets the collectors' send calls return without waiting for the UI. Each
     * effect is delivered to a single receiver.
     */
    private val effectChannel = Channel<ChatContract.Effect>(capacity = Channel.BUFFERED)

    init {
        viewModelScope.launch {
            repeatOnceLifecycle(Lifecycle.State.RESUMED) {
                ChatEventBus().addMemory
                    .onEach {
                        // Each event is disposed before AddMemory is dispatched.
                        it.dispose()
                        dispatch(ChatContract.Action.AddMemory)
                    }
                    .launchIn(this)
            }
        }
    }

    fun dispatch(action: ChatContract.Action) {
        when (action) {
            is AiChatBacktrack -> {
                if (tryBeginLoading()) launchCatch(action)
            }

            is DeleteAll -> viewModelScope.deleteAll(action)
            is AddMemory -> addMemory()
            is DeleteMessage -> viewModelScope.deleteMessage(action)
            is StopChat -> stopMsg()
            is Retry -> retry()
            is Function.Action.Chat -> {
                if (tryBeginLoading()) {
                    // Stored only after loading was acquired, so Retry replays the last chat
                    // request that actually started.
                    pendingRetryAiInfo = action
                    launchCatch(action)
                }

            }

            is ToolInvocation -> {
                if (tryBeginLoading()) launchCatch(action)
            }

            is SetCurrentAgent -> {
                if (tryBeginLoading()) launchCatch(action)
            }

            // Matched by equality rather than type.
            GetCurrentAgent -> {
                if (tryBeginLoading()) launchCatch(action)
            }

            else -> {}
        }
    }

    /** 若未处于 [ChatContract.State.isLoading]，置为 true 并返回 true；否则返回 false（调用方勿执行 I/O 与开流）。 */
    private fun tryBeginLoading(): Boolean {
        var started = false
        // The flag is set inside the update lambda, so a dispatch that arrives while isLoading is
        // already true gets false and starts no second request.
        _state.update { s ->
            if (s.isLoading) {
                s
            } else {
                started = true
                s.copy(isLoading = true)
            }
        }
        return started
    }

    private fun retry() {
        // Retry does nothing if no chat has started yet, or if a request is still loading.
        val m = pendingRetryAiInfo ?: return
        if (tryBeginLoading()) launchCatch(m)
    }

    private fun emitCurrentAgentMessage(message: String) {
        // trySend never suspends. If the buffer is full, the message is dropped.
        effectChannel.trySend(ChatContract.Effect.ShowCurrentAgentMessages(message))
    }

    private inner class AddMemoryResultCollector : FlowCollector<Result<Any>> {
        override suspend fun emit(value: Result<Any>) {
            emitLoadingState(false)
            value.exceptionOrNull()?.let { error ->
                effectChannel.send(
                    ChatContract.Effect.ShowError(
                        error.message ?: ""
                    )
                )
                // On a server-side failure, chatModelId is also reset in the UI state.
                if (error is ServerException) {
                    _state.update { it.copy(chatModelId = "1022") }
                }
            } ?: run {
                // 成功后更新本地 UI 状态记忆卡槽
                _state.value.aiInfoDataOrNull?.let { aiInfo ->
                    val res = (_state.value.aiInfoDataOrNull?.memoryUsedSlot.parseLeadingInt() + 1).toString()
                    // Writes the incremented slot count back as a string onto the existing aiInfo
                    // object.
                    aiInfo.memoryUsedSlot = res
                }
                effectChannel.send(ChatContract.Effect.ShowError(AppApplication.instance.getString(R.string.chat_msg_memory_success)))
            }
        }
    }

    private inner class AddMemoryErrorHandler : suspend FlowCollector<Result<Any?>>.(Throwable) -> Unit {
        override suspend fun invoke(
            collector: FlowCollector<Result<Any?>>,
            e: Throwable
        ) {
            emitLoadingState(false)
            effectChannel.send(ChatContract.Effect.ShowError(e.message.toString()))
        }
    }

    private fun addMemory() {
        // Without a current agent, no request is made and loading is left as it was.
        state.value.currentAgent?.let {
            viewModelScope.addMemory(Function.Action.SetAgentNameAddMemory(it.nameEn))
                .collectCatchTimeout(
                    resultCollector = AddMemoryResultCollector(),
                    errorHandler = AddMemoryErrorHandler()
                )
        }
    }

    private inner class DeleteErrorHandler : suspend FlowCollector<Result<Any?>>.(Throwable) -> Unit {
        override suspend fun invoke(collector: FlowCollector<Result<Any?>>, e: Throwable) {
            emitLoadingState(false)
            effectChannel.send(ChatContract.Effect.ShowError(e.message.toString()))
        }
    }

    /**
     * 和 AI 聊天中回溯
     * */
    private inner class BacktrackResultCollector(private val action: AiChatBacktrack) :
        FlowCollector<Result<Any?>> {
        override suspend fun emit(value: Result<Any?>) {
            value.exceptionOrNull()?.let {
                emitLoadingState(false)
                effectChannel.send(ChatContract.Effect.ShowError(it.message ?: ""))
                return
            }
            _state.update { current ->
                val messages = current.messagesList
                // Removes the matched message and every entry before it, keeping only later ones.
                // For example, five messages with a match at index 1 leave the last three. If no
                // message matches, the list is kept unchanged.
                val backtrackIndex = messages.indexOfFirst { it.msgId == action.item.msgId }
                val updateList = if (backtrackIndex >= 0) {
                    messages.drop(backtrackIndex + 1)
                } else {
                    messages
                }
                current.copy(messagesList = updateList.toImmutableList())
            }
            onMessagesChanged(true)
            effectChannel.send(ChatContract.Effect.ShowError(AppApplication.instance.getString(R.string.chat_msg_backtrack_success)))
            // On success, loading is cleared only after the list update and the toast. The error
            // paths clear it first.
            emitLoadingState(false)
        }
    }

    private inner class BacktrackErrorHandler : suspend FlowCollector<Result<Any?>>.(Throwable) -> Unit {
        override suspend fun invoke(
            collector: FlowCollector<Result<Any?>>,
            e: Throwable
        ) {
            emitLoadingState(false)
            effectChannel.send(ChatContract.Effect.ShowError(e.message.toString()))
        }
    }

}
