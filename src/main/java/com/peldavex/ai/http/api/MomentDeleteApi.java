/*
 * Describes the delete-moment request. Unlike MomentDetailApi and MomentLikeApi, its id field is
 * an Integer, so callers pass a numeric id rather than a String.
 */
package com.peldavex.ai.http.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class MomentDeleteApi implements IRequestApi {

    private @Nullable
    Integer id;

    public MomentDeleteApi() {
    }

    public @NonNull
    MomentDeleteApi setId(@Nullable Integer id) {
        this.id = id;
        return this;
    }

    @Override
    public @NonNull
    String getApi() {
        return "moment/deleteMoment";
    }
}
