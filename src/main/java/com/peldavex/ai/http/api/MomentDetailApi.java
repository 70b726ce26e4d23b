/*
 * Describes the request that fetches one moment's details, taking its id as a String, whereas the
 * moment delete requests take Integer ids.
 */
package com.peldavex.ai.http.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class MomentDetailApi implements IRequestApi {

    private @Nullable
    String id;

    public MomentDetailApi() {
    }

    public @NonNull
    MomentDetailApi setId(@Nullable String id) {
        this.id = id;
        return this;
    }

    @Override
    public @NonNull
    String getApi() {
        return "moment/momentInfo";
    }
}
