/*
 * Describes the like request for a moment, with one String id set by a chained setter. getApi
 * returns the relative path that EasyHttp appends to the configured server address.
 */
package com.peldavex.ai.http.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class MomentLikeApi implements IRequestApi {

    private @Nullable
    String id;

    public MomentLikeApi() {
    }

    public @NonNull
    MomentLikeApi setId(@Nullable String id) {
        this.id = id;
        return this;
    }

    @Override
    @NonNull
    public String getApi() {
        return "moment/momentLike";
    }
}
