/*
 * Follows or unfollows an AI based on its current state and sends the outcome into the producer
 * channel. Only isFollow == 1 unfollows, while 0, null or any other value follows. On success, a
 * change_square_by_id event carrying the AI id is posted before the result is sent.
 */
package com.peldavex.ai.chat

import androidx.lifecycle.LifecycleOwner
import app.resources.R
import com.peldavex.ai.app.AppApplication
import com.peldavex.ai.event.AppEvent
import com.peldavex.ai.extendedfunction.firstNonEmpty
import com.peldavex.ai.http.api.AiFollowAiApi
import com.peldavex.ai.http.api.AiUnFollowAiApi
import com.hjq.http.EasyHttp
import kotlinx.coroutines.channels.ProducerScope

/***
 * AI关注和取消关注
 */
suspend fun ProducerScope<Result<Any?>>.aiFollow(
    isFollow: Int?,
    lifecycleOwner: LifecycleOwner,
    id: String,
) {
    try {
        val data = if (isFollow != 1) {
            EasyHttp.post(lifecycleOwner).api(AiFollowAiApi().apply {
                this.aiId = id
            }).execute(AiFollowResponse())
        } else {
            EasyHttp.post(lifecycleOwner).api(AiUnFollowAiApi().apply {
                this.aiId = id
            }).execute(AiUnfollowResponse())
        }

        if (data?.isSuccess == true) {
            AppEvent.KeyValueEvent("change_square_by_id", id).post()
            send(Result.success(data.data))
        } else {
            // A null or unsuccessful response fails with the server message or the generic
            // request-error text.
            send(Result.failure(Throwable(firstNonEmpty(data?.message, AppApplication.instance.getString(R.string.chat_msg_request_error)))))
        }
    } catch (e: Throwable) {
        // Exceptions from either request also end as a failure result.
        send(Result.failure(e))
    }
}
