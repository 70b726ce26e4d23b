/*
 * Carries a single keys string for EasyHttp, set through a chaining setter. getApi supplies the
 * path that the library joins to the configured base URL.
 */
package com.peldavex.ai.http.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class CopyApi implements IRequestApi {

    @Nullable
    private String keys;

    @NonNull
    public final CopyApi setKeys(@Nullable String keys) {
        this.keys = keys;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "";
    }
}
