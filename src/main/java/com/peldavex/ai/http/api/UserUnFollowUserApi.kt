package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/**
 * 取消关注一个用户（作者）. The user's id is sent as user_id; callers set it as userId, id or authorId.
 */
class UserUnFollowUserApi : IRequestApi {

    override fun getApi() = "user/unFollowUser"

    private var user_id: String? = null

    var userId: String?
        get() = user_id
        set(value) {
            user_id = value
        }

    var id: String?
        get() = user_id
        set(value) {
            user_id = value
        }

    var authorId: String?
        get() = user_id
        set(value) {
            user_id = value
        }
}
