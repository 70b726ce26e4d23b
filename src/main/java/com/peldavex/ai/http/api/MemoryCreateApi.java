/*
 * Creates a memory through memory/create for the AI named by ai_id, sending its content and a type
 * as strings. Setters store each argument without checks and return this, so the object is built
 * in one chained expression and then handed to EasyHttp.
 */
package com.peldavex.ai.http.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class MemoryCreateApi implements IRequestApi{

    @Nullable
    private String ai_id;
    @Nullable
    private String content;
    @Nullable
    private String type;

    @NonNull
    public final MemoryCreateApi setAiId(@Nullable String ai_id) {
        this.ai_id = ai_id;
        return this;
    }

    @NonNull
    public final MemoryCreateApi setContent(@Nullable String content) {
        this.content = content;
        return this;
    }

    @NonNull
    public final MemoryCreateApi setType(@Nullable String type) {
        this.type = type;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "memory/create";
    }
}
