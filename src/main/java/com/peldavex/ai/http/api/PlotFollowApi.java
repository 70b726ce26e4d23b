/*
 * Describes the follow request for a plot, carrying only a String id. It has the same shape as
 * PlotRemovePlotApi and PlotRestartPlotApi, which differ only in their paths.
 */
package com.peldavex.ai.http.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class PlotFollowApi implements IRequestApi {

    private @Nullable
    String id;

    public PlotFollowApi() {
    }

    public @NonNull
    PlotFollowApi setId(@Nullable String id) {
        this.id = id;
        return this;
    }

    @Override
    public @NonNull
    String getApi() {
        return "plot/follow";
    }
}
