/*
 * Asks the server to restart a conversation and sends one Result with the response data into the
 * producer's channel. Group chats post PlotRestartPlotApi, and other chats post AiRestartApi. Both
 * branches decode into HttpData<Any>, so the success check that follows handles either request the
 * same way.
 */
package com.peldavex.ai.chat

import androidx.lifecycle.LifecycleOwner

import app.resources.R

import com.peldavex.ai.app.AppApplication
import com.peldavex.ai.extendedfunction.firstNonEmpty
import com.peldavex.ai.http.api.AiRestartApi
import com.peldavex.ai.http.api.PlotRestartPlotApi
import com.peldavex.ai.http.model.HttpData
import com.hjq.http.EasyHttp
import com.hjq.http.model.ResponseClass

import kotlinx.coroutines.channels.ProducerScope

suspend fun ProducerScope<Result<Any?>>.aiRestartFlow(
    isGroupChat: Boolean,
    lifecycleOwner: LifecycleOwner,
    id: String,
) {
    try {
        val response = if (isGroupChat) {
            EasyHttp.post(lifecycleOwner)
                .api(
                    PlotRestartPlotApi().setId(id)
                )
                .execute(object : ResponseClass<HttpData<Any>>() {})
        } else {
            EasyHttp.post(lifecycleOwner)
                .api(
                    AiRestartApi().apply {
                        setAiId(id)
                    }
                )
                .execute(object : ResponseClass<HttpData<Any>>() {})
        }

        // A null response and a response whose isSuccess is false both take the failure path, even
        // when data is present.
        if (response != null && response.isSuccess()) {
            this.send(Result.success(response.data))
        } else {
            // Falls back to a local message when the server gives none
            this.send(
                Result.failure(
            Throwable(
                    firstNonEmpty(
                        response?.message,
                        AppApplication.getInstance().getString(R.string.chat_msg_restart_failed)
                    )
            )
                )
            )
        }

    } catch (e: Throwable) {
        // Exceptions from execute, such as network errors, reach the collector as a failed Result
        // instead of propagating out of the producer.
        this.send(Result.failure(e))
    }
}
