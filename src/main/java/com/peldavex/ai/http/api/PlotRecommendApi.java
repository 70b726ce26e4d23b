/*
 * Describes a paged request for recommended plots under the square/ path. page and page_size are
 * Integers that stay null until they are set, and each setter returns this for chaining.
 */
package com.peldavex.ai.http.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class PlotRecommendApi implements IRequestApi {

    private @Nullable
    Integer page;
    private @Nullable
    Integer page_size;

    public PlotRecommendApi() {
    }

    public @NonNull
    PlotRecommendApi setPage(@Nullable Integer page) {
        this.page = page;
        return this;
    }

    public @NonNull
    PlotRecommendApi setPageSize(@Nullable Integer page_size) {
        this.page_size = page_size;
        return this;
    }

    @Override
    public @NonNull
    String getApi() {
        return "square/plotRecommend";
    }
}
