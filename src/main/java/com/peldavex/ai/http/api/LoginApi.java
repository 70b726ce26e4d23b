/*
 * Logs in with a mobile number and captcha code through user/mobileLogin. The nested Bean
 * describes the response, exposing the token and is_register values read back from the server.
 */
package com.peldavex.ai.http.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class LoginApi implements IRequestApi {

    @Nullable
    private String captcha;
    @Nullable
    private String mobile;

    @NonNull
    public final LoginApi setCaptcha(@Nullable String captcha) {
        this.captcha = captcha;
        return this;
    }

    @NonNull
    public final LoginApi setMobile(@Nullable String mobile) {
        this.mobile = mobile;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "user/mobileLogin";
    }

    /**
     * Bean has no setters or constructor arguments, so its fields are filled by the code that
     * deserializes the response into it. Both getters return null when a field is absent.
     */
    @StabilityInferred(parameters = 1)
    public final static class Bean {

        @Nullable
        private String token;

        @Nullable
        private Integer is_register;

        @Nullable
        public final String getToken() {
            return token;
        }

        @Nullable
        public final Integer getIsRegister() {
            return is_register;
        }
    }
}
