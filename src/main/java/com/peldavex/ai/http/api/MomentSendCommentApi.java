/*
 * Describes the request that posts a comment on a moment. content holds the text, moment_id picks
 * the moment, and parent_id is a separate Integer that only its own setter fills.
 */
package com.peldavex.ai.http.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class MomentSendCommentApi implements IRequestApi {

    private @Nullable
    String content;
    private @Nullable
    Integer moment_id;
    /**
     * This stays null unless setParentId is called, because Integer fields default to null rather
     * than 0.
     */
    private @Nullable
    Integer parent_id;

    public MomentSendCommentApi() {
    }

    public @NonNull
    MomentSendCommentApi setContent(@Nullable String content) {
        this.content = content;
        return this;
    }

    public @NonNull
    MomentSendCommentApi setMomentId(@Nullable Integer moment_id) {
        this.moment_id = moment_id;
        return this;
    }

    public @NonNull
    MomentSendCommentApi setParentId(@Nullable Integer parent_id) {
        this.parent_id = parent_id;
        return this;
    }

    @Override
    public @NonNull
    String getApi() {
        return "moment/momentComment";
    }
}
