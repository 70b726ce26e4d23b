/*
 * Requests records from chat/getPlotRecord through EasyHttp for the plot given by plot_id. Paging
 * can use page and page_size, and the request can also carry the last message id and timestamp the
 * caller already holds. The class only stores these values and does not check that they agree with
 * each other.
 */
package com.peldavex.ai.http.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class ChatGetPlotRecordApi implements IRequestApi{

    @Nullable
    private String last_message_id;
    @Nullable
    private String last_timestamp;
    /**
     * page and page_size are boxed Integers, so leaving them unset keeps them null rather than
     * zero.
     */
    @Nullable
    private Integer page;
    @Nullable
    private Integer page_size;
    @Nullable
    private String plot_id;

    @NonNull
    public final ChatGetPlotRecordApi setLastMessageId(@Nullable String last_message_id) {
        this.last_message_id = last_message_id;
        return this;
    }

    @NonNull
    public final ChatGetPlotRecordApi setLastTimestamp(@Nullable String last_timestamp) {
        this.last_timestamp = last_timestamp;
        return this;
    }

    @NonNull
    public final ChatGetPlotRecordApi setPage(@Nullable Integer page) {
        this.page = page;
        return this;
    }

    @NonNull
    public final ChatGetPlotRecordApi setPageSize(@Nullable Integer page_size) {
        this.page_size = page_size;
        return this;
    }

    @NonNull
    public final ChatGetPlotRecordApi setPlotId(@Nullable String plot_id) {
        this.plot_id = plot_id;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "chat/getPlotRecord";
    }
}
