/*
 * Asks user/emailCaptcha to mail a code to an email address. type and channel are sent as given
 * (RegisterActivity sends type "0" and channel "1").
 */
package com.peldavex.ai.http.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class UserEmailCaptchaApi implements IRequestApi {

    @Nullable
    private String email;
    @Nullable
    private String type;
    @Nullable
    private String channel;

    @NonNull
    public final UserEmailCaptchaApi setEmail(@Nullable String email) {
        this.email = email;
        return this;
    }

    @NonNull
    public final UserEmailCaptchaApi setType(@Nullable String type) {
        this.type = type;
        return this;
    }

    @NonNull
    public final UserEmailCaptchaApi setChannel(@Nullable String channel) {
        this.channel = channel;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "user/emailCaptcha";
    }
}
