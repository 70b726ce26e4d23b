/*
 * Describes a paged request for the moments list of one AI, selected by ai_id, with page and
 * page_size choosing which slice comes back. All three fields are boxed Integers that stay null
 * until their setters run.
 */
package com.peldavex.ai.http.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class MomentsFriendListApi implements IRequestApi {

    private @Nullable
    Integer ai_id;
    private @Nullable
    Integer page;
    private @Nullable
    Integer page_size;

    public MomentsFriendListApi() {
    }

    public @NonNull
    MomentsFriendListApi setAiId(@Nullable Integer ai_id) {
        this.ai_id = ai_id;
        return this;
    }

    public @NonNull
    MomentsFriendListApi setPage(@Nullable Integer page) {
        this.page = page;
        return this;
    }

    public @NonNull
    MomentsFriendListApi setPageSize(@Nullable Integer page_size) {
        this.page_size = page_size;
        return this;
    }

    @Override
    public @NonNull
    String getApi() {
        // This is a relative path; the host part comes from the EasyHttp global configuration.
        return "moment/aiMomentList";
    }
}
