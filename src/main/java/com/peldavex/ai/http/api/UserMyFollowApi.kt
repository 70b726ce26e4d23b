/*
 * Describes the request for the "user/myFollow" endpoint and the shape of its paged reply. The
 * request holds optional page and page_size values set through chained setters. Bean wraps one
 * page of Data entries plus a total count, and each Data entry holds one user's image, id,
 * nickname, counters and flags behind getters and setters.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class UserMyFollowApi : IRequestApi {
    override fun getApi(): String {
        return "user/myFollow";
    }

    /**
     * Both paging values start as null and stay null until a setter is called; neither setter
     * checks the value.
     */
    private var page:Int ?= null
    private var page_size:Int ?= null

    /**
     * Returns the same instance so calls can be chained, e.g.
     * UserMyFollowApi().setPage(1).setPageSize(20).
     */
    fun setPage(page:Int ?):UserMyFollowApi{
        this.page = page
        return this
    }
    fun setPageSize(page_size:Int ?):UserMyFollowApi{
        this.page_size = page_size
        return this
    }
    /**
     * The defaults are an empty list and 0, but both fields are nullable, so callers of getItems
     * and getTotalCount must still handle null.
     */
    data class Bean (
        private var data_list: List<Data> ?= listOf(),
        private var total: Int ?= 0
    ){
        fun getItems(): List<Data> ?{
            return data_list;
        }
        fun getTotalCount():Int ?{
            return total
        }
        fun setDataList(data_list: List<Data>?) {
            this.data_list = data_list
        }
        fun setTotal(total: Int?) {
            this.total = total
        }

    }
    /**
     * The counters total_ai, total_fans and total_message are kept as strings. An entry built
     * without flag values has is_follow 0 but isBlack 1.
     */
    data class Data (
        private var head_image: String ?= "",
        private var id: String ?= "",
        private var is_follow: Int ?= 0,
        private var nickname: String ?= "",
        private var total_ai: String ?= "",
        private var total_fans: String ?= "",
        private var total_message: String ?= "",
        private var isBlack:Int ?= 1
    ){
        fun setIsBlack(isBlack: Int?) {
            this.isBlack = isBlack
        }

        fun setHeadImage(head_image: String?) {
            this.head_image = head_image
        }

        fun setId(id: String?) {
            this.id = id
        }

        fun setNickname(nickname: String?) {
            this.nickname = nickname
        }

        fun setTotalAi(total_ai: String?) {
            this.total_ai = total_ai
        }

        fun setTotalFans(total_fans: String?) {
            this.total_fans = total_fans
        }

        fun setTotalMessage(total_message: String?) {
            this.total_message = total_message
        }

        fun setIsFollow(is_follow: Int?) {
            this.is_follow = is_follow
        }

        fun getHeadImage(): String ?{
            return head_image
        }

        fun getId(): String ?{
            return id
        }

        fun getIsFollow(): Int ?{
            return is_follow
        }

        fun getNickname(): String ?{
            return nickname
        }

        fun getTotalAi(): String ?{
            return total_ai
        }

        fun getTotalFans(): String ?{
            return total_fans
        }

        fun getTotalMessage(): String ?{
            return total_message
        }

        fun getIsBlack(): Int ?{
            return isBlack
        }
    }
}
