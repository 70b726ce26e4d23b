/*
 * Describes the request for one recharge order's details at user_recharge/orderDetail. The caller
 * sets the order number through a chainable setter, and the reply fits the nested Bean.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/**
 * 用户充值订单详情
 *
 */
class UserRechargeOrderDetailApi : IRequestApi {

    override fun getApi(): String {
        return "user_recharge/orderDetail"
    }

    /** 订单编号 */
    private var order_sn: String? = null

    fun setOrder_sn(order_sn: String?): UserRechargeOrderDetailApi {
        this.order_sn = order_sn
        return this
    }

    /**
     * 返回示例
     */
    data class Bean(var order_sn: String?="",var pay_price:String?="",var pay_status:String?="")
}
