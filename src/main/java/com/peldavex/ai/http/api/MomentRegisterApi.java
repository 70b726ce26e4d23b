/*
 * Describes the invite-to-moments request, which sends ai_ids as a single String together with a
 * fixed category_id.
 */
package com.peldavex.ai.http.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class MomentRegisterApi implements IRequestApi {
    /**
     * There is no setter for this field, so every instance keeps the value 74.
     */
    private int category_id = 74;
    private @Nullable
    String ai_ids;

    public MomentRegisterApi() {
    }

    public @NonNull
    MomentRegisterApi setAiIds(@Nullable String ai_ids) {
        this.ai_ids = ai_ids;
        return this;
    }

    @Override
    public @NonNull
    String getApi() {
        return "moment/inviteJoinMoment";
    }
}
