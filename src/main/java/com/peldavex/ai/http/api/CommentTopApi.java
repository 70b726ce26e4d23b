/*
 * Sends comment/top an id and a type through EasyHttp. Chained setters store the two values as
 * strings, and they become request parameters named after the fields when the request runs.
 */
package com.peldavex.ai.http.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class CommentTopApi implements IRequestApi{

    @Nullable
    private String id;
    @Nullable
    private String type;

    @NonNull
    public final CommentTopApi setId(@Nullable String id) {
        this.id = id;
        return this;
    }

    @NonNull
    public final CommentTopApi setType(@Nullable String type) {
        this.type = type;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "comment/top";
    }
}
