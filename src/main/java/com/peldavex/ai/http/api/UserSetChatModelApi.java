/*
 * The language model the user chats with an AI on (user/setChatModel): id is the model's.
 */
package com.peldavex.ai.http.api;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

public final class UserSetChatModelApi implements IRequestApi {

    @Nullable
    private String ai_id;

    @Nullable
    private String id;

    @Nullable
    public String getAiId() {
        return ai_id;
    }

    public void setAiId(@Nullable String aiId) {
        this.ai_id = aiId;
    }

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
        return "user/setChatModel";
    }
}
