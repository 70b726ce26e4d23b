/*
 * The user's action-description settings (user/setChatActionDesc): chat_action_type 1 with
 * chat_action_desc the level, or type 2 with value 1 or 0 for the switch.
 */
package com.peldavex.ai.http.api;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

/**
 * All four fields are sent under their own names. Per the header, one pair carries the level and
 * the other the switch. Nothing here ties the pairs together, checks their values or stops both
 * from being set at once.
 */
public final class SetChatActionDescApi implements IRequestApi {

    @Nullable
    private String chat_action_type;

    @Nullable
    private String chat_action_desc;

    /**
     * This is a separate key from chat_action_type, and setting one never sets the other.
     */
    @Nullable
    private String type;

    @Nullable
    private String value;

    @Nullable
    public String getChatActionType() {
        return chat_action_type;
    }

    public void setChatActionType(@Nullable String chatActionType) {
        this.chat_action_type = chatActionType;
    }

    @Nullable
    public String getChatActionDesc() {
        return chat_action_desc;
    }

    public void setChatActionDesc(@Nullable String chatActionDesc) {
        this.chat_action_desc = chatActionDesc;
    }

    @Nullable
    public String getType() {
        return type;
    }

    public void setType(@Nullable String type) {
        this.type = type;
    }

    @Nullable
    public String getValue() {
        return value;
    }

    /**
     * It is stored as a String, so the switch goes out as the text "1" or "0" the caller passes.
     */
    public void setValue(@Nullable String value) {
        this.value = value;
    }

    @NonNull
    @Override
    public String getApi() {
        return "user/setChatActionDesc";
    }
}
