/*
 * Restarts a one-to-one chat (ai/restart): the server forgets the conversation with the AI.
 */
package com.peldavex.ai.http.api;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

public final class AiRestartApi implements IRequestApi {

    @Nullable
    private String ai_id;

    @Nullable
    public String getAiId() {
        return ai_id;
    }

    public void setAiId(@Nullable String aiId) {
        this.ai_id = aiId;
    }

    @NonNull
    @Override
    public String getApi() {
        return "ai/restart";
    }
}
