/*
 * Withdraws a chat message with a blocking EasyHttp POST and sends the outcome into the caller's
 * producer channel. A group chat uses the plot backtrack API and a single-AI chat uses the AI
 * backtrack API. Both send the given id and message id with type "2".
 */
package com.peldavex.ai.chat

import androidx.lifecycle.LifecycleOwner
import app.resources.R
import com.peldavex.ai.app.AppApplication
import com.peldavex.ai.extendedfunction.firstNonEmpty
import com.peldavex.ai.http.api.AiChatBacktrackApi
import com.peldavex.ai.http.api.PlotChatBacktrackApi
import com.peldavex.ai.http.model.HttpData
import com.hjq.http.EasyHttp
import com.hjq.http.model.ResponseClass
import kotlinx.coroutines.channels.ProducerScope

suspend fun ProducerScope<Result<Any?>>.aiChatRetract(
    isGroupChat: Boolean,
    lifecycleOwner: LifecycleOwner,
    id: String,
    msgId: String,
) {
    try {
        val data = if (isGroupChat) {
            EasyHttp.post(lifecycleOwner).api(PlotChatBacktrackApi().setPlotId(id).setMsgId(msgId).setType("2")).execute(object : ResponseClass<HttpData<Any?>>() {})
        } else {
            EasyHttp.post(lifecycleOwner).api(AiChatBacktrackApi().apply {
                this.aiId = id
                this.msgId = msgId
                this.msgType = "2"
            }).execute(object : ResponseClass<HttpData<Any?>>() {})
        }

        // A null response and a response flagged unsuccessful both take the failure branch.
        if (data?.isSuccess == true) {
            send(Result.success(data.data))
        } else {
            // The failure text is chosen by firstNonEmpty from the server message and the local
            // withdraw-failed string.
            send(Result.failure(Throwable(firstNonEmpty(data?.message, AppApplication.instance.getString(R.string.chat_msg_withdraw_failed)))))
        }
    } catch (e: Throwable) {
        // Exceptions thrown by either request are sent as a failure result rather than escaping
        // the producer.
        send(Result.failure(e))
    }
}
