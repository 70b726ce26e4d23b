package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/**
 * 购买通话时长：user_recharge/buyAiCall. Pays the package id (of UserRechargeCategoryApi type 19)
 * from the user's credits.
 */
class BuyAiCallApi : IRequestApi {

    var id: String? = null

    override fun getApi(): String = "user_recharge/buyAiCall"
}
