/*
 * Gives an AI the user's own name for it (its remark) in the user's chats (ai/setAiNickname).
 */
package com.peldavex.ai.http.api;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

public final class AiSetAiNicknameApi implements IRequestApi {

    @Nullable
    private String id;

    @Nullable
    private String nickname;

    @Nullable
    public String getId() {
        return id;
    }

    public void setId(@Nullable String id) {
        this.id = id;
    }

    @Nullable
    public String getNickname() {
        return nickname;
    }

    public void setNickname(@Nullable String nickname) {
        this.nickname = nickname;
    }

    @NonNull
    @Override
    public String getApi() {
        return "ai/setAiNickname";
    }
}
