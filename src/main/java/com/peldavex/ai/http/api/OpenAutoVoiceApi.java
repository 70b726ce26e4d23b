/*
 * Describes the request to the openAutoVoice recharge endpoint, carrying category_id as a String.
 * Unlike MomentRegisterApi, where category_id is a fixed int, here the caller supplies the value.
 */
package com.peldavex.ai.http.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class OpenAutoVoiceApi implements IRequestApi {

    private @Nullable
    String category_id;

    public OpenAutoVoiceApi() {
    }

    public @NonNull
    OpenAutoVoiceApi setCategoryId(@Nullable String category_id) {
        this.category_id = category_id;
        return this;
    }

    @Override
    public @NonNull
    String getApi() {
        return "user_recharge/openAutoVoice";
    }
}
