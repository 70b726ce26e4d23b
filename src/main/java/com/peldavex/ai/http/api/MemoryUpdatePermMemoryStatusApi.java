/*
 * Sets a status for the permanent memory of the AI given by ai_id through
 * memory/updatePermMemoryStatus. status is a free-form String here, so no value is checked or
 * limited on this side.
 */
package com.peldavex.ai.http.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class MemoryUpdatePermMemoryStatusApi implements IRequestApi{

    @Nullable
    private String ai_id;
    @Nullable
    private String status;

    @NonNull
    public final MemoryUpdatePermMemoryStatusApi setAiId(@Nullable String ai_id) {
        this.ai_id = ai_id;
        return this;
    }

    @NonNull
    public final MemoryUpdatePermMemoryStatusApi setStatus(@Nullable String status) {
        this.status = status;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "memory/updatePermMemoryStatus";
    }
}
