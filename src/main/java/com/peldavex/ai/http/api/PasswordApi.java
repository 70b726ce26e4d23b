/*
 * Describes the request that sets a password from a phone number and a code. All three values are
 * Strings, each set by its own chained setter. None is checked or formatted here, so callers must
 * supply exactly what the server expects.
 */
package com.peldavex.ai.http.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class PasswordApi implements IRequestApi {

    private @Nullable
    String code;
    private @Nullable
    String password;
    private @Nullable
    String phone;

    public PasswordApi() {
    }

    public @NonNull
    PasswordApi setCode(@Nullable String code) {
        this.code = code;
        return this;
    }

    public @NonNull
    PasswordApi setPassword(@Nullable String password) {
        this.password = password;
        return this;
    }

    public @NonNull
    PasswordApi setPhone(@Nullable String phone) {
        this.phone = phone;
        return this;
    }

    @Override
    public @NonNull
    String getApi() {
        return "user/password";
    }
}
