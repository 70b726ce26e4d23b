/*
 * Describes a request to the relative path "intimacy/info" that carries an optional ai_id,
 * together with the nested data classes its response is read into. Callers build the request with
 * setAiId and then hand it to the http library, which obtains the path from getApi.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class IntimacyInfoApi : IRequestApi {

    private var ai_id: String? = null

    /**
     * Returns the same instance so calls can be chained; passing null leaves ai_id null.
     */
    fun setAiId(aiId: String?): IntimacyInfoApi {
        this.ai_id = aiId
        return this
    }

    override fun getApi(): String {
        return "intimacy/info"
    }

    /**
     * Every field has a default, so a no-argument constructor exists and absent lists come out
     * empty rather than null.
     */
    data class Bean(
        val user_info: UserInfo = UserInfo(),
        val ai_info: AIInfo = AIInfo(),
        val intimacy_days: Int = 0,
        val current_level: Int = 0,
        val current_exp: Int = 0,
        val next_level_exp: Int = 0,
        val privileges: List<PrivilegeItem> = emptyList(),
        val action: List<ActionItem> = emptyList(),
        val stage: List<StageItem> = emptyList()
    )

    data class UserInfo(
        val nickname: String = "",
        val head_image: String = ""
    )

    data class AIInfo(
        val nickname: String = "",
        val head_image: String = "",
        val intimacy_avatar: String = ""
    )

    data class PrivilegeItem(
        val type: Int = 0,
        val name: String = "",
        val unlocked: Int = 0,
        val unlock_level: Int = 0,
        val tips: String = ""
    )

    data class ActionItem(
        val type: Int = 0,
        val name: String = "",
        val exp: Int = 0,
        val status: Int = 0,
        val tips: String = ""
    )

    /**
     * isSelect is the only var here, so it can change after construction while every other field
     * stays fixed.
     */
    data class StageItem(
        val stage: Int = 0,
        val name: String = "",
        val is_current_stage: Int = 0,
        val level_min: Int = 0,
        val current_level: Int = 0,
        val level_max: Int = 0,
        val unlock_voice: Int = 0,
        val unlock_comment: Int = 0,
        val unlock_greeting: Int = 0,
        val voice_duration: Int = 0,
        val free_chat_num: Int = 0,
        val avatar_type: Int = 0,
        val tips: List<String> = emptyList(),
        var isSelect: Boolean = false
    )
}
