/*
 * Requests MiniMax speech synthesis and sends the outcome into the producer channel as a Result.
 * It follows the same steps as getAudioFile2AiCommon, but it also sends the timbre id. It checks
 * and reports errors from the nested MiniMax payload rather than the outer response.
 */
package com.peldavex.ai.chat

import androidx.lifecycle.LifecycleOwner
import com.peldavex.ai.app.AppApplication
import com.peldavex.ai.extendedfunction.firstNonEmpty
import com.peldavex.ai.http.api.AiMiniMaxSpeechSynthesisApi
import com.hjq.http.EasyHttp
import kotlinx.coroutines.channels.ProducerScope
import app.resources.R

suspend fun ProducerScope<Result<AiMiniMaxSpeechSynthesisApi.Bean?>>.getAudioFile2AiMiniMax(
    lifecycleOwner: LifecycleOwner,
    text: String,
    timbreId: String,
    source: String,
    mixTimbreId: String
) {
    try {
        val response = EasyHttp.post(lifecycleOwner)
            .api(
                AiMiniMaxSpeechSynthesisApi().apply {
                    setText(text)
                    setTimbreId(timbreId)
                    // As in the common path, only source "4" turns the remark flag on.
                    setIsOpenRemark(if (source == "4") "1" else "0")
                    setMixTimbreId(mixTimbreId)
                    // The output format is fixed to "url" for every call.
                    setOutputFormat("url")
                }
            )
            .execute(MiniMaxSpeechResponse())
        if (response != null && response.isSuccess) {
            // Here traceId holds the nested audio value; a null at either data level makes it
            // null.
            val traceId = response.data?.data?.audio
            // Success also needs a non-empty data.audio.
            if (traceId.isNullOrEmpty()) {
                // Here the error text comes from base_resp.status_msg, not response.message,
                // and falls back to toast_failure.
                send(Result.failure(Throwable(response.data?.base_resp?.status_msg ?: AppApplication.instance.getString(R.string.toast_failure))))
            } else {
                // The whole outer data, including base_resp, is passed on, not only the audio
                // value.
                send(Result.success(response.data))
            }
        } else {
            // For a null response or isSuccess false, the outer message and the request-error
            // string go to firstNonEmpty.
            send(Result.failure(Throwable(firstNonEmpty(
                response?.message,
                AppApplication.instance.getString(R.string.chat_msg_request_error)
            ))))
        }
    } catch (e: Throwable) {
        // Thrown errors become a failure Result instead of escaping the producer.
        send(Result.failure(e))
    }
}
