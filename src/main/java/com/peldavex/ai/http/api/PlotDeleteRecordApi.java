/*
 * Describes the request that deletes a record from a plot chat, identified by msg_id together with
 * plot_id. Both setters return this, so a caller can write new
 * PlotDeleteRecordApi().setMsgId(m).setPlotId(p).
 */
package com.peldavex.ai.http.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class PlotDeleteRecordApi implements IRequestApi {

    private @Nullable
    String msg_id;
    private @Nullable
    String plot_id;

    public PlotDeleteRecordApi() {
    }

    public @NonNull
    PlotDeleteRecordApi setMsgId(@Nullable String msg_id) {
        this.msg_id = msg_id;
        return this;
    }

    public @NonNull
    PlotDeleteRecordApi setPlotId(@Nullable String plot_id) {
        this.plot_id = plot_id;
        return this;
    }

    @Override
    public @NonNull
    String getApi() {
        return "plot/deleteRecord";
    }
}
