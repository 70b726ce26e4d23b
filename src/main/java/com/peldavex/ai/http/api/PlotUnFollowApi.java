/*
 * Leaves a group (plot/unFollow).
 */
package com.peldavex.ai.http.api;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

public final class PlotUnFollowApi implements IRequestApi {

    /**
     * This is the only parameter, sent as id. Nothing here checks it before the request is built.
     */
    @Nullable
    private String id;

    @Nullable
    public String getId() {
        return id;
    }

    public void setId(@Nullable String id) {
        this.id = id;
    }

    @NonNull
    @Override
    public String getApi() {
        return "plot/unFollow";
    }
}
