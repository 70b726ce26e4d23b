/*
 * Describes a delete-message request for the EasyHttp client: the caller sets the id through the
 * chained setter, and getApi supplies the path relative to the configured server.
 */
package com.peldavex.ai.http.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class MessageDeleteApi implements IRequestApi {

    private @Nullable
    String id;

    public MessageDeleteApi() {
    }

    public @NonNull
    MessageDeleteApi setId(@Nullable String id) {
        this.id = id;
        return this;
    }

    @Override
    public @NonNull
    String getApi() {
        return "message/delete";
    }
}
