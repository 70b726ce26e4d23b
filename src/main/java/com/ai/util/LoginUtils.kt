package com.ai.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.http.listener.OnHttpListener
import com.peldavex.ai.http.api.LoginApi
import com.peldavex.ai.http.api.LogoutApi
import com.peldavex.ai.http.api.UserEmailLoginApi
import com.peldavex.ai.http.api.UserEmailRegisterApi
import com.peldavex.ai.http.api.UserInfoApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.UserManager
import com.peldavex.ai.ui.activity.HomeActivity
import com.peldavex.ai.ui.activity.LoginActivity
import com.peldavex.widget.view.SubmitButton
import logging.LogUtil

/**
 * The session's way in and out: login with email and password, register (or set a new password)
 * with the mailed code, logout, and the jump back to LoginActivity when the token has expired.
 * A login stores the token and the account, loads the user's profile and opens HomeActivity as a
 * new task, which closes the screens of the way in.
 */
object LoginUtils {

    /** Sent as the login request's type. */
    enum class LoginType(val value: String) {
        PASSWORD("1"),
        EMAIL("2")
    }

    fun login(
        activity: Activity,
        owner: LifecycleOwner,
        listener: OnHttpListener<*>,
        from: Class<out Activity>,
        email: String,
        password: String,
        button: SubmitButton?,
        type: LoginType
    ) {
        val api = UserEmailLoginApi().setEmail(email).setPassword(password).setType(type.value)
        request(activity, owner, listener, from, email, api, button)
    }

    /** Registers the email, or sets its new password, then logs in with the token it answers. */
    fun submit(
        activity: Activity,
        owner: LifecycleOwner,
        listener: OnHttpListener<*>,
        from: Class<out Activity>,
        email: String,
        code: String,
        password: String,
        passwordConfirm: String,
        button: SubmitButton?
    ) {
        val api = UserEmailRegisterApi().setEmail(email).setCode(code).setPassword(password)
            .setPasswordConfirm(passwordConfirm)
        request(activity, owner, listener, from, email, api, button)
    }

    private fun request(
        activity: Activity,
        owner: LifecycleOwner,
        listener: OnHttpListener<*>,
        from: Class<out Activity>,
        email: String,
        api: IRequestApi,
        button: SubmitButton?
    ) {
        EasyHttp.post(owner).api(api).request(object : HttpCallbackProxy<HttpData<LoginApi.Bean>>(listener) {
            // The button shows the progress in place of the wait dialog.
            override fun onHttpStart(api: IRequestApi) {
                button?.showProgress()
            }

            override fun onHttpEnd(api: IRequestApi) {}

            override fun onHttpSuccess(result: HttpData<LoginApi.Bean>) {
                UserManager.setToken(result.getData()?.getToken())
                UserManager.account = email
                LogUtil.log("${from.simpleName}: logged in as $email")
                loadUserInfo(activity, owner)
            }

            override fun onHttpFail(throwable: Throwable) {
                button?.showError(3000)
                super.onHttpFail(throwable)
            }
        })
    }

    /** Keeps the profile, then opens home; home opens even when the profile fails to load. */
    private fun loadUserInfo(activity: Activity, owner: LifecycleOwner) {
        EasyHttp.post(owner).api(UserInfoApi()).request(object : HttpCallbackProxy<HttpData<UserInfoApi.Bean>>(null) {
            override fun onHttpSuccess(result: HttpData<UserInfoApi.Bean>) {
                UserManager.saveUserInfo(result.getData())
            }

            override fun onHttpEnd(api: IRequestApi) {
                HomeActivity.start(activity)
            }
        })
    }

    /** Ends the session on the server, then locally, and opens LoginActivity. */
    fun logout(activity: Activity) {
        EasyHttp.post(activity as LifecycleOwner).api(LogoutApi()).request(object : HttpCallbackProxy<HttpData<Any>>(null) {
            override fun onHttpEnd(api: IRequestApi) {
                toLogin(activity)
            }
        })
    }

    /**
     * Forgets the session and opens LoginActivity as a new task, closing every other screen. Does
     * nothing when no one is logged in, so that an expired token and a logout end up here once.
     */
    fun toLogin(context: Context) {
        if (UserManager.getToken().isEmpty()) return
        UserManager.setToken("")
        UserManager.saveUserInfo(null)
        context.startActivity(
            Intent(context, LoginActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }
}
