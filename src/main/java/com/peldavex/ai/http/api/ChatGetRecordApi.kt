package com.peldavex.ai.http.api

import com.google.gson.annotations.SerializedName
import com.hjq.http.config.IRequestApi

/**
 * The history of a one-to-one chat with an AI, a page at a time (chat/getRecord): the records
 * older than last_message_id, newest page first, in the paging shape {count, data_list}.
 */
class ChatGetRecordApi : IRequestApi {

    private var ai_id: String? = null
    private var page: Int? = null
    private var page_size: Int? = null
    private var last_message_id: String? = null

    fun setAiId(aiId: String?) = apply { ai_id = aiId }

    fun setPage(page: Int?) = apply { this.page = page }

    fun setPageSize(pageSize: Int?) = apply { page_size = pageSize }

    fun setLastMessageId(lastMessageId: String?) = apply { last_message_id = lastMessageId }

    override fun getApi(): String = "chat/getRecord"

    data class Bean(
        var count: Int? = 0,
        var data_list: List<Item?>? = listOf(),
    )

    /** One stored message; source says who wrote it (1 the user, 2 and 4 the AI), type what it is. */
    data class Item(
        @SerializedName("id") var msgId: String? = "",
        @SerializedName("msg_content") var content: String? = "",
        @SerializedName("content_ext") var contentExt: String? = "",
        @SerializedName("nickname") var nikeName: String? = "",
        @SerializedName("read_content") var readContent: String? = "",
        @SerializedName("expected_read_time") var duration: String? = "",
        var emoticons: GetEmoticonsApi.Item0? = null,
        @SerializedName("ai_id") var aiId: String? = "",
        var source: String? = "",
        @SerializedName("type") var serviceMsgType: String? = "",
        var url: String? = "",
        @SerializedName("width") var imgWidth: String? = "",
        @SerializedName("height") var imgHeight: String? = "",
        @SerializedName("call_content") var callContent: String? = "",
        var transfer: TransferData? = null,
        @SerializedName("create_time") var timestamp: Long? = 0L,
        var role: String? = "",
        @SerializedName("create_user_id") var createUserId: String? = "",
        @SerializedName("chat_type") var chatType: String? = "",
        @SerializedName("reply_id") var replyId: String? = "",
    )

    /** A transfer (gift money): type 1 sent by the user; status 1 waiting, 2 received, 3 returned. */
    data class TransferData(
        var amount: String? = "",
        var remark: String? = "",
        var type: Int? = 1,
        var status: Int? = 1,
        @SerializedName("expire_time") var expireTime: String? = "",
    )
}
