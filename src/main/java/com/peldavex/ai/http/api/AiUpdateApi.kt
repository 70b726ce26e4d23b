package com.peldavex.ai.http.api

/**
 * 更新智能体：the same JSON fields as AiCreateApi, for the role whose id is set, sent to ai/update.
 */
class AiUpdateApi : AiCreateApi() {

    override fun getApi() = "ai/update"

    private var id: String? = null

    fun setId(id: String?) = apply {
        this.id = id
    }

    fun setRoleTagIds(role_tags_ids: String?) = setRoleTagsIds(role_tags_ids)
}
