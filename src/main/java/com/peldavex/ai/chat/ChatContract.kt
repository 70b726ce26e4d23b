/*
 * Defines the chat screen's contract: an immutable State snapshot, the Action intents the screen
 * sends, and one-shot Effect events. Actions are plain data values; some also turn their own
 * fields into a ChatMessage through toRequest, or into an EnhancedLifecycleAwareSSEClient through
 * createSseClient. Both methods take a ChatRequestBuilder, and createSseClient also takes a
 * LifecycleOwner, from the caller. Because the builder and owner are passed in and not stored, the
 * actions stay comparable values. When an action has both methods, the caller decides whether to
 * call one, the other or both.
 */
package com.peldavex.ai.chat

import androidx.lifecycle.LifecycleOwner
import app.chat.message.Message
import request.ChatRequestBuilder
import chat.store.ChatMessage
import com.peldavex.ai.bean.ChatInfoBean
import com.peldavex.ai.http.api.AiInfoApi
import com.peldavex.ai.http.api.AiReSayApi
import com.peldavex.ai.http.api.AiReplyForecastApi
import com.peldavex.ai.http.api.ChatGetRecordApi
import com.peldavex.ai.http.api.UpdateImageApi
import com.peldavex.ai.sse.EnhancedLifecycleAwareSSEClient
import com.peldavex.ai.sse.MsgData
import java.io.File

/**
 * Namespace only: State, Action and Effect are nested here so callers refer to them as
 * ChatContract.State, ChatContract.Action and ChatContract.Effect.
 */
object ChatContract {
    /**
     * 界面状态（Model-View）
     */
    data class State(
        val messages: List<Message> = emptyList(),
        val isLoading: Boolean = false,
        val isLoadingMore: Boolean = false,
        val isLoadingMessage: Boolean = false,
        val isLoadingMessageNow: Boolean = false,
        val scrollToEnd: Boolean = false,
        val error: String? = null,
        val code: String? = null,
        val chatModelId: String? = null,
        val imageInputData: UpdateImageApi.Bean? = null,
        val aiReplyForecastData: AiReplyForecastApi.Bean? = null,
        val aiReSayData: AiReSayApi.Bean? = null,
        val aiInfoData: AiInfoApi.Bean? = null,
        val chatInfoBean: ChatInfoBean? = null
    )

    /**
     * 用户意图（View-Model）
     */
    sealed class Action {
        /**
         * Back, LoadHistory, Refresh, LoadMore and LoadAiInfo carry no data, so each is a single
         * shared object and can be compared by identity.
         */
        object Back : Action()
        object LoadHistory : Action()
        object Refresh : Action()
        object LoadMore : Action()
        object LoadAiInfo : Action()
        /**
         * Rebuilds a stream request from an already shown message rather than from new input. The
         * result is nullable: only ImageMessage and TextMessage produce a client, so the caller
         * must handle null for every other Message subtype.
         */
        data class RetryFailedMessage(val conversationId: String, val failedMessage: Message) : Action() {
            fun createSseClient(builder: ChatRequestBuilder, lifecycleOwner: LifecycleOwner): EnhancedLifecycleAwareSSEClient? {
                return when (failedMessage) {
                    is Message.ImageMessage -> {
                        // Uses the same chatType and msgType as SendImage.createSseClient, with
                        // urlText as the message text. The width and height values are turned into
                        // strings with toString because the builder takes String arguments here.
                        builder.i(
                            owner = lifecycleOwner,
                            conversationId = conversationId,
                            chatType = "1",
                            msgType = "2",
                            msgText = failedMessage.urlText,
                            width = failedMessage.imgWidthValue.toString(),
                            height = failedMessage.imgHeightValue.toString(),
                            imagePath = failedMessage.pathText
                        )
                    }

                    is Message.TextMessage -> {
                        // Uses the same chatType, msgType and arguments as
                        // SendText.createSseClient, so retrying a failed text builds the same
                        // request as the first send.
                        builder.i(
                            owner = lifecycleOwner,
                            conversationId = conversationId,
                            chatType = "1",
                            msgType = "1",
                            msgText = failedMessage.content
                        )
                    }

                    else -> {
                        // Any other message kind cannot be retried, so no client is created.
                        null
                    }

                }
            }
        }

        //ai对话业务
        data class SendText(val conversationId: String, val text: String) : Action() {
            /**
             * Returns what builder.n builds from conversationId and text. It opens no stream;
             * createSseClient is a separate call.
             */
            fun toRequest(builder: ChatRequestBuilder): ChatMessage =
                builder.n(conversationId, text)

            fun createSseClient(builder: ChatRequestBuilder, lifecycleOwner: LifecycleOwner): EnhancedLifecycleAwareSSEClient {
                // The caller's LifecycleOwner is forwarded unchanged. The action never keeps a
                // reference to it.
                return builder.i(
                    owner = lifecycleOwner, // 使用传入的LifecycleOwner
                    conversationId = conversationId,
                    chatType = "1",
                    msgType = "1",
                    msgText = text
                )
            }
        }

        data class SendImage(
            val conversationId: String,
            val imagePath: String,
            val imageUrl: String,
            val imageId: String
        ) : Action() {
            fun toRequest(builder: ChatRequestBuilder): ChatMessage =
                builder.k(conversationId, imagePath, imageUrl)

            /**
             * width and height default to null, so a caller that does not know the image size can
             * omit them. They are forwarded to the builder unchanged.
             */
            fun createSseClient(
                builder: ChatRequestBuilder,
                lifecycleOwner: LifecycleOwner,
                width: String? = null,
                height: String? = null
            ): EnhancedLifecycleAwareSSEClient {
                return builder.i(
                    owner = lifecycleOwner,
                    conversationId = conversationId,
                    chatType = "1",
                    msgType = "2",
                    msgText = imageUrl,
                    width = width,
                    height = height,
                    imagePath = imagePath
                )
            }
        }

        /**
         * Carries both an image and text. toRequest passes both to builder.j, and createSseClient
         * packs both into a single msgText.
         */
        data class SendImageAndText(
            val conversationId: String,
            val imagePath: String,
            val imageUrl: String,
            val imageId: String,
            val content: String,
        ) : Action() {
            fun toRequest(builder: ChatRequestBuilder): ChatMessage =
                builder.j(conversationId, imagePath, imageUrl, content)

            fun createSseClient(
                builder: ChatRequestBuilder,
                lifecycleOwner: LifecycleOwner,
                width: String? = null,
                height: String? = null
            ): EnhancedLifecycleAwareSSEClient {
                // The image URL is wrapped between the two markers and the text follows directly.
                // For example, imageUrl "a.jpg" and content "hi" give
                // "<img-start>a.jpg<img_end>hi". width, height and imagePath are passed as
                // separate arguments, not inside the text.
                return builder.i(
                    owner = lifecycleOwner,
                    conversationId = conversationId,
                    chatType = "1",
                    msgType = "4",
                    msgText = "<img-start>$imageUrl<img_end>$content",
                    width = width,
                    height = height,
                    imagePath = imagePath
                )
            }
        }

        /**
         * Carries the message being acted on plus the replacement content the user supplied.
         */
        data class AiRewrite(
            val item: Message,
            val content: String,
        ) : Action()

        /**
         * AiReSay, AiChatRetract, AiChatBacktrack, AiChatDelete and AddMemory each carry only the
         * target Message. Which operation runs is decided by the action type alone.
         */
        data class AiReSay(val item: Message) : Action()
        data class AiChatRetract(val item: Message) : Action()
        data class AiChatBacktrack(val item: Message) : Action()
        data class AiChatDelete(val item: Message) : Action()
        data class AddMemory(val item: Message) : Action()

        /**
         * Carries a local File; this action holds no conversation id.
         */
        data class UploadImage(val file: File) : Action()
        /**
         * Stop, Pause and Resume carry no data; their handling depends entirely on the receiver.
         */
        object Stop : Action()

        object Pause : Action()
        object Resume : Action()

        // Sent by the chat screen: stop what plays before messages change, start over, ask for
        // reply suggestions, and a call with the AI checked or ended.
        object ClearMessages : Action()
        object AiRestart : Action()
        object AiReplyForecastRequest : Action()
        object CallRequest : Action()

        //群聊消息处理
        data class TransferChange(
            val conversationId: String,
            val msgData: MsgData?,
            val msgId: String?,
        ) : Action()

        /**
         * Passes the clicked item together with its Int position, so the handler receives both
         * values at once.
         */
        data class OnAudioClicked(
            val item: Message,
            val position: Int
        ) : Action()

        //发送文本
        data class SendGroupText(
            val conversationId: String,
            val text: String
        ) : Action() {
            /**
             * Makes the same builder.n call as SendText.toRequest. It has no createSseClient, so
             * this action yields only a ChatMessage.
             */
            fun toRequest(builder: ChatRequestBuilder): ChatMessage =
                builder.n(conversationId, text)
        }

        //发送转账
        data class SendTransferSelf(
            val conversationId: String,
            val content: String,
            val isSelf: Boolean = true
        ) : Action() {
            /**
             * Calls builder.p with a blank remark and no TransferData. isSelf defaults to true
             * unless the caller overrides it.
             */
            fun toRequest(builder: ChatRequestBuilder): ChatMessage =
                builder.p(
                    conversationId,
                    content,
                    "",
                    null,
                    isSelf
                )
        }

        //发送转账
        data class SendTransfer(
            val conversationId: String,
            val content: String,
            val transferRemark: String,
            val data: ChatGetRecordApi.TransferData,
            val isSelf: Boolean = true
        ) : Action() {
            /**
             * Passes every field to builder.p in constructor order: conversationId, content,
             * transferRemark, data, isSelf.
             */
            fun toRequest(builder: ChatRequestBuilder): ChatMessage =
                builder.p(
                    conversationId,
                    content,
                    transferRemark,
                    data,
                    isSelf
                )

            fun createSseClient(builder: ChatRequestBuilder, lifecycleOwner: LifecycleOwner): EnhancedLifecycleAwareSSEClient {
                // The stream request sends content as msgText and transferRemark as the them
                // argument. The TransferData and isSelf go only through toRequest, not into this
                // request.
                return builder.i(
                    owner = lifecycleOwner,
                    conversationId = conversationId,
                    chatType = "1",
                    msgType = "9",
                    msgText = content,
                    them = transferRemark,
                )
            }
        }

        data class SendCallSelf(
            val conversationId: String,
            val content: String,
            val isSelf: Boolean = true
        ) : Action() {
            /**
             * Passes conversationId, content and isSelf to builder.b. isSelf defaults to true.
             */
            fun toRequest(builder: ChatRequestBuilder): ChatMessage =
                builder.b(
                    conversationId,
                    content,
                    isSelf
                )
        }

        //发送公告
        data class SendNotice(
            val conversationId: String,
            val text: String
        ) : Action() {
            /**
             * Passes conversationId and text to builder.m.
             */
            fun toRequest(builder: ChatRequestBuilder): ChatMessage =
                builder.m(conversationId, text)
        }

        //发送介绍
        data class SendIntroduction(
            val conversationId: String,
            val text: String,
            val nickname: String
        ) : Action() {
            /**
             * Passes nickname along with the text to builder.l.
             */
            fun toRequest(builder: ChatRequestBuilder): ChatMessage =
                builder.l(conversationId, text, nickname)
        }

        //发送图片
        data class SendGroupImage(
            val conversationId: String,
            val imagePath: String,
            val imageUrl: String,
            val imageId: String
        ) : Action() {
            /**
             * Makes the same builder.k call as SendImage.toRequest, but offers no stream client.
             * imageId is not passed to the builder.
             */
            fun toRequest(builder: ChatRequestBuilder): ChatMessage =
                builder.k(conversationId, imagePath, imageUrl)
        }

        data class SendTips(
            val conversationId: String,
            val text: String,
            val textBtn: String
        ) : Action() {
            /**
             * Passes the text and the button text (textBtn) to builder.o as separate arguments.
             */
            fun toRequest(builder: ChatRequestBuilder): ChatMessage =
                builder.o(conversationId, text, textBtn)
        }

        //发送音频和文本
        data class SendAudioAndText(
            val conversationId: String,
            val text: String
        ) : Action() {
            /**
             * Passes conversationId and text to builder.a.
             */
            fun toRequest(builder: ChatRequestBuilder): ChatMessage =
                builder.a(conversationId, text)
        }

        //发送ai请求
        data class SendGroupAiReply(
            val conversationId: String,
            val aiId: String?
        ) : Action() {
            /**
             * Calls builder.g instead of builder.i and sends no message text. aiId is nullable and
             * is forwarded as is, so the builder receives null when no id is set.
             */
            fun createSseClient(builder: ChatRequestBuilder, lifecycleOwner: LifecycleOwner): EnhancedLifecycleAwareSSEClient {
                return builder.g(
                    owner = lifecycleOwner,
                    conversationId = conversationId,
                    aiId = aiId,
                )
            }
        }
    }

    /**
     * 副作用（Effect-Model-View）
     */

    sealed class Effect {
        /**
         * Effects are one-shot events kept apart from State, so that redrawing the screen from
         * State does not show the same error twice.
         */
        data class ShowError(val message: String) : Effect()
        /**
         * Carries an explicit flag, so the same effect type can request scrolling to the end or
         * not.
         */
        data class ScrollToEnd(val isScrollToEnd: Boolean) : Effect()
        /**
         * Carries the Message that was sent, so the receiver gets the value itself and does not
         * have to look it up in State.messages.
         */
        data class MessageSent(val message: Message) : Effect()
        /**
         * A single effect type that shows or hides a dialog through isShow.
         */
        data class ShowDialog(val isShow: Boolean) : Effect()
    }
}
