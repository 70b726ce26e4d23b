/*
 * Describes the reply-forecast request for a plot, sending one String id set through a chained
 * setter. getApi gives the path relative to the configured server.
 */
package com.peldavex.ai.http.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class PlotReplyForecastApi implements IRequestApi {

    private @Nullable
    String id;

    public PlotReplyForecastApi() {
    }

    public @NonNull
    PlotReplyForecastApi setId(@Nullable String id) {
        this.id = id;
        return this;
    }

    @Override
    public @NonNull
    String getApi() {
        return "plot/replyForecast";
    }
}
