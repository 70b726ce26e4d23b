/*
 * Describes the plot resay request: id selects the target, content carries text, and msg_key and
 * msg_time are sent alongside. All four are Strings, so a timestamp must be formatted by the
 * caller before setMsgTime.
 */
package com.peldavex.ai.http.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class PlotReSayApi implements IRequestApi {

    private @Nullable
    String content;
    private @Nullable
    String id;
    private @Nullable
    String msg_key;
    /**
     * This is a String rather than a number, so whatever the caller passes is sent unchanged.
     */
    private @Nullable
    String msg_time;

    public PlotReSayApi() {
    }

    public @NonNull
    PlotReSayApi setContent(@Nullable String content) {
        this.content = content;
        return this;
    }

    public @NonNull
    PlotReSayApi setId(@Nullable String id) {
        this.id = id;
        return this;
    }

    public @NonNull
    PlotReSayApi setMsgKey(@Nullable String msg_key) {
        this.msg_key = msg_key;
        return this;
    }

    public @NonNull
    PlotReSayApi setMsgTime(@Nullable String msg_time) {
        this.msg_time = msg_time;
        return this;
    }

    @Override
    public @NonNull
    String getApi() {
        return "plot/resay";
    }
}
