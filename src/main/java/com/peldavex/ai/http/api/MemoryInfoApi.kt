/*
 * Builds the memory info request for one AI id; the response holds optional text content.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class MemoryInfoApi : IRequestApi {
    private var ai_id: String? = null

    override fun getApi() = "memory/info"

    /**
     * Returns the same instance so the call can be chained after construction.
     */
    fun setAiId(aiId: String?): MemoryInfoApi {
        this.ai_id = aiId
        return this
    }

    data class Bean(
        var content: String? = ""
    )
}
