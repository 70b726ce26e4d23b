/*
 * Submits an activity_id together with a resource_id to daily_activity/submit through EasyHttp.
 * Both are strings stored as given by setters that return this, and they are sent as parameters
 * named after the fields.
 */
package com.peldavex.ai.http.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class DailySubmitApi implements IRequestApi {

    @Nullable
    private String activity_id;
    @Nullable
    private String resource_id;

    @NonNull
    public final DailySubmitApi setActivityId(@Nullable String activity_id) {
        this.activity_id = activity_id;
        return this;
    }

    @NonNull
    public final DailySubmitApi setResourceId(@Nullable String resource_id) {
        this.resource_id = resource_id;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "daily_activity/submit";
    }
}
