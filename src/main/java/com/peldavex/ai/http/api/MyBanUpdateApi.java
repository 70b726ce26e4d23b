/*
 * Describes the request that changes a user's ban status. author_id names the target and status
 * carries the new state as a String. Its path lies under author/, unlike the user/ path used by
 * MyBanListApi.
 */
package com.peldavex.ai.http.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class MyBanUpdateApi implements IRequestApi {

    private @Nullable
    String author_id;
    private @Nullable
    String status;

    public MyBanUpdateApi() {
    }

    public @NonNull
    MyBanUpdateApi setAuthorId(@Nullable String author_id) {
        this.author_id = author_id;
        return this;
    }

    public @NonNull
    MyBanUpdateApi setStatus(@Nullable String status) {
        this.status = status;
        return this;
    }

    @Override
    public @NonNull
    String getApi() {
        return "author/banUser";
    }
}
