/*
 * Removes a personal timbre through timbre/delPersonalTimbre. The only parameter, timbre_id, is
 * set with a chained setter and sent under that field name when EasyHttp runs the request.
 */
package com.peldavex.ai.http.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class CustomSoundDeleteApi implements IRequestApi {

    @Nullable
    private String timbre_id;

    @NonNull
    public final CustomSoundDeleteApi setTimbreId(@Nullable String timbre_id) {
        this.timbre_id = timbre_id;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "timbre/delPersonalTimbre";
    }
}
