/*
 * Sends user feedback to user/question through EasyHttp. It carries text content, images given
 * both as image_ids and image_urls, and an optional contact in link_account. Every field is a
 * single String, so several images have to be joined into one value by the caller.
 */
package com.peldavex.ai.http.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class FeedbackApi implements IRequestApi{

    @Nullable
    private String content;
    @Nullable
    private String image_ids;
    @Nullable
    private String image_urls;
    @Nullable
    private String link_account;

    @NonNull
    public final FeedbackApi setContent(@Nullable String content) {
        this.content = content;
        return this;
    }

    /**
     * setImageIds and setImageUrls are independent, and nothing here keeps the two values in step.
     */
    @NonNull
    public final FeedbackApi setImageIds(@Nullable String image_ids) {
        this.image_ids = image_ids;
        return this;
    }

    @NonNull
    public final FeedbackApi setImageUrls(@Nullable String image_urls) {
        this.image_urls = image_urls;
        return this;
    }

    @NonNull
    public final FeedbackApi setLinkAccount(@Nullable String link_account) {
        this.link_account = link_account;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "user/question";
    }
}
