/*
 * Registers an email, or sets a new password for a registered one, through user/emailRegister,
 * with the code mailed by UserEmailCaptchaApi. The answer has the shape of LoginApi.Bean.
 */
package com.peldavex.ai.http.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class UserEmailRegisterApi implements IRequestApi {

    @Nullable
    private String email;
    @Nullable
    private String code;
    @Nullable
    private String password;
    @Nullable
    private String password_confirm;

    @NonNull
    public final UserEmailRegisterApi setEmail(@Nullable String email) {
        this.email = email;
        return this;
    }

    @NonNull
    public final UserEmailRegisterApi setCode(@Nullable String code) {
        this.code = code;
        return this;
    }

    @NonNull
    public final UserEmailRegisterApi setPassword(@Nullable String password) {
        this.password = password;
        return this;
    }

    @NonNull
    public final UserEmailRegisterApi setPasswordConfirm(@Nullable String password_confirm) {
        this.password_confirm = password_confirm;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "user/emailRegister";
    }
}
