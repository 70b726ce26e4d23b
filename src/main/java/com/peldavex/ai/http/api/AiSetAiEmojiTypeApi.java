/*
 * Whether the AIs send the user emoticons (ai/setAiEmojiType): emoji_type 1 or 0.
 */
package com.peldavex.ai.http.api;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

public final class AiSetAiEmojiTypeApi implements IRequestApi {

    /**
     * This is the request's only parameter, and no AI id goes with it. The String is sent as
     * passed, for example "1" to turn emoticons on.
     */
    @Nullable
    private String emoji_type;

    @Nullable
    public String getEmojiType() {
        return emoji_type;
    }

    public void setEmojiType(@Nullable String emojiType) {
        this.emoji_type = emojiType;
    }

    @NonNull
    @Override
    public String getApi() {
        return "ai/setAiEmojiType";
    }
}
