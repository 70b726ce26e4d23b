/*
 * Describes a balance withdrawal request sent to user_recharge/withdrawal. Callers fill the
 * method, account, amount and bank card id through setters that each return this, so the calls
 * chain. The reply maps to Bean, whose withdrawal_id is an Int.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/**
 * 余额提现申请
 *
 */
class UserRechargeWithdrawalApi : IRequestApi {

    override fun getApi(): String {
        return "user_recharge/withdrawal"
    }

    /** 提现方式 */
    private var type: String? = null
    /** 提现账号 */
    private var account: String? = null
    /** 提现金额 */
    private var amount: String? = null
    /**
     * Bank card id; like the other fields it stays null unless its setter is called.
     */
    private var bank_card_id:String?=null


    fun setAccount(account: String?): UserRechargeWithdrawalApi {
        this.account = account
        return this
    }


    fun setType(type: String?): UserRechargeWithdrawalApi {
        this.type = type
        return this
    }


    /**
     * The amount is held as a string, so no numeric check or rounding happens in this class.
     */
    fun setAmount(amount: String?): UserRechargeWithdrawalApi {
        this.amount = amount
        return this
    }

    fun setBank_card_id(bank_card_id: String?): UserRechargeWithdrawalApi {
        this.bank_card_id = bank_card_id
        return this
    }

    /**
     * 返回示例
     */
    data class Bean(var withdrawal_id:Int?=0,var withdrawal_time:Int?=0)
}
