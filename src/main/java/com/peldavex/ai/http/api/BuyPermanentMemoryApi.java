/*
 * Builds a user_recharge/buyPermanentMemory request for EasyHttp from two identifiers, ai_id and
 * category_id. Each setter stores its argument unchanged, including null, and returns the same
 * instance so calls can be chained before the request is sent.
 */
package com.peldavex.ai.http.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class BuyPermanentMemoryApi implements IRequestApi{

    @Nullable
    private String ai_id;
    @Nullable
    private String category_id;

    @NonNull
    public final BuyPermanentMemoryApi setAiId(@Nullable String ai_id) {
        this.ai_id = ai_id;
        return this;
    }

    @NonNull
    public final BuyPermanentMemoryApi setCategoryId(@Nullable String category_id) {
        this.category_id = category_id;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "user_recharge/buyPermanentMemory";
    }
}
