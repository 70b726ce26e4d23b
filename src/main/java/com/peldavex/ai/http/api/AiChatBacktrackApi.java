/*
 * Drops a one-to-one chat back to a message on the server (ai/chatBacktrack): type 1 keeps the
 * message and drops what followed it (backtrack), type 2 drops it too (withdraw).
 */
package com.peldavex.ai.http.api;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

public final class AiChatBacktrackApi implements IRequestApi {

    @Nullable
    private String ai_id;

    @Nullable
    private String msg_id;

    @Nullable
    private String type;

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

    @Nullable
    public String getType() {
        return type;
    }

    public void setType(@Nullable String type) {
        this.type = type;
    }

    @Nullable
    public String getMsgType() {
        return type;
    }

    public void setMsgType(@Nullable String msgType) {
        this.type = msgType;
    }

    @NonNull
    @Override
    public String getApi() {
        return "ai/chatBacktrack";
    }
}
