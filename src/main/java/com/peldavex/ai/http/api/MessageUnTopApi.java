/*
 * Describes the request that removes a message's pinned state. It carries one String id set
 * through a chained setter and otherwise mirrors MessageTopApi except for its path.
 */
package com.peldavex.ai.http.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class MessageUnTopApi implements IRequestApi {

    private @Nullable
    String id;

    public MessageUnTopApi() {
    }

    public @NonNull
    MessageUnTopApi setId(@Nullable String id) {
        this.id = id;
        return this;
    }

    @Override
    public @NonNull
    String getApi() {
        return "message/unTop";
    }
}
