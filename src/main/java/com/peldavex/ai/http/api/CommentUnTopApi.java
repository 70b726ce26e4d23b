/*
 * Holds the id and type for a comment/unTop call through EasyHttp. It mirrors the fields of
 * CommentTopApi, so a caller can build either request from the same two values.
 */
package com.peldavex.ai.http.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class CommentUnTopApi implements IRequestApi {

    @Nullable
    private String id;
    @Nullable
    private String type;

    @NonNull
    public final CommentUnTopApi setId(@Nullable String id) {
        this.id = id;
        return this;
    }

    @NonNull
    public final CommentUnTopApi setType(@Nullable String type) {
        this.type = type;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "comment/unTop";
    }
}
