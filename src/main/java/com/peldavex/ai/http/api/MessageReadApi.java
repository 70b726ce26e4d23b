/*
 * Describes a mark-read request for messages, keyed by ai_id plus a type string. Both setters
 * return the same instance, so they can be chained before the object is passed to EasyHttp.
 */
package com.peldavex.ai.http.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class MessageReadApi implements IRequestApi {

    private @Nullable
    String ai_id;
    private @Nullable
    String type;

    public MessageReadApi() {
    }

    public @NonNull
    MessageReadApi setAiId(@Nullable String ai_id) {
        this.ai_id = ai_id;
        return this;
    }

    public @NonNull
    MessageReadApi setType(@Nullable String type) {
        this.type = type;
        return this;
    }

    @Override
    public @NonNull
    String getApi() {
        return "message/read";
    }
}
