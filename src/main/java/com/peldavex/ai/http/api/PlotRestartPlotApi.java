/*
 * Describes the restart-plot request, carrying a single String id. It matches PlotRemovePlotApi
 * field for field, so swapping the two classes would change only the path called.
 */
package com.peldavex.ai.http.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class PlotRestartPlotApi implements IRequestApi {

    private @Nullable
    String id;

    public PlotRestartPlotApi() {
    }

    public @NonNull
    PlotRestartPlotApi setId(@Nullable String id) {
        this.id = id;
        return this;
    }

    @Override
    public @NonNull
    String getApi() {
        return "plot/restartPlot";
    }
}
