/*
 * Renames a personal timbre through timbre/renamePersonalTimbre, sending the new name together
 * with the timbre_id it applies to. Neither value is checked, so a null or empty name reaches the
 * request unchanged.
 */
package com.peldavex.ai.http.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class CustomSoundRenameApi implements IRequestApi{

    @Nullable
    private String name;
    @Nullable
    private String timbre_id;

    @NonNull
    public final CustomSoundRenameApi setName(@Nullable String name) {
        this.name = name;
        return this;
    }

    @NonNull
    public final CustomSoundRenameApi setTimbreId(@Nullable String timbre_id) {
        this.timbre_id = timbre_id;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "timbre/renamePersonalTimbre";
    }
}
