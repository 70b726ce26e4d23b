/*
 * Deletes a memory through memory/delete, identified by the single id parameter. setId stores it
 * and returns this for chaining before EasyHttp sends the request.
 */
package com.peldavex.ai.http.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class MemoryDeleteApi implements IRequestApi{
    @Nullable
    private String id;

    @NonNull
    public final MemoryDeleteApi setId(@Nullable String id) {
        this.id = id;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "memory/delete";
    }
}
