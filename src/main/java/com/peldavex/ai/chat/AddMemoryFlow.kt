/*
 * Posts a memory entry of type "2" for the given id. Exactly one Result goes to the producer
 * scope: the response data on success, otherwise a failure.
 */
package com.peldavex.ai.chat

import androidx.lifecycle.LifecycleOwner
import app.resources.R
import com.peldavex.ai.app.AppApplication
import com.peldavex.ai.extendedfunction.firstNonEmpty
import com.peldavex.ai.http.api.MemoryCreateApi
import com.peldavex.ai.http.model.HttpData
import com.hjq.http.EasyHttp
import com.hjq.http.model.ResponseClass
import kotlinx.coroutines.channels.ProducerScope

class AddMemoryFlow(
    private val lifecycleOwner: LifecycleOwner,
    private val id: String,
    private val content: String,
) {
    suspend operator fun invoke(
        scope: ProducerScope<Result<Any?>>
    ) {
        try {
            val data = EasyHttp.post(lifecycleOwner)
                .api(
                    MemoryCreateApi()
                        .setAiId(id)
                        .setType("2")
                        .setContent(this@AddMemoryFlow.content)
                )
                .execute(object : ResponseClass<HttpData<Any?>?>() {})
            // A null response and a false isSuccess both count as failure. The localized
            // request-error string is passed to firstNonEmpty alongside the server message.
            if (data != null && data.isSuccess) {
                scope.send(Result.success(data.data))
            } else {
                scope.send(
                    Result.failure(
                        Throwable(
                            data?.message.firstNonEmpty(
                                AppApplication.context.getString(R.string.chat_msg_request_error)
                            )
                        )
                    )
                )
            }
        } catch (t: Throwable) {
            // Any throwable from the request or the sends above becomes a failure instead of
            // escaping the flow.
            scope.send(Result.failure(t))
        }
    }
}
