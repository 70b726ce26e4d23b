/*
 * Describes one request to the user_recharge/buyExposure endpoint for the EasyHttp client. The
 * caller fills ai_id, category_id and type through chained setters, then hands the object to the
 * library, which reads the fields as request parameters and appends getApi to the configured base
 * URL.
 */
package com.peldavex.ai.http.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class BuyExposureApi implements IRequestApi {

    @Nullable
    private String ai_id;
    @Nullable
    private String category_id;
    @Nullable
    private String type;

    @NonNull
    public final BuyExposureApi setAiId(@Nullable String ai_id) {
        this.ai_id = ai_id;
        return this;
    }

    @NonNull
    public final BuyExposureApi setCategoryId(@Nullable String category_id) {
        this.category_id = category_id;
        return this;
    }

    @NonNull
    public final BuyExposureApi setType(@Nullable String type) {
        this.type = type;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "user_recharge/buyExposure";
    }
}
