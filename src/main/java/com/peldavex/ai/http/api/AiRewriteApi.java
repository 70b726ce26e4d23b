/*
 * Rewrites an AI reply in a one-to-one chat with the user's text (ai/rewrite); the server keeps
 * the new text for that message and answers it.
 */
package com.peldavex.ai.http.api;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

public final class AiRewriteApi implements IRequestApi {

    @Nullable
    private String ai_id;

    @Nullable
    private String msg_id;

    @Nullable
    private String content;

    @Nullable
    private String mode;

    @Nullable
    public String getAiId() {
        return ai_id;
    }

    public void setAiId(@Nullable String aiId) {
        this.ai_id = aiId;
    }

    @Nullable
    public String getMsgId() {
        return msg_id;
    }

    public void setMsgId(@Nullable String msgId) {
        this.msg_id = msgId;
    }

    @Nullable
    public String getContent() {
        return content;
    }

    public void setContent(@Nullable String content) {
        this.content = content;
    }

    @Nullable
    public String getMode() {
        return mode;
    }

    public void setMode(@Nullable String mode) {
        this.mode = mode;
    }

    @Nullable
    public String getType() {
        return mode;
    }

    public void setType(@Nullable String type) {
        this.mode = type;
    }

    /** The rewritten message: its text, the text to read aloud and how long reading takes (s). */
    public static final class Bean {
        @Nullable
        private String content;
        @Nullable
        private String read_content;
        @Nullable
        private String expected_read_time;

        @Nullable
        public String getContent() {
            return content;
        }

        @Nullable
        public String getDisplayText() {
            return read_content;
        }

        @Nullable
        public String getDurationText() {
            return expected_read_time;
        }

        @Nullable
        public String getLanguageTextBefore() {
            return read_content;
        }

        @Nullable
        public String getLanguageTextAfter() {
            return expected_read_time;
        }
    }

    @NonNull
    @Override
    public String getApi() {
        return "ai/rewrite";
    }
}
