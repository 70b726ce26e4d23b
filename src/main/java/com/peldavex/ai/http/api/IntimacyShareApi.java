/*
 * Calls intimacy/share through EasyHttp with one parameter, ai_id. setAiId stores it as given,
 * null included, and returns this so the call can be chained.
 */
package com.peldavex.ai.http.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class IntimacyShareApi implements IRequestApi{

    @Nullable
    private String ai_id;

    @NonNull
    public final IntimacyShareApi setAiId(@Nullable String ai_id) {
        this.ai_id = ai_id;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "intimacy/share";
    }
}
