/*
 * Runs one chat conversation screen. It turns UI Actions into repository calls and folds their
 * results into a single State held in a StateFlow, while one-off Effects (errors, the loading
 * dialog, scroll requests) go out through a channel. Send, retry, re-say and continue calls stream
 * Result<Message> values through changeMessageCollect, which inserts or replaces the message or,
 * on failure, maps the error to a code, a toast, message removal or a restore of hidden messages.
 * Audio plays either through AudioPlayerController in streaming mode or through the shared
 * AudioPlayer using chained cache keys. After history loads, trigger.run() is called for the block
 * registered in init, which auto-plays the first audio message.
 */
package com.peldavex.ai.chat

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import audio.AudioPlayer
import cache.AudioCache
import com.peldavex.ai.app.AppApplication
import com.peldavex.ai.bean.ChatInfoBean
import com.peldavex.ai.chat.ChatContract.Action
import com.peldavex.ai.chat.ChatContract.Effect
import com.peldavex.ai.chat.ChatContract.State
import com.peldavex.ai.db.converters.MessageManager
import com.peldavex.ai.event.StateHelper
import com.peldavex.ai.extendedfunction.firstAudio
import com.peldavex.ai.extendedfunction.lastRoundMessages
import com.peldavex.ai.extendedfunction.toMessageList
import com.peldavex.ai.http.api.AiInfoApi
import com.peldavex.ai.other.ConfigCache
import com.peldavex.ai.other.UserManager
import com.peldavex.ai.other.parseContent
import com.peldavex.ai.sse.SEEException
import com.peldavex.ai.util.audio.streaming.beta2.AudioPlayerController
import com.peldavex.ai.util.trigger.ScheduleTrigger
import exception.CodedMessageException
import exception.CodedFailureException
import exception.CodedException
import java.io.File
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.chat.message.Message
import app.chat.message.Message.AudioAndTextMessage
import app.chat.message.Message.ImageAndTextMessage
import app.chat.message.Message.ImageMessage
import app.chat.message.Message.TextMessage
import status.MessageStatus
import chat.model.MessageType
import playback.PlaybackState
import app.resources.R
import request.ChatRequestBuilder
import chat.store.ChatMessage

/**
 * The lifecycleOwner is passed into the repository's network calls and SSE clients, and
 * conversationId scopes the requests and local store operations made here.
 */
class ChatViewModel(
    private val lifecycleOwner: LifecycleOwner,
    private val repository: ChatRepository,
    private val conversationId: String,
) : ViewModel() {

    /**
     * Set to the message whose playback starts in non-streaming mode. It is cleared only by
     * resetState.
     */
    private var anchorMessageId: String? = null
    /**
     * Position in pendingMessages of the next queued message to play. The onFinished handler in
     * startAudioPlay advances it after each hand-off, and resetState sets it back to 0.
     */
    private var audioQueueIndex = 0

    /**
     * The single source of UI state. Each change goes through update with copy, so collectors
     * always see a whole new State.
     */
    private val _state = MutableStateFlow(State())
    val stateFlow: StateFlow<State> = _state
    /**
     * A default Channel has no buffer, so send suspends until the UI collects. emitLoading and
     * scrollToBottom therefore wait for a collector. receiveAsFlow hands each effect to exactly
     * one collector.
     */
    private val _effects = Channel<Effect>()
    val effects: Flow<Effect> = _effects.receiveAsFlow()
    /**
     * Shared with the Action objects, whose createSseClient and toRequest receive it to build SSE
     * clients for send and retry calls.
     */
    internal val sseClientFactory = ChatRequestBuilder()
    /**
     * Registers a deferred block rather than running it. loadMessagesFromServer calls
     * trigger.run() after a successful load, and setChatInfo calls trigger.cancel() when
     * errorState is true.
     */
    private val trigger = ScheduleTrigger(this)

    /**
     * Starts the history load as soon as the view model is created. The auto-play block is only
     * scheduled here, because it needs messages and chat info that arrive later.
     */
    init {
        handleIntent(Action.LoadHistory)
        trigger.schedule {
            toAuToPlayAudio()
        }
    }

    /**
     * Queue consulted by startAudioPlay's onFinished: while it is non-empty and playback
     * succeeded, the next entry at audioQueueIndex is played instead of the next cached chunk.
     */
    private val pendingMessages = mutableListOf<AudioAndTextMessage>()

    /**
     * Both getters read the current state snapshot, so they return null until getAiInfo or
     * setChatInfo has filled the field.
     */
    fun getAiInfoBean(): AiInfoApi.Bean? = _state.value.aiInfoData

    fun getChatInfoBean(): ChatInfoBean? = _state.value.chatInfoBean

    /**
     * The single entry point for UI actions. Most branches launch their own coroutine, so this
     * returns at once. ClearMessages and Stop both only stop audio and leave the message list as
     * it is, and actions not listed fall to else and are ignored.
     */
    fun handleIntent(intent: Action) {
        when (intent) {
            is Action.LoadHistory, is Action.Refresh -> reloadConversation()
            is Action.LoadMore -> loadMoreMessages(conversationId)
            is Action.LoadAiInfo -> getAiInfo()
            is Action.UploadImage -> uploadImage(intent)
            is Action.AddMemory -> addMemory(intent)
            is Action.AiReplyForecastRequest -> aiReplyForecast()
            is Action.AiChatDelete -> aiChatDelete(intent)
            is Action.AiChatRetract -> aiChatRetract(intent)
            is Action.AiChatBacktrack -> aiChatBacktrack(intent)
            is Action.AiRewrite -> aiRewrite(intent)
            is Action.AiReSay -> aiReSayStream(intent)
            is Action.AiRestart -> restartChat()
            is Action.OnAudioClicked -> onAudioClicked(intent)
            is Action.ClearMessages, is Action.Stop -> stopAudioPlayback()
            is Action.SendText -> sendMessage(intent)
            is Action.SendImage -> sendMessage(intent)
            is Action.SendImageAndText -> sendMessage(intent)
            is Action.SendTransfer -> sendMessage(intent)
            is Action.SendGroupText -> sendMessage(intent)
            is Action.SendGroupImage -> handleSendGroupImageWithPreview(intent)
            is Action.SendTransferSelf -> sendTransferSelfMessage(intent)
            is Action.TransferChange -> transferChangeMessage(intent)
            is Action.SendGroupAiReply -> sendGroupAiReply(intent)
            is Action.RetryFailedMessage -> retryMessage(intent)
            // After a call its record is in the history.
            is Action.CallRequest -> reloadConversation()
            else -> {}
        }
    }

    /**
     * Image sends stream Result<Message> like text sends. A thrown error is turned into
     * Result.failure so the failure path in changeMessageCollect handles it the same way as a
     * reported failure.
     */
    private fun handleSendImage(intent: Action.SendImage) {
        viewModelScope.launch {
            repository.sendImage(lifecycleOwner, conversationId, intent)
                .catch { emit(Result.failure(it)) }
                .collect { changeMessageCollect(it) }
        }
    }

    /**
     * 重试错误码检查
     */
    fun isRetryErrorCode(code: String?): Boolean {
        // True only for the five listed codes. changeMessageCollectFailure uses this check to keep
        // the user's message while still removing the AI reply.
        return code == "120002" || code == "120003" || code == "120009" || code == "120010" || code == "120015"
    }

    /**
     * Like the other predicates below, this compares against a fixed literal. A null argument
     * never matches, so null returns false.
     */
    fun isPaymentCode(code: String?) = code == "120023"

    fun isChatFreeNumZero(message: String?) = message == "Chat free num is zero"

    fun isIntimacyLevelUp(message: String?) = message == "Chat intimacy level up"

    fun isMood(type: String?) = type == "mood"

    fun isLoadingFlag(): Boolean = _state.value.isLoading

    fun isCode1022(code: String?) = code == "1022"

    fun isCode120012(code: String?) = code == "120012"

    fun isCode120021(code: String?) = code == "120021"

    private fun reloadConversation() = loadMessages(conversationId)

    /**
     * The loading dialog is shown before the call and hidden on both the thrown and the emitted
     * path. On success nothing else changes in state.
     */
    private fun addMemory(intent: Action.AddMemory) {
        viewModelScope.launch {
            emitLoading(true)
            repository.addMemory(lifecycleOwner, conversationId, intent.item.content)
                .catch { emitLoading(false) }
                .collect { result ->
                    emitLoading(false)
                    result.onFailure { e -> _effects.send(Effect.ShowError(e.message.toString())) }
                }
        }
    }

    /**
     * Public entry that always goes to the server. The parameter shadows the property, so callers
     * can load another conversation id into this state.
     */
    fun loadMessages(conversationId: String) {
        loadMessagesFromServer(conversationId)
    }

    private fun aiChatBacktrack(intent: Action.AiChatBacktrack) {
        aiChatBacktrackFromServer(intent)
    }

    /**
     * On success the whole list is replaced, not merged, and scrollToEnd is set. On failure the
     * previous messages stay and only error is set.
     */
    fun loadMessagesFromServer(conversationId: String) {
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true) }
            repository.loadMessages(lifecycleOwner, conversationId)
                .onSuccess { messages ->
                    _state.update { it.copy(messages = messages.toMessageList(), isLoading = false, scrollToEnd = true) }
                    // Runs the block registered in init, which may auto-play the first audio
                    // message now that the list is filled.
                    trigger.run()
                }
                .onFailure { error ->
                    _state.update { it.copy(isLoading = false, error = error.message) }
                }
        }
    }

    /**
     * The chatTypeValueAlt == "1" flag sent with each server call is the same check retryMessage
     * uses to choose the group path.
     */
    private fun aiChatBacktrackFromServer(intent: Action.AiChatBacktrack) {
        viewModelScope.launch {
            emitLoading(true)
            repository.backtrack(lifecycleOwner, conversationId, intent.item.msgId, getChatInfoBean()?.chatTypeValueAlt == "1")
                .catch { emitLoading(false) }
                .collect { result ->
                    emitLoading(false)
                    // After the server confirms, the local list is cut after the anchor. The
                    // anchor itself is kept, and deleteMessagesAfter shows the backtrack-success
                    // text.
                    result.onSuccess { deleteMessagesAfter(intent.item.id) }
                        .onFailure { e -> _effects.send(Effect.ShowError(e.message.toString())) }
                }
        }
    }

    /**
     * The oldest loaded message acts as the paging cursor. With an empty list nothing is
     * requested, so paging needs a prior full load.
     */
    fun loadMoreMessages(conversationId: String) {
        val firstMessage = stateFlow.value.messages.firstOrNull()
        if (firstMessage != null) {
            // A null msgId on the first message is passed on and stopped by the null check in
            // loadMoreMessagesFromServer.
            loadMoreMessagesFromServer(conversationId, firstMessage.msgId)
        }
    }

    private fun aiChatDelete(intent: Action.AiChatDelete) {
        aiChatDeleteFromServer(intent)
    }

    /**
     * Callers can pass null, and this returns before any loading flag is set, so isLoadingMore
     * never sticks on.
     */
    fun loadMoreMessagesFromServer(conversationId: String, lastMessageId: String?) {
        if (lastMessageId == null) {
            return
        }
        viewModelScope.launch {
            _state.update { it.copy(isLoadingMore = true) }
            // The older page is put in front of the current list. distinctBy keeps the first
            // occurrence, so for a duplicate id the freshly fetched copy wins. For example,
            // fetched [a,b] plus current [b,c] gives [a,b,c] with the fetched b.
            repository.loadMessages(lifecycleOwner, conversationId, lastMessageId = lastMessageId)
                .onSuccess { messages ->
                    _state.update { state ->
                        state.copy(
                            messages = (messages + state.messages).distinctBy { it.id }.toMessageList(),
                            isLoadingMore = false,
                            scrollToEnd = false
                        )
                    }
                    // Sent with false so the list does not jump smoothly to the end after older
                    // history is prepended. scrollToEnd is also cleared in the same update.
                    scrollToBottom(false)
                }
                .onFailure { error ->
                    _state.update { it.copy(isLoadingMore = false, error = error.message) }
                }
        }
    }

    /**
     * Removes only the one message locally, and only after the server reports success.
     */
    private fun aiChatDeleteFromServer(intent: Action.AiChatDelete) {
        viewModelScope.launch {
            emitLoading(true)
            repository.delete(lifecycleOwner, conversationId, intent.item.msgId, getChatInfoBean()?.chatTypeValueAlt == "1")
                .catch { emitLoading(false) }
                .collect { result ->
                    emitLoading(false)
                    result.onSuccess { deleteMessageById(intent.item.id) }
                        .onFailure { e -> _effects.send(Effect.ShowError(e.message.toString())) }
                }
        }
    }

    private fun onAudioClicked(intent: Action.OnAudioClicked) {
        // With no audio_stream_mode entry the default "1" applies, so streaming playback is used
        // unless the config sets another value.
        if (ConfigCache.getConfigs()["audio_stream_mode"] ?: "1" == "1") {
            onAudioStreamingClicked(intent)
            return
        }
        viewModelScope.launch {
            // Only AudioAndTextMessage items have audio. Any other item ends the coroutine
            // silently.
            val message = intent.item as? AudioAndTextMessage ?: return@launch
            // A second tap on the message that is playing acts as stop: the shared player is
            // cleared and the item's isPlaying flag is reset.
            if (message.isPlaying) {
                stopAudioPlayback()
                resetPlayingSound(message)
                return@launch
            }
            anchorMessageId = message.id
            // The base cache key is the message id followed by the conversation id, starting at
            // chunk 0. Later chunks append their index in startAudioPlay.
            startAudioPlay("${message.id}$conversationId", 0, message)
        }
    }

    private fun aiChatRetract(intent: Action.AiChatRetract) {
        aiChatRetractFromServer(intent)
    }

    /**
     * Taps made while the message is still loading sound are ignored, which keeps two controllers
     * from starting for one message.
     */
    fun onAudioStreamingClicked(intent: Action.OnAudioClicked) {
        val message = intent.item
        if (message is AudioAndTextMessage && !message.isLoadingSound) {
            val voiceCode: String?
            val voiceStyle: String?
            // 群聊时使用对应 AI 的音色
            if (getChatInfoBean()?.chatTypeValueAlt == "1") {
                // In the group case the voice comes from the group member whose aiId matches the
                // message. Without a list or an aiId, both values stay null.
                val groupAiList = getChatInfoBean()?.groupAiList
                if (!groupAiList.isNullOrEmpty() && message.aiId.isNotEmpty()) {
                    val groupAi = groupAiList.firstOrNull { it?.aiId == message.aiId }
                    voiceCode = groupAi?.voiceCode
                    voiceStyle = groupAi?.voiceStyle
                } else {
                    voiceCode = null
                    voiceStyle = null
                }
            } else {
                voiceCode = getChatInfoBean()?.voiceCode
                voiceStyle = getChatInfoBean()?.voiceStyle
            }
            // The key joins text, voice and ids, so changing the voice or the text gives a
            // different cache entry. A null voiceCode or voiceStyle is inserted as the text "null"
            // by string templates.
            val key = "${message.readContent}$voiceCode$voiceStyle${message.id}$conversationId"
            // Each tap builds a new controller. Its state callback goes back through
            // viewModelScope so applyAudioState can update the list.
            AudioPlayerController(
                AppApplication.context,
                viewModelScope,
                message,
                _state.value.chatInfoBean,
                key,
                lifecycleOwner
            ) { audioState ->
                viewModelScope.launch {
                    applyAudioState(audioState, message)
                }
            }.play()
        }
    }

    private fun aiChatRetractFromServer(intent: Action.AiChatRetract) {
        viewModelScope.launch {
            emitLoading(true)
            // On success deleteMessagesFrom removes the anchor message and everything after it,
            // then shows the withdraw-success text.
            repository.retract(lifecycleOwner, conversationId, intent.item.msgId, getChatInfoBean()?.chatTypeValueAlt == "1")
                .catch { emitLoading(false) }
                .collect { result ->
                    emitLoading(false)
                    result.onSuccess { deleteMessagesFrom(intent.item.id) }
                        .onFailure { e -> _effects.send(Effect.ShowError(e.message.toString())) }
                }
        }
    }

    /**
     * Asks for another AI reply without user input. A pending empty AUDIO_AND_TEXT message is the
     * request body, and results go through the usual message path.
     */
    fun aiContinueChat() {
        viewModelScope.launch {
            val sendMessage = ChatMessage(
                conversationId = conversationId,
                type = MessageType.AUDIO_AND_TEXT,
                timestamp = System.currentTimeMillis(),
                status = MessageStatus.PENDING,
                chatType = getChatInfoBean()?.chatTypeValueBare ?: ""
            )

            val sseClient = sseClientFactory.create(lifecycleOwner, conversationId)

            repository.continueChat(conversationId, sendMessage, sseClient)
                .catch { emit(Result.failure(it)) }
                .collect { changeMessageCollect(it) }
        }
    }

    /**
     * Only the list item is changed here. Stopping the sound itself is done separately by
     * stopAudioPlayback.
     */
    private fun resetPlayingSound(message: AudioAndTextMessage) {
        updateAudioView(message.copy(isPlaying = false))
    }

    /**
     * The removed last round is added back at the end of the list, where it was taken from before
     * a re-say began.
     */
    private suspend fun restoreLastRoundMessages(oldRoundMessages: List<AudioAndTextMessage>) {
        _state.update { it.copy(messages = (it.messages + oldRoundMessages).toMessageList()) }
    }

    fun aiFollow() {
        viewModelScope.launch {
            emitLoading(true)
            // The toggle below reads this captured value. 1 becomes 0, and any other value,
            // including null, becomes 1.
            val isFollow = _state.value.chatInfoBean?.isFollowValue
            repository.follow(lifecycleOwner, conversationId, isFollow)
                .catch { emitLoading(false) }
                .collect { result ->
                    emitLoading(false)
                    result.onSuccess {
                        setChatInfo(getChatInfoBean()?.copy(is_follow = if (isFollow == 1) 0 else 1))
                    }
                }
        }
    }

    /**
     * The store is restored first, then the list. The old item goes back to its index if its id is
     * still present, or is appended otherwise.
     */
    private suspend fun restoreMessageItem(oldMessageItem: Message) {
        repository.restoreMessage(conversationId, oldMessageItem)
        _state.update { state ->
            val index = state.messages.indexOfFirst { it.id == oldMessageItem.id }
            val newList = if (index >= 0) {
                state.messages.toMutableList().also { it[index] = oldMessageItem }
            } else {
                state.messages + oldMessageItem
            }
            state.copy(messages = newList.toMessageList(), scrollToEnd = true)
        }
    }

    private fun retryGroupMessage(intent: Action.RetryFailedMessage) {
        viewModelScope.launch {
            toRetryGroupMessage(intent.failedMessage)
        }
    }

    private fun aiReSayStream(intent: Action.AiReSay) {
        aiReSayStreamFromServer(intent)
    }

    /**
     * Group chats (chatTypeValueAlt "1") retry through a separate repository call that carries no
     * SSE client from this class.
     */
    private fun retryMessage(intent: Action.RetryFailedMessage) {
        if (getChatInfoBean()?.chatTypeValueAlt == "1") {
            retryGroupMessage(intent)
            return
        }
        viewModelScope.launch {
            toRetryMessage(intent, intent.failedMessage)
        }
    }

    /**
     * Asks the AI to say its reply again. The two branches differ in how they undo the change when
     * the stream fails.
     */
    private fun aiReSayStreamFromServer(intent: Action.AiReSay) {
        viewModelScope.launch {
            if (getChatInfoBean()?.chatTypeValueAlt != "1") {
                val oldItem = intent.item
                // In one-to-one chat the last round is hidden at once so the new reply replaces
                // it. The list is kept so a failure can restore it.
                val lastRoundMessages = stateFlow.value.messages.lastRoundMessages()
                val sseClient = sseClientFactory.createForMessage(lifecycleOwner, conversationId, intent.item.msgId, "1")
                if (lastRoundMessages.isNotEmpty()) {
                    _state.update { state ->
                        state.copy(
                            messages = state.messages
                                .filter { item -> lastRoundMessages.none { it.id == item.id } }
                                .toMessageList()
                        )
                    }
                }
                repository.reSayStream(conversationId, intent.item, sseClient)
                    .catch { emit(Result.failure(it)) }
                    .collect { changeMessageCollect(it, oldItem, lastRoundMessages) }
                return@launch
            }
            val oldItem = intent.item
            // Group re-say hides nothing, so only the single old item is given for restoring on
            // failure.
            val sseClient = sseClientFactory.createForMessage(lifecycleOwner, conversationId, intent.item.msgId, "1", true)
            repository.reSayStream(conversationId, intent.item, sseClient)
                .catch { emit(Result.failure(it)) }
                .collect { changeMessageCollect(it, oldItem) }
        }
    }

    /**
     * Suspends until the UI takes the effect, because the effects channel has no buffer.
     */
    private suspend fun scrollToBottom(smooth: Boolean) {
        _effects.send(Effect.ScrollToEnd(smooth))
    }

    fun aiReplyForecast() {
        viewModelScope.launch {
            repository.replyForecast(lifecycleOwner, conversationId, getChatInfoBean()?.chatTypeValueAlt == "1")
                .catch { e -> _effects.send(Effect.ShowError(e.message.toString())) }
                .collect { result ->
                    result.onSuccess { forecast -> _state.update { it.copy(aiReplyForecastData = forecast) } }
                }
        }
    }

    //重新开始AI回复
    fun restartChat() {
        aiRestartFromServer()
    }

    /**
     * The group reply uses a "group_" prefixed conversation id and an empty audio-and-text body.
     * Without an SSE client from the intent nothing is sent.
     */
    private fun sendGroupAiReply(intent: Action) {
        viewModelScope.launch {
            val groupId = "group_$conversationId"
            val content = ""
            val manager = MessageManager.AudioAndTextManager("", "")
            val sendMessage = ChatMessage(
                conversationId = groupId,
                type = MessageType.AUDIO_AND_TEXT,
                timestamp = System.currentTimeMillis(),
                messageManager = manager,
                status = MessageStatus.PENDING,
                chatType = getChatInfoBean()?.chatTypeValueBare ?: ""
            )

            val sseClient = (intent as? Action.SendGroupAiReply)
                ?.createSseClient(sseClientFactory, lifecycleOwner)
                ?: return@launch

            repository.sendGroupAiReply(groupId, sendMessage, sendMessage.type, sseClient)
                .catch { emit(Result.failure(it)) }
                .collect { changeMessageCollect(it) }
        }
    }

    /**
     * After a successful restart the whole history is reloaded, which also calls trigger.run()
     * again.
     */
    fun aiRestartFromServer() {
        viewModelScope.launch {
            emitLoading(true)
            repository.restart(lifecycleOwner, conversationId, getChatInfoBean()?.chatTypeValueAlt == "1")
                .catch { emitLoading(false) }
                .collect { result ->
                    emitLoading(false)
                    result.onSuccess { reloadConversation() }
                        .onFailure { e -> _effects.send(Effect.ShowError(e.message.toString())) }
                }
        }
    }

    private fun aiRewrite(intent: Action.AiRewrite) {
        aiRewriteFromServer(intent)
    }

    /**
     * SendImage is sent on to handleSendImage, which starts its own coroutine. Every other send
     * action streams through repository.sendMessage.
     */
    private fun sendMessage(intent: Action) {
        viewModelScope.launch {
            if (intent is Action.SendImage) {
                handleSendImage(intent)
                return@launch
            }
            repository.sendMessage(lifecycleOwner, conversationId, intent)
                .catch { emit(Result.failure(it)) }
                .collect { changeMessageCollect(it) }
        }
    }

    private fun aiRewriteFromServer(intent: Action.AiRewrite) {
        viewModelScope.launch {
            emitLoading(true)
            repository.rewrite(
                lifecycleOwner,
                conversationId,
                intent.item.id,
                intent.item.msgId,
                intent.content,
                getChatInfoBean()?.chatTypeValueAlt == "1"
            )
                .catch { emitLoading(false) }
                .collect { result ->
                    emitLoading(false)
                    result.onSuccess { deleteMessagesAfter(intent.item.id) }
                        .onFailure { e -> _effects.send(Effect.ShowError(e.message.toString())) }
                }
        }
    }

    /**
     * Only the repository is called here, with no state update. The result is expected to reach
     * the UI through the store.
     */
    private fun sendTransferSelfMessage(intent: Action.SendTransferSelf) {
        viewModelScope.launch {
            repository.sendTransferSelf(conversationId, intent)
        }
    }

    /**
     * Stops the shared player used in non-streaming mode and clears what it holds.
     */
    fun stopAudioPlayback() = AudioPlayer.getInstance().stopAndClear()

    /**
     * Sends ShowDialog rather than changing state. Every caller pairs true with a later false on
     * both the thrown and the collected path.
     */
    private suspend fun emitLoading(isLoading: Boolean) {
        _effects.send(Effect.ShowDialog(isLoading))
    }

    /**
     * The user setting is checked first. The position is the message's list index, or -1 if the id
     * is no longer in the list.
     */
    private fun autoPlayAudio(message: Message) {
        if (!UserManager.autoPlayAudioEnabled) {
            return
        }
        viewModelScope.launch {
            val position = _state.value.messages.indexOfFirst { it.id == message.id }
            onAudioClicked(Action.OnAudioClicked(message, position))
        }
    }

    /**
     * Plays the audio stored under key and chains on through onFinished. Chunks are looked up by
     * appending the next index to the current key: starting key K at index 0 goes to K1, then K12,
     * then K123, stopping when AudioCache lacks the key or a play fails.
     */
    private fun startAudioPlay(key: String, index: Int, message: AudioAndTextMessage) {
        AudioPlayer.getInstance().play(key, object : AudioPlayer.Listener {
            override fun onFinished(success: Boolean) {
                // 队列中还有待播放的消息时，继续播放下一条
                if (pendingMessages.isNotEmpty() && success) {
                    // The finished message's loading flag is cleared before handing over to the
                    // queued message, so only one item shows loading.
                    updateAudioView(message.copy(isLoadingSound = false))
                    val nextMessage = pendingMessages.getOrNull(audioQueueIndex)
                    if (nextMessage != null) {
                        val position = _state.value.messages.indexOfFirst { it.id == nextMessage.id }
                        handleIntent(Action.OnAudioClicked(nextMessage, position))
                        audioQueueIndex += 1
                    }
                    return
                }
                val nextIndex = index + 1
                val nextKey = key + nextIndex
                if (AudioCache.contains(nextKey) && success) {
                    startAudioPlay(nextKey, nextIndex, message)
                    return
                }
                // Reached when there is no queue and no further chunk, or when playback failed.
                // Only isLoadingSound is cleared here.
                updateAudioView(message.copy(isLoadingSound = false))
            }
        })
    }

    /**
     * StateHelper is told about every message change, but only audio-and-text messages drive the
     * loading flags and auto-play.
     */
    private suspend fun changeMessage(messageItem: Message) {
        StateHelper.changeChatMessages()
        if (messageItem !is AudioAndTextMessage) {
            return
        }
        // PENDING and STREAMING count as still loading. Any other status turns both loading flags
        // off.
        if (messageItem.status != MessageStatus.PENDING && messageItem.status != MessageStatus.STREAMING) {
            _state.update { it.copy(isLoadingMessageNow = false, isLoadingMessage = false) }
        } else {
            _state.update { it.copy(isLoadingMessageNow = true, isLoadingMessage = true) }
        }
        // Only a fully SENT reply is auto-played. After 400 ms the list scrolls smoothly to the
        // end.
        if (messageItem.status != MessageStatus.SENT) {
            return
        }
        autoPlayAudio(messageItem)
        delay(400L)
        scrollToBottom(true)
    }

    /**
     * Runs from the trigger after history loads. It needs both messages and chat info, then waits
     * 300 ms before picking the first audio message.
     */
    fun toAuToPlayAudio() {
        viewModelScope.launch {
            if (_state.value.messages.isEmpty() || _state.value.chatInfoBean == null) {
                return@launch
            }

            // 等待短暂延迟确保UI加载完成
            delay(300L)

            val firstAudioMessage = _state.value.messages.firstAudio()
            if (firstAudioMessage != null) {
                autoPlayAudio(firstAudioMessage)
            }
        }
    }

    /**
     * Every streamed result ends with a smooth scroll, whether it succeeded or failed.
     */
    private suspend fun changeMessageCollect(
        result: Result<Message>,
        oldMessageItem: Message? = null,
        oldRoundMessages: List<AudioAndTextMessage> = emptyList(),
    ) {
        result.onSuccess { changeMessageCollectSuccess(it) }
            .onFailure { changeMessageCollectFailure(it, oldMessageItem, oldRoundMessages) }
        scrollToBottom(true)
    }

    /**
     * Group retry streams its results into the same collector. The optional text is passed through
     * to the repository unchanged.
     */
    private suspend fun toRetryGroupMessage(retryMessage: Message, text: String = "") {
        repository.retryGroupMessage(lifecycleOwner, conversationId, text, retryMessage)
            .catch { emit(Result.failure(it)) }
            .collect { changeMessageCollect(it) }
    }

    /**
     * The cases are checked in order, and the first match returns. Coded exceptions only set code
     * (and error for two of them). A failure with an old item restores hidden messages.
     * SEEException cleans up by code, and anything else only shows a toast.
     */
    private suspend fun changeMessageCollectFailure(
        e: Throwable,
        oldMessageItem: Message? = null,
        oldRoundMessages: List<AudioAndTextMessage> = emptyList(),
    ) {
        if (e is CodedFailureException) {
            _state.update {
                it.copy(code = e.code, error = e.message)
            }
            return
        }
        if (e is CodedException) {
            _state.update {
                it.copy(code = e.code, error = e.message)
            }
            return
        }
        if (e is CodedMessageException) {
            _state.update { it.copy(code = e.code) }
            return
        }
        if (oldMessageItem != null) {
            _effects.send(Effect.ShowError(e.message.toString()))
            if (getChatInfoBean()?.chatTypeValueAlt == "1") {
                restoreMessageItem(oldMessageItem)
            } else {
                restoreLastRoundMessages(oldRoundMessages)
            }
            return
        }
        // For codes outside 120021, the retry codes, 120012 and the payment code, the toast is
        // shown and only the AI placeholder is removed. For example, code "1022" takes this path.
        if (e is SEEException) {
            val errorCode = e.code
            if (!isCode120021(errorCode) && !isRetryErrorCode(errorCode) && !isCode120012(errorCode) && !isPaymentCode(errorCode)) {
                _effects.send(Effect.ShowError(e.message.toString()))
                deleteMessageById(e.aiMessageId)
                return
            }
            // 120012 also removes the user's own message and shows the toast. The listed codes
            // then remove the AI message and store the code in state for the UI to react to.
            if (isCode120012(errorCode)) {
                _effects.send(Effect.ShowError(e.message.toString()))
                deleteMessageById(e.userMessageId)
            }
            deleteMessageById(e.aiMessageId)
            _state.update { it.copy(code = errorCode) }
            return
        }
        _effects.send(Effect.ShowError(e.message.toString()))
    }

    private suspend fun toRetryMessage(intent: Action.RetryFailedMessage, newAudioMessage: Message) {
        // Without an SSE client from the intent the retry ends here without changing state.
        val sseClient = intent.createSseClient(sseClientFactory, lifecycleOwner) ?: return

        val sendMessage = ChatMessage(
            conversationId = conversationId,
            type = MessageType.AUDIO_AND_TEXT,
            timestamp = System.currentTimeMillis(),
            status = MessageStatus.PENDING,
            chatType = getChatInfoBean()?.chatTypeValueBare ?: ""
        )

        repository.retryMessage(conversationId, newAudioMessage, sendMessage, sseClient)
            .catch { emit(Result.failure(it)) }
            .collect { changeMessageCollect(it) }
    }

    /**
     * Like sendTransferSelfMessage, the repository is called without touching state here.
     */
    private fun transferChangeMessage(intent: Action.TransferChange) {
        viewModelScope.launch {
            repository.transferChange(conversationId, intent)
        }
    }

    /**
     * Three outcomes: a pending one-to-one audio reply only changes loading and read flags, a
     * FAILED audio reply only clears the loading flags, and anything else is added or replaced in
     * the list.
     */
    private suspend fun changeMessageCollectSuccess(messageItem: Message) {
        if (getChatInfoBean()?.chatTypeValueAlt != "1" && messageItem is AudioAndTextMessage && messageItem.status == MessageStatus.PENDING) {
            _state.update { it.copy(isLoadingMessage = true) }
            // 等待最后一条消息处理完成后标记为已读
            _state.update { state ->
                delay(3000L)
                // After 3 s the last message is marked READ. Because && binds tighter than ||, a
                // last TextMessage is marked whatever its status, while an ImageMessage is marked
                // only when PENDING.
                val lastMessage = state.messages.lastOrNull()
                val index = state.messages.indexOfFirst { it.id == lastMessage?.id }
                if (lastMessage is TextMessage || lastMessage is ImageMessage && lastMessage.status == MessageStatus.PENDING && index >= 0) {
                    val readMessage: Message = if (lastMessage is TextMessage) {
                        lastMessage.copy(status = MessageStatus.READ)
                    } else {
                        (lastMessage as ImageMessage).copy(status = MessageStatus.READ)
                    }
                    val newList = state.messages.toMutableList()
                    newList[index] = readMessage
                    state.copy(messages = newList)
                } else {
                    state.copy(isLoadingMessageNow = true, isLoadingMessage = true)
                }
            }
            // After another 2 s both loading flags are set again. The pending reply itself is not
            // added to the list on this path.
            delay(2000L)
            _state.update { it.copy(isLoadingMessageNow = true, isLoadingMessage = true) }
            return
        }
        if (messageItem is AudioAndTextMessage && messageItem.status == MessageStatus.FAILED) {
            _state.update { it.copy(isLoadingMessageNow = false, isLoadingMessage = false) }
            return
        }
        // The message replaces the entry with the same id. A new id is appended, and a new
        // audio-and-text message gets its displayText parsed from content on a copy.
        _state.update { state ->
            val index = state.messages.indexOfFirst { it.id == messageItem.id }
            val newList = if (index >= 0) {
                state.messages.toMutableList().also { it[index] = messageItem }
            } else {
                val newItem = if (messageItem is AudioAndTextMessage) {
                    messageItem.copy().also { it.displayText = parseContent(messageItem.content) }
                } else {
                    messageItem
                }
                state.messages + newItem
            }
            state.copy(messages = newList.toMessageList(), scrollToEnd = true)
        }
        scrollToBottom(true)
        // changeMessage runs after the list update, so auto-play can find the message's position.
        changeMessage(messageItem)
    }

    /**
     * Updates are matched by id. A message that has since left the list is dropped without change.
     */
    fun updateAudioView(updatedMessage: AudioAndTextMessage) {
        viewModelScope.launch {
            _state.update { state ->
                val index = state.messages.indexOfFirst { it.id == updatedMessage.id }
                if (index >= 0) {
                    val newList = state.messages.toMutableList()
                    newList[index] = updatedMessage
                    state.copy(messages = newList.toMessageList(), scrollToEnd = true)
                } else {
                    state
                }
            }
        }
    }

    /**
     * Resets the list and the transient fields but keeps chatInfoBean and aiInfoData, so the
     * screen header survives.
     */
    fun clear() {
        viewModelScope.launch {
            _state.update {
                it.copy(
                    messages = emptyList(),
                    isLoading = false,
                    isLoadingMore = false,
                    isLoadingMessageNow = false,
                    isLoadingMessage = false,
                    scrollToEnd = false,
                    error = null,
                    code = null,
                    imageInputData = null,
                    aiReplyForecastData = null
                )
            }
        }
    }

    /**
     * errorState cancels the scheduled auto-play, and the info is stored in either case.
     */
    fun setChatInfo(info: ChatInfoBean?, errorState: Boolean = false) {
        if (errorState) {
            trigger.cancel()
        }
        _state.update { it.copy(chatInfoBean = info) }
    }

    fun clearCode() {
        viewModelScope.launch {
            _state.update { it.copy(code = "") }
        }
    }

    fun clearImageInputData() {
        viewModelScope.launch {
            _state.update { it.copy(imageInputData = null) }
        }
    }

    /**
     * Only the four known message types get the flag. Other kinds are kept unchanged, and the list
     * is not passed through toMessageList here.
     */
    fun updateMessage(isMultiSelectMode: Boolean) {
        viewModelScope.launch {
            _state.update { state ->
                state.copy(messages = state.messages.toMutableList().map { item ->
                    when (item) {
                        is TextMessage -> item.copy(isMultiSelectMode = isMultiSelectMode)
                        is AudioAndTextMessage -> item.copy(isMultiSelectMode = isMultiSelectMode)
                        is ImageMessage -> item.copy(isMultiSelectMode = isMultiSelectMode)
                        is ImageAndTextMessage -> item.copy(isMultiSelectMode = isMultiSelectMode)
                        else -> item
                    }
                })
            }
        }
    }

    /**
     * Clears the non-streaming playback bookkeeping only. State and any playing audio are left as
     * they are.
     */
    fun resetState() {
        anchorMessageId = null
        pendingMessages.clear()
        audioQueueIndex = 0
    }

    /**
     * 直接处理音频状态
     */
    private fun applyAudioState(audioState: PlaybackState, message: AudioAndTextMessage) {
        // Each state sets both flags, so an item never shows playing and loading at once. Other
        // states are ignored.
        when (audioState) {
            is PlaybackState.Playing -> {
                updateAudioView(message.copy(isPlaying = true, isLoadingSound = false))
            }
            is PlaybackState.Loading -> {
                updateAudioView(message.copy(isPlaying = false, isLoadingSound = true))
            }
            is PlaybackState.Stopped -> {
                updateAudioView(message.copy(isPlaying = false, isLoadingSound = false))
            }
            else -> {}
        }
    }

    /**
     * The store is cleared before the list, so the screen empties only after the repository call
     * returns.
     */
    fun deleteAllMessages() {
        viewModelScope.launch {
            repository.deleteAll()
            _state.update { it.copy(messages = emptyList()) }
        }
    }

    private fun uploadImage(intent: Action.UploadImage) {
        viewModelScope.launch {
            // The uploaded data is kept in imageInputData until clearImageInputData or clear
            // resets it.
            repository.uploadImage(lifecycleOwner, intent.file)
                .catch { e -> _effects.send(Effect.ShowError(e.message.toString())) }
                .collect { result ->
                    result.onSuccess { data -> _state.update { it.copy(imageInputData = data) } }
                        .onFailure { e -> _effects.send(Effect.ShowError(e.message.toString())) }
                }
        }
    }

    /**
     * An empty id returns early, so a missing id on an exception never reaches the repository.
     */
    fun deleteMessageById(messageId: String) {
        if (messageId.isEmpty()) {
            return
        }
        viewModelScope.launch {
            repository.deleteMessage(conversationId, messageId)
            _state.update { current ->
                current.copy(messages = current.messages.filter { it.id != messageId }.toMessageList())
            }
            scrollToBottom(true)
        }
    }

    /**
     * Keeps the anchor. For ids [a,b,c,d] with anchor b, index 1 gives take(2) = [a,b]. An unknown
     * anchor leaves the list as it was.
     */
    fun deleteMessagesAfter(anchorId: String) {
        viewModelScope.launch {
            repository.deleteMessagesAfter(conversationId, anchorId)
            // 同时更新内存中的数据
            _state.update { state ->
                var messages = state.messages
                val index = messages.indexOfFirst { it.id == anchorId }
                if (index >= 0) {
                    messages = messages.take(index + 1)
                }
                state.copy(messages = messages.toMessageList())
            }
            scrollToBottom(true)
            _effects.send(Effect.ShowError(AppApplication.instance.getString(R.string.chat_msg_backtrack_success)))
        }
    }

    /**
     * Drops the anchor too. For ids [a,b,c,d] with anchor b, take(1) gives [a]. The success text
     * goes out through ShowError like an error.
     */
    fun deleteMessagesFrom(anchorId: String) {
        viewModelScope.launch {
            repository.deleteMessagesFrom(conversationId, anchorId)
            // 同时更新内存中的数据
            _state.update { state ->
                var messages = state.messages
                val index = messages.indexOfFirst { it.id == anchorId }
                if (index >= 0) {
                    messages = messages.take(index)
                }
                state.copy(messages = messages.toMessageList())
            }
            scrollToBottom(true)
            _effects.send(Effect.ShowError(AppApplication.instance.getString(R.string.chat_msg_withdraw_success)))
        }
    }

    // Shows the image message at once with its local preview, uploads the file, then sends the message with the uploaded image.
    fun handleSendGroupImageWithPreview(intent: Action.SendGroupImage) { viewModelScope.launch { val userMessageId = "user_" + System.currentTimeMillis(); val message = intent.toRequest(sseClientFactory).copy(id = userMessageId); changeMessageCollectSuccess(Message.toMessage(message)); try { val file = File(intent.imagePath); repository.uploadImage(lifecycleOwner, file).catch { e -> changeMessageCollectSuccess(Message.toMessage(message.copy(status = MessageStatus.FAILED))); changeMessageCollectFailure(e) }.collect { result -> result.onSuccess { data -> _state.update { it.copy(imageInputData = data?.copy(inputImagePath = intent.imagePath)) }; val finalMessage = intent.copy(imageUrl = data?.showUrl ?: "", imageId = data?.getResourceId() ?: "").toRequest(sseClientFactory).copy(id = userMessageId); changeMessageCollectSuccess(Message.toMessage(finalMessage)); val imageManager = finalMessage.messageManagerValue as? MessageManager.ImageManager; val width = imageManager?.imgWidth?.toString(); val height = imageManager?.imgHeight?.toString(); repository.sendGroupMessage(lifecycleOwner, conversationId, "2", data?.showUrl, message, width, height, intent.imagePath, userMessageId).catch { }.collect { changeMessageCollect(it) } }; result.onFailure { e -> changeMessageCollectSuccess(Message.toMessage(message.copy(status = MessageStatus.FAILED))); changeMessageCollectFailure(e) } } } catch (e: Exception) { changeMessageCollectSuccess(Message.toMessage(message.copy(status = MessageStatus.FAILED))); changeMessageCollectFailure(e) } } }

    /**
     * Only thrown errors are shown. A Result.failure that is emitted leaves aiInfoData unchanged
     * without a toast.
     */
    fun getAiInfo() {
        viewModelScope.launch {
            repository.loadAiInfo(lifecycleOwner, conversationId)
                .catch { e -> _effects.send(Effect.ShowError(e.message.toString())) }
                .collect { result ->
                    result.onSuccess { bean -> _state.update { it.copy(aiInfoData = bean) } }
                }
        }
    }
}
