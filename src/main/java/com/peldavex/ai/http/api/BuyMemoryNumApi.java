/*
 * Carries the parameters of a user_recharge/buyMemoryNum request for EasyHttp. category_id, num,
 * rel_id and type are set by chained setters and sent under their field names once the object is
 * passed to a request builder.
 */
package com.peldavex.ai.http.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class BuyMemoryNumApi implements IRequestApi{

    @Nullable
    private String category_id;
    @Nullable
    private String num;
    @Nullable
    private String rel_id;
    @Nullable
    private String type;

    @NonNull
    public final BuyMemoryNumApi setCategoryId(@Nullable String category_id) {
        this.category_id = category_id;
        return this;
    }

    /**
     * num is kept as a String, so the caller formats the count itself, and no range check is made
     * here.
     */
    @NonNull
    public final BuyMemoryNumApi setNum(@Nullable String num) {
        this.num = num;
        return this;
    }

    @NonNull
    public final BuyMemoryNumApi setRelId(@Nullable String rel_id) {
        this.rel_id = rel_id;
        return this;
    }

    @NonNull
    public final BuyMemoryNumApi setType(@Nullable String type) {
        this.type = type;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "user_recharge/buyMemoryNum";
    }
}
