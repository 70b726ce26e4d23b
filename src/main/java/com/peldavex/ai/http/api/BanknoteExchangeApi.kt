/*
 * Describes the banknote/exchange request: setAmount stores the amount and returns this so calls
 * can chain, and Bean holds a single credit3 value.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class BanknoteExchangeApi : IRequestApi {

    override fun getApi(): String {
        return "banknote/exchange"
    }

    private var amount: String? = null

    fun setAmount(amount: String?): BanknoteExchangeApi {
        this.amount = amount
        return this
    }

    data class Bean(
        var credit3: String? = ""
    )
}
