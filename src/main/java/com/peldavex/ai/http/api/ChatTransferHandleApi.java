/*
 * Sends a status for one chat message to chat/transferHandle via EasyHttp. The message is named by
 * msg_id together with its ai_id. The fields go out under their own names and are set by chained
 * setters that store values as given.
 */
package com.peldavex.ai.http.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class ChatTransferHandleApi implements IRequestApi{

    @Nullable
    private String ai_id;
    @Nullable
    private String msg_id;
    @Nullable
    private String status;

    @NonNull
    public final ChatTransferHandleApi setAiId(@Nullable String ai_id) {
        this.ai_id = ai_id;
        return this;
    }

    @NonNull
    public final ChatTransferHandleApi setMsgId(@Nullable String msg_id) {
        this.msg_id = msg_id;
        return this;
    }

    @NonNull
    public final ChatTransferHandleApi setStatus(@Nullable String status) {
        this.status = status;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "chat/transferHandle";
    }
}
