/*
 * Pairs an id with a type for the comment/unLike endpoint. The object is built with chained
 * setters and passed to EasyHttp, which then sends its fields as parameters under their own names.
 */
package com.peldavex.ai.http.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class CommentUnLikeApi implements IRequestApi {

    @Nullable
    private String id;
    @Nullable
    private String type;

    @NonNull
    public final CommentUnLikeApi setId(@Nullable String id) {
        this.id = id;
        return this;
    }

    @NonNull
    public final CommentUnLikeApi setType(@Nullable String type) {
        this.type = type;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "comment/unLike";
    }
}
