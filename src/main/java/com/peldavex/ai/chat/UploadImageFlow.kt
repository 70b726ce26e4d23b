/*
 * Uploads a file through EasyHttp and emits the returned bean as a success on the producer
 * channel, or any exception as a failure.
 */
package com.peldavex.ai.chat

import androidx.lifecycle.LifecycleOwner
import com.peldavex.ai.http.api.UpdateImageApi
import com.hjq.http.EasyHttp
import kotlinx.coroutines.channels.ProducerScope
import java.io.File

internal suspend fun ProducerScope<Result<UpdateImageApi.Bean>>.uploadImageFlow(
    lifecycleOwner: LifecycleOwner,
    file: File,
) {
    try {
        // If the response or its data is null, the function returns without emitting anything.
        val bean = runCatching {
            EasyHttp.post(lifecycleOwner)
                .api(
                    UpdateImageApi().setFile(file),
                )
                .execute(UploadImageResponse())
        }.getOrElse { throwable ->
            send(Result.failure(throwable))
            return
        }?.data ?: return

        send(Result.success(bean))
    } catch (throwable: Exception) {
        send(Result.failure(throwable))
    }
}
