/*
 * Supplies the relative path "intimacy/gradeDesc" to the HTTP layer and defines Bean, whose five
 * text fields all default to empty strings.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class IntimacyExplainApi : IRequestApi {

    override fun getApi(): String {
        return "intimacy/gradeDesc"
    }

    data class Bean(
        val title1: String = "",
        val content1: String = "",
        val title2: String = "",
        val content2: String = "",
        val content3: String = "",
    )
}
