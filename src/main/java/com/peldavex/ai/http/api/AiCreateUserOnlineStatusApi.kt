/*
 * Asks "ai/createUserOnlineStatus" about the AI named by from_ai_id, which is set through a
 * chained setter. The reply fills Bean with the creator's show status and the chat and voice usage
 * counts, all as nullable strings.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class AiCreateUserOnlineStatusApi : IRequestApi {
    override fun getApi(): String {
        return "ai/createUserOnlineStatus";
    }

    private var from_ai_id: String? = null;

    fun setFromAiId(from_ai_id: String?) = apply {
        this.from_ai_id = from_ai_id;
    }
    /**
     * Each field defaults to an empty string, so a Bean built without arguments reads "" rather
     * than null. The setters still accept null.
     */
    data class Bean(
        private var create_user_show_status: String? = "",
        private var chat_use_num: String? = "",
        private var voice_use_num: String? = ""
    ) {
        fun getCreateUserShowStatus(): String? {
            return create_user_show_status;
        }
        fun getChatUseNum(): String? {
            return chat_use_num;
        }
        fun getVoiceUseNum(): String? {
            return voice_use_num;
        }

        fun setCreateUserShowStatus(create_user_show_status: String?) {
            this.create_user_show_status = create_user_show_status;
        }

        fun setChatUseNum(chat_use_num: String?) {
            this.chat_use_num = chat_use_num;
        }

        fun setVoiceUseNum(voice_use_num: String?) {
            this.voice_use_num = voice_use_num;
        }
    }
}
