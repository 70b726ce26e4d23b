/*
 * Builds a request for an AI-written introduction: each chainable setter stores a nickname, sex or
 * tags value, all of which start as null, and returns the same instance; Bean holds the returned
 * introduction text.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class GenerateIntroductionApi : IRequestApi{
    override fun getApi(): String {
        return "ai/generateIntroduction"
    }

    private var nickname: String?=null
    fun setNickname(nickname:String?):GenerateIntroductionApi{
        this.nickname=nickname
        return this
    }

    private var sex: String?=null
    fun setSex(sex:String?):GenerateIntroductionApi{
        this.sex=sex
        return this
    }

    private var tags: String?=null
    fun setTags(tags:String?):GenerateIntroductionApi{
        this.tags=tags
        return this
    }

    data class Bean(
        val introduction: String
    )
}
