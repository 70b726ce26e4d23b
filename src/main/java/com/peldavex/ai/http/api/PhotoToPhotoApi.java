/*
 * Describes a long-running image-to-image request: image, painting_style, scale, text and sex are
 * sent to ai/photoToPhoto. Because the class also implements IRequestClient, EasyHttp sends it
 * with the OkHttpClient returned below instead of the shared default.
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
public final class PhotoToPhotoApi implements IRequestApi, IRequestClient {

    private @Nullable
    String image;
    private @Nullable
    String painting_style;
    private @Nullable
    String scale;
    private @Nullable
    String text;
    private @Nullable
    String sex;

    public PhotoToPhotoApi() {
    }

    public @NonNull
    PhotoToPhotoApi setImage(@Nullable String image) {
        this.image = image;
        return this;
    }

    public @NonNull
    PhotoToPhotoApi setPaintingStyle(@Nullable String painting_style) {
        this.painting_style = painting_style;
        return this;
    }

    public @NonNull
    PhotoToPhotoApi setScale(@Nullable String scale) {
        this.scale = scale;
        return this;
    }

    public @NonNull
    PhotoToPhotoApi setText(@Nullable String text) {
        this.text = text;
        return this;
    }

    public @NonNull
    PhotoToPhotoApi setSex(@Nullable String sex) {
        this.sex = sex;
        return this;
    }

    @Override
    public @NonNull
    String getApi() {
        return "ai/photoToPhoto";
    }

    /**
     * Derives a client from the shared EasyConfig client through newBuilder. It keeps the shared
     * settings and connection pool and overrides only the three timeouts. A new client is built on
     * every call.
     */
    @Override
    public @NonNull
    OkHttpClient getOkHttpClient() {
        // 600 * 1000 ms is 600,000 ms, which gives ten minutes each for the read, write and
        // connect timeouts.
        return EasyConfig.getInstance().getClient()
                .newBuilder()
                .readTimeout(600 * 1000, TimeUnit.MILLISECONDS)
                .writeTimeout(600 * 1000, TimeUnit.MILLISECONDS)
                .connectTimeout(600 * 1000, TimeUnit.MILLISECONDS)
                .build();
    }
}
