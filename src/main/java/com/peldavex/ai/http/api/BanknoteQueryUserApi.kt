/*
 * Describes the banknote/queryUser request: an account is set through the chainable setAccount,
 * and Bean holds a user's id, nickname, email, head image and code, each defaulting to empty.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class BanknoteQueryUserApi : IRequestApi {

    override fun getApi(): String {
        return "banknote/queryUser"
    }

    private var account: String? = null

    fun setAccount(account: String?): BanknoteQueryUserApi {
        this.account = account
        return this
    }

    data class Bean(
        var code: String? = "",
        var email: String? = "",
        var head_image: String? = "",
        var id: String? = "",
        var nickname: String? = ""
    )
}
