/*
 * Calls user/logout through EasyHttp. Having no fields, the request carries no parameters of its
 * own.
 */
package com.peldavex.ai.http.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;

@StabilityInferred(parameters = 1)
public final class LogoutApi implements IRequestApi {

    @NonNull
    @Override
    public String getApi() {
        return "user/logout";
    }
}
