/*
 * Posts a speech-synthesis request through EasyHttp, tied to the given lifecycle owner, and sends
 * the outcome into the producer channel as a Result. The Result is a success carrying the response
 * data, or a failure carrying a message or the caught exception.
 */
package com.peldavex.ai.chat

import androidx.lifecycle.LifecycleOwner
import com.peldavex.ai.app.AppApplication
import com.peldavex.ai.extendedfunction.firstNonEmpty
import com.peldavex.ai.http.api.AiSpeechSynthesisApi
import com.hjq.http.EasyHttp
import kotlinx.coroutines.channels.ProducerScope
import app.resources.R

suspend fun ProducerScope<Result<AiSpeechSynthesisApi.Bean?>>.getAudioFile2AiCommon(
    lifecycleOwner: LifecycleOwner,
    text: String,
    source: String,
    mixTimbreId: String
) {
    try {
        val response = EasyHttp.post(lifecycleOwner)
            .api(
                AiSpeechSynthesisApi().apply {
                    this@apply.text = text
                    // The remark flag is "1" only when source is exactly "4". Any other value,
                    // including an empty string, gives "0".
                    this@apply.isOpenRemark = if (source == "4") "1" else "0"
                    this.mixTimbreId = mixTimbreId
                }
            )
            .execute(AiCommonSpeechResponse())
        if (response != null && response.isSuccess) {
            val traceId = response.data?.traceId
            // A reported success still fails when data or its traceId is null or empty. A null
            // message then falls back to toast_failure.
            if (traceId.isNullOrEmpty()) {
                send(Result.failure(Throwable(response.message ?: AppApplication.instance.getString(R.string.toast_failure))))
            } else {
                send(Result.success(response.data))
            }
        } else {
            // This covers both a null response and isSuccess being false; the response message and
            // the request-error string go to firstNonEmpty, which chooses the text.
            send(
                Result.failure(
                    (Throwable(
                        firstNonEmpty(
                            response?.message,
                            AppApplication.instance.getString(R.string.chat_msg_request_error)
                        )
                    ))
                )
            )
        }
    } catch (e: Throwable) {
        // Anything thrown while requesting or handling the response becomes a failure Result
        // instead of escaping the producer.
        send(Result.failure(e))
    }
}
