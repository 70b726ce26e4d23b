/*
 * The user's own name for a group (plot/setAiNickname).
 */
package com.peldavex.ai.http.api;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

public final class PlotSetAiNicknameApi implements IRequestApi {

    /**
     * The group's id is sent as id. The id and nickname accessors match AiSetAiNicknameApi, so
     * both can be filled alike.
     */
    @Nullable
    private String id;

    /**
     * It is sent as given, with no length or empty check here.
     */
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
        return "plot/setAiNickname";
    }
}
