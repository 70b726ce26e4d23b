/*
 * Describes the recharge category list request and the shape of its response: a list of membership
 * packages, each with price options and remark rows, where each remark row turns its type text
 * into a list item type.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi
import com.chad.library.adapter.base.entity.MultiItemEntity

// 会员列表
class MemberPayApi : IRequestApi {
    override fun getApi(): String =
        "user_recharge/categoryList"

    /**
     * isSelect is the only mutable field, so a price option's selected state can be changed in
     * place.
     */
    data class PriceItem(
        val id: Int = 0,
        val type: String = "",
        val product_id: String? = null,
        val title: String = "",
        val show_title: String = "",
        val pay_price: String = "",
        val show_pay_price: String = "",
        val show_num: Int = 0,
        val actual_num: Int = 0,
        val extra: String = "",
        val first_recharge_level: String? = null,
        val tips: String? = null,
        val time_tips: String? = null,
        val time_unit: String? = null,
        var isSelect: Boolean = false,
        val credit2: String = ""
    )

    data class RemarkItem(
        val title: String = "",
        val is_super: String = "0",
        val type: String = "13",
        val icon: String? = null
    ) : MultiItemEntity {
        /**
         * Parsed on every read; the default "13" gives 13, and text that is not a number throws
         * NumberFormatException.
         */
        override val itemType: Int get() = type.toInt()
    }

    data class MembershipPackageBean(
        val title: String = "",
        val member_end_time: Long = 0,
        val member_seconds: Long = 0,
        val price: List<PriceItem> = emptyList(),
        val front_remark: List<RemarkItem> = emptyList()
    )

    /**
     * Names the top-level response as a plain list of packages.
     */
    class Bean : ArrayList<MembershipPackageBean>()
}
