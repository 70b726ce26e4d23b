package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/**
 * 关注一个用户（作者）. The user's id is sent as user_id; callers set it as userId, id or authorId.
 */
class UserFollowUserApi : IRequestApi {

    override fun getApi() = "user/followUser"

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
