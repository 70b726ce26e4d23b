package com.peldavex.ai.chat

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.peldavex.ai.app.AppApplication
import com.peldavex.ai.db.converters.MessageManager
import com.peldavex.ai.http.api.AiInfoApi
import com.peldavex.ai.http.api.UpdateImageApi
import status.MessageStatus
import chat.model.MessageType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.chat.message.Message
import app.resources.R
import chat.store.ChatMessage

/**
 * @Description: This is ChatViewModel
 */
class ChatViewModel(
    savedStateHandle: SavedStateHandle
) : BaseMviViewModel<ChatContract.ChatState, ChatContract.ChatIntent, ChatContract.ChatEffect>(
    savedStateHandle
) {

    /** AI 信息的收集器 */
    private inner class AiInfoCollector : FlowCollector<Result<AiInfoApi.Bean>> {
        override suspend fun emit(value: Result<AiInfoApi.Bean>) {
            value.onSuccess { data ->
                _state.update { it.copy(aiInfoData = data) }
                // Fired only after aiInfoData is already in state.
                trigger.fire()
            }

            // A null error message is sent as the text "null", since toString is called on the
            // nullable value.
            value.onFailure { error ->
                effectChannel.send(ChatContract.ChatEffect.ShowErrorEffect(error.message.toString()))
            }
        }
    }

    /** AI 信息的错误处理器 */
    private inner class AiInfoErrorHandler {
        suspend operator fun invoke(flow: FlowCollector<Result<AiInfoApi.Bean>>, cause: Throwable) {
            effectChannel.send(ChatContract.ChatEffect.ShowErrorEffect(cause.message.toString()))
        }
    }

    /** 上传图片的错误处理器 */
    private inner class UploadImageErrorHandler {
        /**
         * The cause message is formatted into the resource string and may be null.
         */
        suspend operator fun invoke(collector: FlowCollector<Result<UpdateImageApi.Bean>>, cause: Throwable) {
            val context = AppApplication.getContext()
            effectChannel.send(
                ChatContract.ChatEffect.ShowErrorEffect(
                    context.getString(
                        R.string.chat_msg_file_failed,
                        cause.message
                    )
                )
            )
        }
    }

    private inner class ToRetryMessageErrorHandler {
        suspend operator fun invoke(flowCollector: FlowCollector<Result<Message>>, cause: Throwable) {
            // 错误直接忽略
        }
    }

    private inner class ToRetryGroupMessageErrorHandler {
        suspend operator fun invoke(flowCollector: FlowCollector<Result<Message>>, cause: Throwable) {
            // 错误直接忽略
        }
    }

    private fun sendTransferSelfMessage(intent: ChatContract.ChatIntent.SendTransferSelfMessageIntent) {
        viewModelScope.launch {
            val chat = intent.toRequest(sseClientFactory)

            val new = Message.from(chat)

            // Appends to the end and asks the view to scroll there.
            _state.update {
                it.copy(
                    messages = it.messages + new,
                    scrollToEnd = true
                )
            }
        }
    }

    /**
     * Single and group retries share handleRetriedMessage, so both update state the same way.
     */
    private inner class RetryMessageCollector : FlowCollector<Result<Message>> {
        override suspend fun emit(value: Result<Message>) {
            handleRetriedMessage(value)
        }
    }

    private inner class RetryGroupMessageCollector : FlowCollector<Result<Message>> {
        override suspend fun emit(value: Result<Message>) {
            handleRetriedMessage(value)
        }
    }

    private fun transferChangeMessage(intent: ChatContract.ChatIntent.TransferChangeMessageIntent) {
        viewModelScope.launch {
            // With null msgData nothing happens: no state change and no appended message.
            intent.msgData?.let { data ->
                val transfer = data.transfer
                // The new record is marked SENT and stamped with the local clock at creation. A
                // null msg_content becomes an empty string.
                val chat = ChatMessage(
                    sendTime = System.currentTimeMillis(),
                    msgType = MessageType.TRANSFER_SELF,
                    conversationId = conversationId,
                    content = data.msg_content.orEmpty(),
                    msgStatus = MessageStatus.SENT,
                    msgExtra = MessageManager.TransferManager(transfer),
                )

                val new = Message.from(chat)

                // 更新原转账消息的状态，并追加新消息
                _state.update { state ->
                    state.copy(
                        messages = state.messages.map {
                            // Only the entry whose msgId matches and that is a TransferMessage
                            // gets new transfer fields. Every other message passes through
                            // unchanged, and the new message is appended after the map, so it
                            // lands last.
                            if (it.msgId == intent.msgId && it is Message.TransferMessage) {
                                // If transferDataValue is null, transferData stays null. If
                                // transfer is null, amount, expireTime and status are all
                                // overwritten with null.
                                it.copy(
                                    transferData = it.transferDataValue?.copy(
                                        amount = transfer?.amount,
                                        expireTime = transfer?.expireTime,
                                        status = transfer?.status,
                                    )
                                )
                            } else {
                                it
                            }
                        } + new,
                        scrollToEnd = true
                    )
                }
            }
        }
    }

}
