/*
 * Loads the logged-in user's profile through user/info; the user is named by the token header.
 * Bean holds the answer: ids, names, avatar, moments background, balances, chat preferences and
 * the membership flag. Numbers arrive as Strings.
 */
package com.peldavex.ai.http.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class UserInfoApi implements IRequestApi {

    @NonNull
    @Override
    public String getApi() {
        return "user/info";
    }

    /**
     * Filled by the code that deserializes the response; every getter returns null for a field
     * the server left out.
     */
    @StabilityInferred(parameters = 1)
    public final static class Bean {

        @Nullable
        private String id;
        @Nullable
        private String code;
        @Nullable
        private String nickname;
        @Nullable
        private String email;
        @Nullable
        private String head_image;
        @Nullable
        private String moment_bg;
        @Nullable
        private String permanent_number;
        @Nullable
        private String limit_number;
        @Nullable
        private String emoji_type;
        @Nullable
        private String chat_action_desc_status;
        @Nullable
        private MemberInfo member_info;

        @Nullable
        public final String getId() {
            return id;
        }

        @Nullable
        public final String getCode() {
            return code;
        }

        @Nullable
        public final String getNickname() {
            return nickname;
        }

        @Nullable
        public final String getEmail() {
            return email;
        }

        @Nullable
        public final String getAvatar() {
            return head_image;
        }

        @Nullable
        public final String getMomentBg() {
            return moment_bg;
        }

        @Nullable
        public final String getPermanentNumber() {
            return permanent_number;
        }

        @Nullable
        public final String getLimitNumber() {
            return limit_number;
        }

        @Nullable
        public final String getEmojiType() {
            return emoji_type;
        }

        @Nullable
        public final String getChatActionDescStatus() {
            return chat_action_desc_status;
        }

        @Nullable
        public final MemberInfo getMemberInfo() {
            return member_info;
        }

        /** How many friends the user has invited. */
        @Nullable
        private String invite_num;

        @Nullable
        public final String getInviteNum() {
            return invite_num;
        }
    }

    /**
     * vip_flag "1" marks a member.
     */
    @StabilityInferred(parameters = 1)
    public final static class MemberInfo {

        @Nullable
        private String vip_flag;

        @Nullable
        public final String getVipFlag() {
            return vip_flag;
        }

        /** The free places of the member's plan, such as roles added to moments for free. */
        @Nullable
        private String free_count;

        @Nullable
        public final String getFreeCount() {
            return free_count;
        }
    }
}
