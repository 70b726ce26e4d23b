/*
 * Reports the end of a call to the Call/end endpoint through EasyHttp, sending ai_id, call_id,
 * room_id and task_id as parameters named after the fields. Setters only assign and return this,
 * so any of them may be skipped or called again, with the last value winning before the object is
 * submitted.
 */
package com.peldavex.ai.http.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class CallEndApi implements IRequestApi {

    @Nullable
    private String ai_id;
    @Nullable
    private String call_id;
    @Nullable
    private String room_id;
    @Nullable
    private String task_id;

    @NonNull
    public final CallEndApi setAiId(@Nullable String ai_id) {
        this.ai_id = ai_id;
        return this;
    }

    @NonNull
    public final CallEndApi setCallId(@Nullable String call_id) {
        this.call_id = call_id;
        return this;
    }

    @NonNull
    public final CallEndApi setRoomId(@Nullable String room_id) {
        this.room_id = room_id;
        return this;
    }

    @NonNull
    public final CallEndApi setTaskId(@Nullable String task_id) {
        this.task_id = task_id;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "Call/end";
    }
}
