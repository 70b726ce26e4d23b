/*
 * Deletes one message of a one-to-one chat on the server (ai/deleteRecord).
 */
package com.peldavex.ai.http.api;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

/**
 * ai_id picks the AI's chat and msg_id the message inside it. Both are sent under these field
 * names and stay null until their setters run.
 */
public final class AiDeleteRecordApi implements IRequestApi {

    @Nullable
    private String ai_id;

    @Nullable
    private String msg_id;

    @Nullable
    public String getAiId() {
        return ai_id;
    }

    public void setAiId(@Nullable String aiId) {
        this.ai_id = aiId;
    }

    @Nullable
    public String getMsgId() {
        return msg_id;
    }

    public void setMsgId(@Nullable String msgId) {
        this.msg_id = msgId;
    }

    @NonNull
    @Override
    public String getApi() {
        // The path is relative, so the request's base address completes it.
        return "ai/deleteRecord";
    }
}
