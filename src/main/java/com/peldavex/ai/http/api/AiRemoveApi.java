/*
 * Asks ai/remove to delete one of the user's own AI roles, whose id is set with setId (or as the
 * Kotlin property id).
 */
package com.peldavex.ai.http.api;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

public final class AiRemoveApi implements IRequestApi {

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
        return "ai/remove";
    }
}
