/*
 * Logs in with an email and a password through user/emailLogin. The answer has the shape of
 * LoginApi.Bean (token, is_register).
 */
package com.peldavex.ai.http.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

/**
 * Each setter returns this, so email, password and type can be set in one chain. The three private
 * fields are sent under their own names.
 */
@StabilityInferred(parameters = 0)
public final class UserEmailLoginApi implements IRequestApi {

    @Nullable
    private String email;
    @Nullable
    private String password;
    /**
     * This has no default, so a caller that skips setType leaves it null.
     */
    @Nullable
    private String type;

    @NonNull
    public final UserEmailLoginApi setEmail(@Nullable String email) {
        this.email = email;
        return this;
    }

    @NonNull
    public final UserEmailLoginApi setPassword(@Nullable String password) {
        this.password = password;
        return this;
    }

    @NonNull
    public final UserEmailLoginApi setType(@Nullable String type) {
        this.type = type;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        // The reply carries the token and is_register like LoginApi.Bean.
        return "user/emailLogin";
    }
}
