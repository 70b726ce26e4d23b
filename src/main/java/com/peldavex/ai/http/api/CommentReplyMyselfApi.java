/*
 * Fetches from comment/replyMyself using only paging parameters. page and page_size are nullable
 * Integers that stay null until set, and their setters return this so both can be set in one
 * expression.
 */
package com.peldavex.ai.http.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class CommentReplyMyselfApi implements IRequestApi {

    @Nullable
    private Integer page;
    @Nullable
    private Integer page_size;

    @NonNull
    public final CommentReplyMyselfApi setPage(@Nullable Integer page) {
        this.page = page;
        return this;
    }

    @NonNull
    public final CommentReplyMyselfApi setPageSize(@Nullable Integer page_size) {
        this.page_size = page_size;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "comment/replyMyself";
    }
}
