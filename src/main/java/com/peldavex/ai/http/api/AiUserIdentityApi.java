/*
 * Who the user is for one AI (ai/setUserIdentity): a nickname, sex and identity text.
 */
package com.peldavex.ai.http.api;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

public final class AiUserIdentityApi implements IRequestApi {

    @Nullable
    private String id;

    @Nullable
    private String nickname;

    @Nullable
    private String identity;

    @Nullable
    private String sex;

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

    @Nullable
    public String getIdentity() {
        return identity;
    }

    public void setIdentity(@Nullable String identity) {
        this.identity = identity;
    }

    @Nullable
    public String getSex() {
        return sex;
    }

    public void setSex(@Nullable String sex) {
        this.sex = sex;
    }

    @NonNull
    @Override
    public String getApi() {
        return "ai/setUserIdentity";
    }
}
