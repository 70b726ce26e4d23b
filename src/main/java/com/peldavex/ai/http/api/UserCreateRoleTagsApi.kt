/*
 * Names the path for creating a role tag, takes the tag name through a chained setter, and reads
 * back the new tag's id in Bean.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/** ================================================
 * 描    述：【用户】创建角色标签
 * ================================================
 */
class UserCreateRoleTagsApi : IRequestApi {

    override fun getApi() = "user/createRoleTags"

    private var name: String? = null

    fun setName(name: String?): UserCreateRoleTagsApi {
        this.name = name
        return this
    }

    data class Bean(
        var id: String? = ""
    )
}
