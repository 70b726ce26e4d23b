/*
 * Fetches reply suggestions for a chat and sends one Result into the producer's channel. Group
 * chats post PlotReplyForecastApi with the id, and other chats post AiReplyForecastApi with it as
 * aiId. Both requests decode into the same Bean type, so the status check afterwards serves either
 * one. A status other than 0 or 1 sends nothing.
 */
package com.peldavex.ai.chat

import androidx.lifecycle.LifecycleOwner

import app.resources.R

import com.peldavex.ai.app.AppApplication
import com.peldavex.ai.http.api.AiReplyForecastApi
import com.peldavex.ai.http.api.PlotReplyForecastApi
import com.peldavex.ai.http.model.HttpData
import com.hjq.http.EasyHttp
import com.hjq.http.model.ResponseClass

import kotlinx.coroutines.channels.ProducerScope

suspend fun ProducerScope<Result<AiReplyForecastApi.Bean>>.aiReplyForecastFlow(
    isGroupChat: Boolean,
    lifecycleOwner: LifecycleOwner,
    id: String,
) {
    try {
        val bean = try {
            if (isGroupChat) {
                EasyHttp.post(lifecycleOwner)
                    .api(PlotReplyForecastApi().setId(id))
                    .execute(object : ResponseClass<HttpData<AiReplyForecastApi.Bean>>() {})
                    ?.data
            } else {
                EasyHttp.post(lifecycleOwner)
                    .api(AiReplyForecastApi().setAiId(id))
                    .execute(object : ResponseClass<HttpData<AiReplyForecastApi.Bean>>() {})
                    ?.data
            }
        } catch (e: Throwable) {
            // A request failure is reported here and becomes null, so the early return below stops
            // without sending a second result.
            this.send(Result.failure(e))
            null
        }

        if (bean == null) return

        when (bean.statusValue) {
            1 -> {
                // A null list counts as empty, so status 1 with no items becomes a failure rather
                // than an empty success.
                if (bean.listValue?.isNotEmpty() == true) {
                    this.send(Result.success(bean))
                } else {
                    this.send(Result.failure(Throwable(AppApplication.getInstance().getString(R.string.chat_msg_not_data))))
                }
            }

            0 -> {
                this.send(Result.failure(Throwable(AppApplication.getInstance().getString(R.string.chat_msg_reply_failed))))
            }
        }
    } catch (e: Exception) {
        this.send(Result.failure(e))
    }
}
