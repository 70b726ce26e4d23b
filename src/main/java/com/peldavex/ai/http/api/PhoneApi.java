/*
 * Describes the request to the user/phone endpoint, carrying a phone number, a code and a preCode.
 * It shares phone and code with PasswordApi and adds preCode, each set through a chained setter.
 */
package com.peldavex.ai.http.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class PhoneApi implements IRequestApi {

    private @Nullable
    String code;
    private @Nullable
    String phone;
    /**
     * This is the only camelCase field among these requests. Keep its spelling as it is if field
     * names serve as parameter keys.
     */
    private @Nullable
    String preCode;

    public PhoneApi() {
    }

    public @NonNull
    PhoneApi setCode(@Nullable String code) {
        this.code = code;
        return this;
    }

    public @NonNull
    PhoneApi setPhone(@Nullable String phone) {
        this.phone = phone;
        return this;
    }

    public @NonNull
    PhoneApi setPreCode(@Nullable String preCode) {
        this.preCode = preCode;
        return this;
    }

    @Override
    public @NonNull
    String getApi() {
        return "user/phone";
    }
}
