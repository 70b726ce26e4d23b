/*
 * Posts a comment to comment/add through EasyHttp. The content is sent with pid, relation_id,
 * reply_id and type, all as strings under their field names. The class does not check them, so
 * whatever combination the caller sets is sent as is.
 */
package com.peldavex.ai.http.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class CommentAddApi implements IRequestApi{

    @Nullable
    private String content;
    @Nullable
    private String pid;
    @Nullable
    private String relation_id;
    @Nullable
    private String reply_id;
    @Nullable
    private String type;

    /**
     * content is passed through unchanged, so any trimming or empty-text check has to happen
     * before setContent is called.
     */
    @NonNull
    public final CommentAddApi setContent(@Nullable String content) {
        this.content = content;
        return this;
    }

    @NonNull
    public final CommentAddApi setPid(@Nullable String pid) {
        this.pid = pid;
        return this;
    }

    @NonNull
    public final CommentAddApi setRelationId(@Nullable String relation_id) {
        this.relation_id = relation_id;
        return this;
    }

    @NonNull
    public final CommentAddApi setReplyId(@Nullable String reply_id) {
        this.reply_id = reply_id;
        return this;
    }

    @NonNull
    public final CommentAddApi setType(@Nullable String type) {
        this.type = type;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "comment/add";
    }
}
