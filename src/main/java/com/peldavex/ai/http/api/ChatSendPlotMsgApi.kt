/*
 * Describes the chat/sendPlotMsg request for the com.hjq.http library. Callers chain the setters
 * in any order to fill the six nullable fields, then hand the object to the library, which takes
 * the path from getApi and the fields as request parameters. The nested Bean holds the message
 * that comes back, with empty or "0" defaults for absent keys.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class ChatSendPlotMsgApi : IRequestApi {

    /**
     * Every setter returns this, so one expression can set several fields, and a field left unset
     * stays null.
     */
    private var plot_id: String? = null
    fun setPlotId(plot_id: String?): ChatSendPlotMsgApi {
        this.plot_id = plot_id
        return this
    }

    private var type: String? = null
    fun setType(type: String?): ChatSendPlotMsgApi {
        this.type = type
        return this
    }

    private var height: String? = null
    fun setHeight(height: String?): ChatSendPlotMsgApi {
        this.height = height
        return this
    }

    private var local_path: String? = null
    fun setLocalPath(local_path: String?): ChatSendPlotMsgApi {
        this.local_path = local_path
        return this
    }

    private var width: String? = null
    fun setWidth(width: String?): ChatSendPlotMsgApi {
        this.width = width
        return this
    }

    private var msg_content: String? = null
    fun setMsgContent(msg_content: String?): ChatSendPlotMsgApi {
        this.msg_content = msg_content
        return this
    }

    /**
     * This is a relative path, and the library joins it to its configured server address.
     */
    override fun getApi(): String {
        return "chat/sendPlotMsg"
    }

    // Property names follow the response's JSON keys.
    data class Bean(
        var content: String?="",
        var create_time: Long? = 0,
        var create_user_id: String? = "0",
        var height: String?="",
        var id: String? = "",
        var local_path: String?="",
        var micro_time: Long? = 0,
        var msg_content: String?="",
        var plot_id: String? = "0",
        var reply_id: String? = "0",
        var role: String?="",
        var source: String? = "",
        var target_ai_id: String? = "0",
        var type: String?="",
        var width: String?="") {
        // The names the group chat reads them by.
        val createTimeValue get() = create_time
        /**
         * Like createTimeValue, these only read the property, so a missing id still gives the
         * default empty string.
         */
        val idValue get() = id
        val createUserIdValue get() = create_user_id
    }
}
