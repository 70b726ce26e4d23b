/*
 * Describes the request that sets the moments background image. It carries only a resource_id
 * String, and its chained setter returns this so the call can feed directly into the request
 * builder.
 */
package com.peldavex.ai.http.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class MomentBGSetting implements IRequestApi {

    private @Nullable
    String resource_id;

    public MomentBGSetting() {
    }

    public @NonNull
    MomentBGSetting setResourceId(@Nullable String resource_id) {
        this.resource_id = resource_id;
        return this;
    }

    @Override
    public @NonNull
    String getApi() {
        return "moment/setMomentBgImage";
    }
}
