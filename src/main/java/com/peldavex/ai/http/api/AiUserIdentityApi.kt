package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/**
 * 设置用户在与某个 AI 聊天时的身份：nickname, sex and identity (who the user is to the role), for
 * the role whose id is set. The role's info then carries them as user_identity.
 */
class AiUserIdentityApi : IRequestApi {

    override fun getApi() = "ai/setUserIdentity"

    private var id: String? = null
    private var nickname: String? = null
    private var sex: String? = null
    private var identity: String? = null

    fun setId(id: String?) = apply { this.id = id }

    fun setNickname(nickname: String?) = apply { this.nickname = nickname }

    fun setSex(sex: String?) = apply { this.sex = sex }

    fun setIdentity(identity: String?) = apply { this.identity = identity }
}
