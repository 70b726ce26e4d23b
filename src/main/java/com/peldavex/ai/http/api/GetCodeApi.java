/*
 * Requests a code from user/captcha for a mobile number, along with an image_captcha answer and a
 * type. The three strings are set by chained setters and sent as request parameters under their
 * field names. The number is not checked here.
 */
package com.peldavex.ai.http.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class GetCodeApi implements IRequestApi{


    @Nullable
    private String image_captcha;
    @Nullable
    private String mobile;
    @Nullable
    private String type;

    @NonNull
    public final GetCodeApi setImageCaptcha(@Nullable String image_captcha) {
        this.image_captcha = image_captcha;
        return this;
    }

    @NonNull
    public final GetCodeApi setMobile(@Nullable String mobile) {
        this.mobile = mobile;
        return this;
    }

    @NonNull
    public final GetCodeApi setType(@Nullable String type) {
        this.type = type;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "user/captcha";
    }

}
