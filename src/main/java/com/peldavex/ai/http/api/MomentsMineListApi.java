/*
 * Describes a paged request for the user's own moments. Unlike MomentsFriendListApi it has no
 * ai_id, only page and page_size, both Integers that stay null until they are set.
 */
package com.peldavex.ai.http.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class MomentsMineListApi implements IRequestApi {

    private @Nullable
    Integer page;
    private @Nullable
    Integer page_size;

    public MomentsMineListApi() {
    }

    public @NonNull
    MomentsMineListApi setPage(@Nullable Integer page) {
        this.page = page;
        return this;
    }

    public @NonNull
    MomentsMineListApi setPageSize(@Nullable Integer page_size) {
        this.page_size = page_size;
        return this;
    }

    @Override
    public @NonNull
    String getApi() {
        return "moment/myMomentList";
    }
}
