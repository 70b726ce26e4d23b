/*
 * Sends one rewrite request and emits its outcome into the caller's producer channel. Group chats
 * call PlotRewriteApi and other chats call AiRewriteApi. Both send the same ids and content with
 * type "1", and both parse into AiRewriteApi.Bean. Each call sends exactly one Result: the bean, a
 * failure when no data came back, or the exception that was thrown.
 */
package com.peldavex.ai.chat

import androidx.lifecycle.LifecycleOwner
import com.peldavex.ai.http.api.AiRewriteApi
import com.peldavex.ai.http.api.PlotRewriteApi
import com.hjq.http.EasyHttp
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<Result<AiRewriteApi.Bean>>.aiRewriteFromServerBlock(
    isGroupChat: Boolean,
    lifecycleOwner: LifecycleOwner,
    aiId: String,
    msgId: String,
    content:String
) {
    try {
        val re = if (isGroupChat) {
            EasyHttp.post(lifecycleOwner)
                .api(
                    PlotRewriteApi().apply {
                        this.aiId = aiId
                        this.msgId = msgId
                        this.type = "1"
                        this.content = content
                    }
                )
                .execute(PlotRewriteResponse())?.data
        } else {
            EasyHttp.post(lifecycleOwner)
                .api(
                    AiRewriteApi().apply {
                        this.aiId = aiId
                        this.msgId = msgId
                        this.type = "1"
                        this.content = content
                    }
                )
                .execute(AiRewriteResponse())?.data
        }
        // A null parsed reply and a null data field both end up as the "Response is null" failure.
        re?.let {
            send(Result.success(it))
        } ?: send(
            Result.failure(
                IllegalStateException("Response is null")
            )
        )
    } catch (e: Throwable) {
        send(Result.failure(e))
    }
}
