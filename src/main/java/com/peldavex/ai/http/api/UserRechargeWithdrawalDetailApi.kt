/*
 * Describes the request for one withdrawal record's details at user_recharge/withdrawalDetail. The
 * caller sets the record id through a chainable setter, and the reply maps to Bean. That Bean
 * holds the account, amounts, fee, status, failure reason and timestamps, and each field has a
 * default for when it is left out.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/**
 * 用户提现记录详情
 *
 */
class UserRechargeWithdrawalDetailApi : IRequestApi {

    override fun getApi(): String {
        return "user_recharge/withdrawalDetail"
    }

    /** 提现记录id */
    private var withdrawal_id: String? = null

    /**
     * The id is taken as a String, while UserRechargeWithdrawalApi.Bean gives withdrawal_id as an
     * Int. A caller passing that result here must convert it to text first, for example 42 becomes
     * "42".
     */
    fun setWithdrawal_id(withdrawal_id: String?): UserRechargeWithdrawalDetailApi {
        this.withdrawal_id = withdrawal_id
        return this
    }

    /**
     * 返回示例
     */
    data class Bean(      var account:String?="",
                          var amount:String?="",
                          var bank_name:String?="",
                          var check_time:Long?=0,
                          var coin:String?="",
                          var create_time: String?="",
                          var create_user: Int? = 0,
                          var fail_reason:String?="",
                          var fee:String?="" ,
                          var id:Int?=0,
                          var real: String?="",
                          var real_name:String?="",
                          var remark: String?="",
                          var status:Int?=0,
                          var type:Int?=0,
                          var update_time: Any? = Any(),
                          var update_user: Int? = 0)
}
