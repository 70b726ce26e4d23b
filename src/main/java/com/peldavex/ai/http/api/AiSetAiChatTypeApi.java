/*
 * How an AI replies to the user (ai/setAiChatType): chat_type is the mode's id.
 */
package com.peldavex.ai.http.api;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

public final class AiSetAiChatTypeApi implements IRequestApi {

    /**
     * Field names double as parameter names, so renaming ai_id or chat_type changes what the
     * server receives.
     */
    @Nullable
    private String ai_id;

    /**
     * It holds the mode's id as given. Nothing here limits it to known modes, and it stays null if
     * never set.
     */
    @Nullable
    private String chat_type;

    @Nullable
    public String getAiId() {
        return ai_id;
    }

    public void setAiId(@Nullable String aiId) {
        this.ai_id = aiId;
    }

    @Nullable
    public String getChatType() {
        return chat_type;
    }

    public void setChatType(@Nullable String chatType) {
        this.chat_type = chatType;
    }

    @NonNull
    @Override
    public String getApi() {
        return "ai/setAiChatType";
    }
}
