/*
 * Updates an existing memory through memory/update. id selects the memory and content carries the
 * new text, and both are sent as request parameters named after the fields.
 */
package com.peldavex.ai.http.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class MemoryUpdateApi implements IRequestApi{

    @Nullable
    private String content;
    @Nullable
    private String id;

    @NonNull
    public final MemoryUpdateApi setContent(@Nullable String content) {
        this.content = content;
        return this;
    }

    @NonNull
    public final MemoryUpdateApi setId(@Nullable String id) {
        this.id = id;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "memory/update";
    }
}
