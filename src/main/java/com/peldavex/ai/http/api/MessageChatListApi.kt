/*
 * Builds a paged query for the chat list and declares the shapes its reply is read into. Unlike
 * the memory list query, it carries no ai_id filter, only page and page_size. Both are set through
 * chained setters that return the same instance. The reply maps into Bean, a page of Data rows
 * with a total, and each row carries string fields plus two integer fields, is_top and type.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

// Field names are the request parameter and response keys, so they keep the server's spelling.
class MessageChatListApi : IRequestApi {

    private var page: Int? = null
    private var page_size: Int? = null

    /**
     * Returns this for chaining, and a null page is stored as null rather than replaced by a
     * default.
     */
    fun setPage(page: Int?): MessageChatListApi {
        this.page = page
        return this
    }

    fun setPageSize(pageSize: Int?): MessageChatListApi {
        this.page_size = pageSize
        return this
    }

    /**
     * The relative path is fixed, and nothing set on the instance alters it.
     */
    override fun getApi(): String {
        return "message/chatList"
    }

    /**
     * Defaults let a build with no arguments start with an empty list and a total of 0.
     */
    data class Bean(
        private var data_list: List<Data>? = listOf(),
        private var total: Int? = 0
    ) {
        fun getDataList(): List<Data>? {
            return data_list
        }

        fun setDataList(dataList: List<Data>?) {
            this.data_list = dataList
        }

        fun getTotal(): Int? {
            return total
        }

        fun setTotal(total: Int?) {
            this.total = total
        }
    }

    /**
     * is_top and type are non-nullable Int defaulting to 0, unlike the nullable strings, so their
     * getters never return null; as a data class, equality covers all nine fields.
     */
    data class Data(
        private var ai_id: String? = "0",
        private var content: String? = "",
        private var create_time: String? = "",
        private var head_image: String? = "",
        private var id: String? = "0",
        private var introduction: String? = "",
        private var nickname: String? = "",
        private var is_top: Int = 0,
        private var type: Int = 0
    ) {

        fun setNickname(nickname: String?) {
            this.nickname = nickname
        }

        fun setType(type: Int) {
            this.type = type
        }

        /**
         * Takes a plain Int, so a caller cannot clear is_top to null, and 0 stays its default
         * until set.
         */
        fun setIsTop(isTop: Int) {
            this.is_top = isTop
        }

        fun getAiId(): String? {
            return ai_id
        }

        fun setAiId(aiId: String?) {
            this.ai_id = aiId
        }

        fun getContent(): String? {
            return content
        }

        fun setContent(content: String?) {
            this.content = content
        }

        fun getCreateTime(): String? {
            return create_time
        }

        fun setCreateTime(createTime: String?) {
            this.create_time = createTime
        }

        fun getHeadImage(): String? {
            return head_image
        }

        fun setHeadImage(headImage: String?) {
            this.head_image = headImage
        }

        fun getId(): String? {
            return id
        }

        fun setId(id: String?) {
            this.id = id
        }

        fun getIntroduction(): String? {
            return introduction
        }

        fun setIntroduction(introduction: String?) {
            this.introduction = introduction
        }

        fun getNickname(): String? {
            return nickname
        }

        fun getIsTop(): Int {
            return is_top
        }

        fun getType(): Int {
            return type
        }
    }
}
