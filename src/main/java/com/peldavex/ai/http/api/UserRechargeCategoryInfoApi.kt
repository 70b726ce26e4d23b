/*
 * Declares the request for the recharge category endpoint and the shapes its response is read
 * into. getApi supplies the endpoint path for the request library. Bean holds credit amounts,
 * membership flags and three package lists. MemberPackage and CardPackage are Parcelable so they
 * can travel in Android Bundles or Intents.
 */
package com.peldavex.ai.http.api

import android.os.Parcelable
import com.hjq.http.config.IRequestApi
import kotlinx.parcelize.Parcelize

class UserRechargeCategoryInfoApi : IRequestApi {

    override fun getApi(): String {
        return "user_recharge/categoryInfo"
    }

    /**
     * Every field is nullable, so readers must null-check even though each has a default; credit
     * amounts are strings and need parsing before any arithmetic.
     */
    data class Bean(

        var credit2: String? = "0",

        var is_member: Int? = 0,

        var is_member_expired: Int? = 0,

        var is_free_card: Int? = 0,

        var member_end_time: String? = "",

        var member_package: List<MemberPackage>? = listOf(),

        var recharge_package: List<RechargePackage>? = listOf(),

        var card_package: List<CardPackage>? = listOf(),

        var temp_credit2: String? = "0",

        var perm_credit2: String? = "0"

    )

    /**
     * Parcelize generates the Parcelable code from the constructor properties only.
     */
    @Parcelize
    data class MemberPackage(

        var actual_num: String? = "0",

        var extra: String? = "",

        var id: String? = "0",

        var pay_price: String? = "",

        var show_num: String? = "0",

        var show_pay_price: String? = "",

        var show_title: String? = "",

        var title: String? = "",

        var type: String? = ""

    ) : Parcelable

    /**
     * Not Parcelable, unlike the other package types, and several fields are non-null; isSelect
     * starts false.
     */
    data class RechargePackage(

        var actual_num: String = "0",

        var extra: String = "",

        var id: String? = "0",

        var is_first_charge: Int = 0,

        var pay_price: String? = "",

        var show_num: String = "0",

        var show_pay_price: String? = "",

        var show_title: String? = "",

        var title: String? = "",

        var tips: String? = "",

        var type: String? = "",

        var isSelect: Boolean = false,

        )


    /**
     * actual_num is an Int here but a String in the other package types.
     */
    @Parcelize
    data class CardPackage(

        var actual_num: Int? = 0,

        var extra: String? = "",

        var first_recharge_level: String? = "",

        var id: String? = "0",

        var pay_price: String? = "",

        var product_id: String? = "",

        var show_num: String? = "0",

        var show_pay_price: String? = "",

        var show_title: String? = "",

        var title: String? = "",

        var type: String? = ""

    ) : Parcelable

}
