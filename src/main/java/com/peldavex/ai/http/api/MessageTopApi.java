/*
 * Describes the request that pins a message, identified by a String id. It pairs with
 * MessageUnTopApi, which sends the same single field to the message/unTop path instead.
 */
package com.peldavex.ai.http.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class MessageTopApi implements IRequestApi {

    private @Nullable
    String id;

    public MessageTopApi() {
    }

    public @NonNull
    MessageTopApi setId(@Nullable String id) {
        this.id = id;
        return this;
    }

    @Override
    public @NonNull
    String getApi() {
        return "message/top";
    }
}
