/*
 * Builds a paged query for memory entries of one ai_id and declares the shapes its reply is read
 * into. A caller chains setAiId, setPage and setPageSize on one instance. Each setter stores its
 * argument and returns that same instance, and the request layer takes the path from getApi. The
 * reply maps into Bean, which holds a page of Data rows and a total count.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

// Field names are the request parameter and response keys, so they keep the server's spelling.
class MemoryListsApi : IRequestApi {

    private var ai_id: String? = null
    private var page: Int? = null
    private var page_size: Int? = null

    /**
     * Setters return this so they chain in any order, and a repeated call keeps only the last
     * value.
     */
    fun setAiId(aiId: String?): MemoryListsApi {
        this.ai_id = aiId
        return this
    }

    fun setPage(page: Int?): MemoryListsApi {
        this.page = page
        return this
    }

    fun setPageSize(pageSize: Int?): MemoryListsApi {
        this.page_size = pageSize
        return this
    }

    override fun getApi(): String {
        return "memory/lists"
    }

    /**
     * All parameters have defaults, so a build with no arguments starts with an empty list and a
     * total of 0.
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
     * As a data class, equality and hashCode cover all six fields, so calling a setter changes how
     * an instance compares.
     */
    data class Data(
        private var ai_id: String? = "0",
        private var content: String? = "",
        private var show_content: String? = "",
        private var create_time: String? = "",
        private var create_user: String? = "0",
        private var id: String? = "0"
    ) {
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

        fun getShowContent(): String? {
            return show_content
        }

        fun setShowContent(showContent: String?) {
            this.show_content = showContent
        }

        fun getCreateTime(): String? {
            return create_time
        }

        fun setCreateTime(createTime: String?) {
            this.create_time = createTime
        }

        fun getCreateUser(): String? {
            return create_user
        }

        fun setCreateUser(createUser: String?) {
            this.create_user = createUser
        }

        fun getId(): String? {
            return id
        }

        fun setId(id: String?) {
            this.id = id
        }
    }
}
