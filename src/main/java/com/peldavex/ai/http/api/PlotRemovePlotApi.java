/*
 * Describes the remove-plot request, carrying one String id. It shares its shape with
 * PlotFollowApi and PlotRestartPlotApi, so only getApi tells them apart.
 */
package com.peldavex.ai.http.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class PlotRemovePlotApi implements IRequestApi {

    private @Nullable
    String id;

    public PlotRemovePlotApi() {
    }

    public @NonNull
    PlotRemovePlotApi setId(@Nullable String id) {
        this.id = id;
        return this;
    }

    @Override
    public @NonNull
    String getApi() {
        return "plot/removePlot";
    }
}
