/*
 * Asks the server to regenerate an AI reply to a message and sends the outcome into the producer
 * channel. Request errors are caught by the inner try, which sends a failure and leaves bean null.
 * A returned bean is judged by statusValue. With status 1, a non-empty list succeeds and an empty
 * list fails. Status 0 fails with the create-failed text.
 */
package com.peldavex.ai.chat

import androidx.lifecycle.LifecycleOwner
import app.resources.R
import com.peldavex.ai.app.AppApplication
import com.peldavex.ai.http.api.AiReSayApi
import com.hjq.http.EasyHttp
import kotlinx.coroutines.channels.ProducerScope

suspend fun ProducerScope<Result<AiReSayApi.Bean>>.aiReSay(
    lifecycleOwner: LifecycleOwner,
    id: String,
    msgId: String,
) {
    try {
        // A failed request is reported once and ends the flow without a result
        val bean = try {
            val data = EasyHttp.post(lifecycleOwner).api(AiReSayApi().setAiId(id).setMsgId(msgId).setMsgType("1")).execute(AiReSayResponse())

            data?.data
        } catch (e: Throwable) {
            send(Result.failure(e))
            null
        }

        if (bean != null) {
            // Status values other than 0 and 1 match no branch and send nothing. A null bean from
            // an empty response also sends nothing.
            when (bean.statusValue) {
                1 -> {
                    if (bean.listValue.isNullOrEmpty()) {
                        send(Result.failure(Throwable(AppApplication.instance.getString(R.string.chat_msg_not_data))))
                    } else {
                        send(Result.success(bean))
                    }
                }

                0 -> {
                    send(Result.failure(Throwable(AppApplication.instance.getString(R.string.chat_msg_create_failed))))
                }
            }
        }
    } catch (e: Exception) {
        send(Result.failure(e))
    }
}
