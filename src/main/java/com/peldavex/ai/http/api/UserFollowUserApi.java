/*
 * The request by which the user follows another user (an author); author_id names that user.
 */
package com.peldavex.ai.http.api;

import androidx.annotation.Nullable;

import com.hjq.http.config.IRequestApi;

public final class UserFollowUserApi implements IRequestApi {

    private @Nullable String author_id;

    public @Nullable String getAuthorId() {
        return author_id;
    }

    public void setAuthorId(@Nullable String authorId) {
        this.author_id = authorId;
    }

    @Override
    public String getApi() {
        return "user/followUser";
    }
}
