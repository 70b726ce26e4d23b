/*
 * Uploads a chat record as a JSON string to chat/importRecord. By also implementing
 * IRequestClient, it gives EasyHttp a dedicated OkHttpClient for this request instead of the
 * shared one.
 */
package com.peldavex.ai.http.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestClient;

import annotations.NonNull;
import annotations.Nullable;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

@StabilityInferred(parameters = 0)
public final class ChatImportRecordApi implements IRequestApi, IRequestClient {

    @Nullable
    private String json_data;

    @NonNull
    public final ChatImportRecordApi setJsonData(@Nullable String json_data) {
        this.json_data = json_data;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "chat/importRecord";
    }

    @NonNull
    @Override
    public OkHttpClient getOkHttpClient() {
        // newBuilder starts from the global client, so its interceptors, connection pool and other
        // settings are shared and only the timeouts differ.
        OkHttpClient.Builder builder = EasyConfig.getInstance().getClient().newBuilder();
        // 600 * 1000 ms is 600 seconds, or ten minutes, applied to reading, writing and connecting
        // alike.
        builder.readTimeout(600 * 1000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(600 * 1000, TimeUnit.MILLISECONDS);
        builder.connectTimeout(600 * 1000, TimeUnit.MILLISECONDS);
        return builder.build();
    }
}
