/*
 * Calls lottery/receive through EasyHttp with a single id parameter. setId stores it without
 * checks, and it is sent under the field name when the request runs.
 */
package com.peldavex.ai.http.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class LotteryReceiveApi implements IRequestApi {

    @Nullable
    private String id;

    @NonNull
    public final LotteryReceiveApi setId(@Nullable String id) {
        this.id = id;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "lottery/receive";
    }
}
