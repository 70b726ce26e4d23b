/*
 * Asks the server to roll a chat back to a message. Group chats use the plot endpoint and other
 * chats use the AI endpoint, and the outcome is sent to the producer scope as a single Result.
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

class AiChatBacktrackFlow(
    private val isGroupChat: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private val id: String,
    private val msgId: String,
) {
    suspend operator fun invoke(
        scope: ProducerScope<Result<Any?>>
    ) {
        try {
            // Both branches send msgId and type "1". They differ only in the API class and whether
            // id fills plotId or aiId.
            val data = if (isGroupChat) {
                EasyHttp.post(lifecycleOwner)
                    .api(
                        PlotChatBacktrackApi()
                            .setPlotId(id)
                            .setMsgId(this@AiChatBacktrackFlow.msgId)
                            .setType("1")
                    )
                    .execute(object : ResponseClass<HttpData<Any?>?>() {})
            } else {
                EasyHttp.post(lifecycleOwner)
                    .api(
                        AiChatBacktrackApi()
                            .apply { aiId = id }
                            .apply { this.msgId = this@AiChatBacktrackFlow.msgId }
                            .apply { type = "1" }
                    )
                    .execute(object : ResponseClass<HttpData<Any?>?>() {})
            }
            // Failure covers a null response or a false isSuccess. The backtrack-failed string is
            // passed to firstNonEmpty with the server message.
            if (data != null && data.isSuccess) {
                scope.send(Result.success(data.data))
            } else {
                scope.send(
                    Result.failure(
                        Throwable(
                            data?.message.firstNonEmpty(
                                AppApplication.context.getString(R.string.chat_msg_backtrack_failed)
                            )
                        )
                    )
                )
            }
        } catch (t: Throwable) {
            // Thrown errors, such as a failed request, are sent as failures rather than propagated
            // to the producer.
            scope.send(Result.failure(t))
        }
    }
}
