/*
 * Rewrites an AI reply in a group chat with the user's text (plot/rewrite); aiId carries the
 * group's id.
 */
package com.peldavex.ai.http.api;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

public final class PlotRewriteApi implements IRequestApi {

    /**
     * It is sent as plot_id, yet its accessors are getAiId and setAiId, so callers pass the
     * group's id through setAiId.
     */
    @Nullable
    private String plot_id;

    @Nullable
    private String msg_id;

    @Nullable
    private String content;

    /**
     * This is sent under the name type. In AiRewriteApi, setType instead writes the mode field.
     */
    @Nullable
    private String type;

    @Nullable
    public String getAiId() {
        return plot_id;
    }

    public void setAiId(@Nullable String aiId) {
        this.plot_id = aiId;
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
    public String getType() {
        return type;
    }

    public void setType(@Nullable String type) {
        this.type = type;
    }

    @NonNull
    @Override
    public String getApi() {
        // The plot/ prefix keeps group rewrites apart from the one-to-one ai/rewrite.
        return "plot/rewrite";
    }
}
