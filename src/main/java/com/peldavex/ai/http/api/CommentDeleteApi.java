/*
 * Asks comment/delete, through EasyHttp, to remove the comment whose id is set with setId. The id
 * is sent as a string parameter named id.
 */
package com.peldavex.ai.http.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class CommentDeleteApi implements IRequestApi{

    @Nullable
    private String id;

    @NonNull
    public final CommentDeleteApi setId(@Nullable String id) {
        this.id = id;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "comment/delete";
    }
}
