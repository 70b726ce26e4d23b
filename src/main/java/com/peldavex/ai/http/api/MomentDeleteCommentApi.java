/*
 * Describes the request that deletes one comment on a moment, identified by an Integer id. It
 * follows the same chained-setter shape as MomentDeleteApi but targets the comment path.
 */
package com.peldavex.ai.http.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class MomentDeleteCommentApi implements IRequestApi {

    private @Nullable
    Integer id;

    public MomentDeleteCommentApi() {
    }

    public @NonNull
    MomentDeleteCommentApi setId(@Nullable Integer id) {
        this.id = id;
        return this;
    }

    @Override
    public @NonNull
    String getApi() {
        return "moment/deleteMomentComment";
    }
}
