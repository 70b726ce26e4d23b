/*
 * Lets an AI write first or not (ai/setAiActiveStatus): active_status 1 or 0.
 */
package com.peldavex.ai.http.api;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

public final class AiSetAiActiveStatusApi implements IRequestApi {

    /**
     * This holds the AI's id. It is sent under the bare name id, not as ai_id like the chat
     * requests that carry an AI.
     */
    @Nullable
    private String id;

    /**
     * It is kept as a String, so the flag goes out exactly as passed, such as "1" or "0". No range
     * check happens here.
     */
    @Nullable
    private String active_status;

    @Nullable
    public String getId() {
        return id;
    }

    public void setId(@Nullable String id) {
        this.id = id;
    }

    @Nullable
    public String getActiveStatus() {
        return active_status;
    }

    public void setActiveStatus(@Nullable String activeStatus) {
        this.active_status = activeStatus;
    }

    @NonNull
    @Override
    public String getApi() {
        return "ai/setAiActiveStatus";
    }
}
