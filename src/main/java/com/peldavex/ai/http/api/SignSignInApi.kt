package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/**
 * 签到：sign/signIn. Signs the user in for today and credits the day's reward.
 */
class SignSignInApi : IRequestApi {

    override fun getApi(): String = "sign/signIn"
}
