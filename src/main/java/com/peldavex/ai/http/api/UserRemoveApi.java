/*
 * Deletes the logged-in user's account through user/remove. The user is named by the token
 * header alone.
 */
package com.peldavex.ai.http.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;

@StabilityInferred(parameters = 1)
public final class UserRemoveApi implements IRequestApi {

    @NonNull
    @Override
    public String getApi() {
        return "user/remove";
    }
}
