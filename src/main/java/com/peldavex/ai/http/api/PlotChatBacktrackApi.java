/*
 * Describes the plot chat backtrack request. plot_id selects the plot, msg_id selects a message,
 * and type is a String sent alongside them. PlotDeleteRecordApi uses the same msg_id and plot_id
 * pair without type, so these two requests must keep that pair consistent.
 */
package com.peldavex.ai.http.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class PlotChatBacktrackApi implements IRequestApi {

    private @Nullable
    String msg_id;
    private @Nullable
    String plot_id;
    private @Nullable
    String type;

    public PlotChatBacktrackApi() {
    }

    public @NonNull
    PlotChatBacktrackApi setMsgId(@Nullable String msg_id) {
        this.msg_id = msg_id;
        return this;
    }

    public @NonNull
    PlotChatBacktrackApi setPlotId(@Nullable String plot_id) {
        this.plot_id = plot_id;
        return this;
    }

    public @NonNull
    PlotChatBacktrackApi setType(@Nullable String type) {
        this.type = type;
        return this;
    }

    @Override
    public @NonNull
    String getApi() {
        return "plot/chatBacktrack";
    }
}
