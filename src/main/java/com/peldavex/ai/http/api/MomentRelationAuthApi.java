/*
 * Describes the request that updates moment permissions for one AI relation. ai_id picks the
 * relation, and is_moment and is_reply are two Integer values sent alongside it. Each setter
 * returns this, so the three can be chained in any order.
 */
package com.peldavex.ai.http.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class MomentRelationAuthApi implements IRequestApi {

    private @Nullable
    Integer ai_id;
    /**
     * This is a boxed Integer, so the value can stay unset as null instead of defaulting to 0 the
     * way an int field would.
     */
    private @Nullable
    Integer is_moment;
    private @Nullable
    Integer is_reply;

    public MomentRelationAuthApi() {
    }

    public @NonNull
    MomentRelationAuthApi setAiId(@Nullable Integer ai_id) {
        this.ai_id = ai_id;
        return this;
    }

    public @NonNull
    MomentRelationAuthApi setIsMoment(@Nullable Integer is_moment) {
        this.is_moment = is_moment;
        return this;
    }

    public @NonNull
    MomentRelationAuthApi setIsReply(@Nullable Integer is_reply) {
        this.is_reply = is_reply;
        return this;
    }

    @Override
    public @NonNull
    String getApi() {
        return "moment/updateMomentRelationAuth";
    }
}
