/*
 * The request by which the user stops following another user (an author); user_id names that user.
 */
package com.peldavex.ai.http.api;

import androidx.annotation.Nullable;

import com.hjq.http.config.IRequestApi;

public final class UserUnFollowUserApi implements IRequestApi {

    private @Nullable String user_id;

    public @Nullable String getAuthorId() {
        return user_id;
    }

    public void setAuthorId(@Nullable String authorId) {
        this.user_id = authorId;
    }

    @Override
    public String getApi() {
        return "user/unFollowUser";
    }
}
