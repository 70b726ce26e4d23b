/*
 * Describes the plot variant of the image-to-image request. It posts to the same ai/photoToPhoto
 * path as PhotoToPhotoApi and uses the same long-timeout client. It has no sex field, so that
 * parameter is never sent from here.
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
public final class PlotPhotoToPhotoApi implements IRequestApi, IRequestClient {

    private @Nullable
    String image;
    private @Nullable
    String painting_style;
    private @Nullable
    String scale;
    private @Nullable
    String text;

    public PlotPhotoToPhotoApi() {
    }

    public @NonNull
    PlotPhotoToPhotoApi setImage(@Nullable String image) {
        this.image = image;
        return this;
    }

    public @NonNull
    PlotPhotoToPhotoApi setPaintingStyle(@Nullable String painting_style) {
        this.painting_style = painting_style;
        return this;
    }

    public @NonNull
    PlotPhotoToPhotoApi setScale(@Nullable String scale) {
        this.scale = scale;
        return this;
    }

    public @NonNull
    PlotPhotoToPhotoApi setText(@Nullable String text) {
        this.text = text;
        return this;
    }

    @Override
    public @NonNull
    String getApi() {
        return "ai/photoToPhoto";
    }

    /**
     * Returns a fresh client built from the shared EasyConfig client each time it is called. The
     * global client is left untouched, and this request gets its own timeouts.
     */
    @Override
    public @NonNull
    OkHttpClient getOkHttpClient() {
        // Each timeout is 600 * 1000 = 600,000 ms, which is ten minutes.
        return EasyConfig.getInstance().getClient()
                .newBuilder()
                .readTimeout(600 * 1000, TimeUnit.MILLISECONDS)
                .writeTimeout(600 * 1000, TimeUnit.MILLISECONDS)
                .connectTimeout(600 * 1000, TimeUnit.MILLISECONDS)
                .build();
    }
}
