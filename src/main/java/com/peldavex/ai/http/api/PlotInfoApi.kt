/*
 * Describes a request to the "plot/info" path that carries an optional id, alongside data classes
 * for a plot's details. Bean nests lists of Ai and UserSetting entries. Bean and Ai also expose
 * camelCase read-only getters over their snake_case fields.
 */
package com.peldavex.ai.http.api

import com.peldavex.ai.extendedfunction.firstNonEmpty
import com.hjq.http.config.IRequestApi

class PlotInfoApi : IRequestApi {


    override fun getApi(): String {
        return "plot/info"
    }

    /**
     * Stays null until withId is called, and passing null clears it again.
     */
    private var id: String? = null

    /**
     * apply returns this same instance, so calls chain, as in PlotInfoApi().withId("5").
     */
    fun withId(id: String?) = apply { this.id = id }


    /**
     * Every field is nullable with a default, so a Bean can be built with no arguments. Id-like
     * and count fields such as create_user and message_num default to the string "0".
     */
    data class Bean(
        var ai_list: List<Ai>? = listOf(),
        var auth_status: String? = "",
        var author_avatar: String? = "",
        var author_name: String? = "",
        var character_settings: String? = "",
        var create_time: String? = "",
        var create_user: String? = "0",
        var followed_num: Int? = 0,
        var id: String? = "0",
        var introduction: String? = "",
        var is_follow: Int? = 0,
        var mark: Int? = 0,
        var message_num: String? = "0",
        var global_background: String? = "",
        var status: Int? = 0,
        var fail_reason: String? = "",
        var status_cn: String? = "",
        var title: String? = "",
        var ai_nickname: String? = "",
        var update_time: String? = "",
        var user_role: String? = "",
        var user_settings: List<UserSetting>? = listOf(),
        var memory_num: String? = "",
        var memory_num_limit: String? = ""
    ) {
        // The names the group screens read them by.
        val statusCn get() = status_cn
        val failReason get() = fail_reason
        val aiList get() = ai_list
        val globalBackground get() = global_background
        val authStatus get() = auth_status
        val authorName get() = author_name
        val memoryNum get() = memory_num
        val memoryNumLimit get() = memory_num_limit
        val createUser get() = create_user

        companion object {
            /**
             * Passes ai_nickname before title to firstNonEmpty. A null bean gives it two nulls.
             */
            fun getDisplayName(bean: Bean?): String? {
                return firstNonEmpty(bean?.ai_nickname, bean?.title)
            }
        }
    }

    /**
     * The three id fields here default to the string "0", the same as Bean's.
     */
    data class Ai(
        var bg_image: String? = "",
        var head_image: String? = "",
        var ai_id: String? = "0",
        var timbre_id: String? = "0",
        var mix_timbre_id: String? = "0",
        var nickname: String? = "",
        var open_remark: String? = "",
        var setting: String? = "",
    ) {
        /**
         * These getters re-read the field on each call, so a later change to ai_id shows through
         * aiId.
         */
        val aiId get() = ai_id
        val headImage get() = head_image
        val openRemark get() = open_remark
    }

    data class UserSetting(
        var detail_setting: String? = "",
        var gender: String? = "",
        var identity: String? = "",
        var name: String? = "",
        var nickname: String? = "",
        var other_setting: String? = ""
    )
}
