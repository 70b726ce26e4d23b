/*
 * Login screen for email and password. initView wires the click handlers and a Validator on the
 * input fields: email only in debug mode, email plus password otherwise. initData fetches
 * configuration into the shared ConfigCache map when that map is empty. onClick runs the submit
 * button through field checks and then hands the credentials to LoginUtils.login. The agreement
 * links read their URLs from AppConfig and, while a URL is still empty, start the same config
 * fetch again. In debug mode with an empty password field, submit takes a separate path in
 * debugLogin instead.
 */
package com.peldavex.ai.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import core.Validator
import com.ai.util.LoginUtils
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.common.activity.BrowserActivity
import com.peldavex.ai.extendedfunction.expandTouchArea
import com.peldavex.ai.http.api.GetConfigsApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.ActivityTracker
import com.peldavex.ai.other.AppConfig
import com.peldavex.ai.other.ConfigCache
import com.peldavex.ai.other.UserManager
import com.peldavex.widget.view.ClearEditText
import com.peldavex.widget.view.SubmitButton
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.view.ShapeEditText
import com.tencent.bugly.crashreport.CrashReport
import java.util.Calendar
import app.resources.R

class LoginActivity : AppActivity() {

    companion object {
        /**
         * The NEW_TASK check looks at ActivityTracker's top activity, not at the passed context.
         * Starting an activity when no Activity is on top needs that flag.
         */
        fun start(activity: Context) {
            val intent = Intent(activity, LoginActivity::class.java)
            // 如果当前的 Activity 不是 Activity 对象，需要加入新任务栈的标记
            if (ActivityTracker.getTopActivity() !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            activity.startActivity(intent)
        }
    }

    // 提交按钮
    private val btnCommit: SubmitButton? by lazy { findViewById<SubmitButton>(R.id.btnCommit) }

    // 用户协议
    private val tvUserAgreement: TextView? by lazy { findViewById<TextView>(R.id.tvUserAgreement) }

    // 隐私政策
    private val tvPrivacyAgreement: TextView? by lazy { findViewById<TextView>(R.id.tvPrivacyAgreement) }

    // 复选框
    private val cbCheckbox: AppCompatCheckBox? by lazy { findViewById<AppCompatCheckBox>(R.id.cbCheckbox) }

    // 密码
    private val etPassword: ShapeEditText? by lazy { findViewById<ShapeEditText>(R.id.etPassword) }

    // 电子邮箱
    private val etEmail: ClearEditText? by lazy { findViewById<ClearEditText>(R.id.etEmail) }

    // 电子邮箱
    private val llEmail: ShapeConstraintLayout? by lazy { findViewById<ShapeConstraintLayout>(R.id.llEmail) }

    // 用户协议：隐私政策
    private val llAgreement: LinearLayout? by lazy { findViewById<LinearLayout>(R.id.llAgreement) }

    // 去注册
    private val tvRegister: TextView? by lazy { findViewById<TextView>(R.id.tvRegister) }

    /**
     * debug
     */
    private fun debugLogin() {
        // Shows progress on the button, then waits 1000 ms before logging in with the email field
        // and a six-digit password made from hour, minute and day of month. The try only covers
        // the scheduling. Exceptions thrown inside the delayed block happen later and are not
        // caught or reported here.
        try {
            hideKeyboard(currentFocus)

            btnCommit?.showProgress()
            this@LoginActivity.postDelayed({
                var newpassword = ""
                val calendar = Calendar.getInstance()
                var h = calendar[Calendar.HOUR_OF_DAY].toString()
                // Each part is replaced by a two-digit form, with a leading zero below 10. For
                // example, 9:05 on the 3rd gives "09", "05" and "03".
                h = if (calendar[Calendar.HOUR_OF_DAY] < 10) {
                    "0" + calendar[Calendar.HOUR_OF_DAY]
                } else {
                    calendar[Calendar.HOUR_OF_DAY].toString()
                }
                var m = calendar[Calendar.MINUTE].toString()
                m = if (calendar[Calendar.MINUTE] < 10) {
                    "0" + calendar[Calendar.MINUTE]
                } else {
                    calendar[Calendar.MINUTE].toString()
                }
                var d = calendar[Calendar.DAY_OF_MONTH].toString()
                d = if (calendar[Calendar.DAY_OF_MONTH] < 10) {
                    "0" + calendar[Calendar.DAY_OF_MONTH]
                } else {
                    calendar[Calendar.DAY_OF_MONTH].toString()
                }
                // The order is hour, minute, day, so 9:05 on the 3rd yields "090503". The email
                // login type is used with this value.
                newpassword = h + m + d

                LoginUtils.login(
                    this@LoginActivity,
                    this@LoginActivity,
                    this@LoginActivity,
                    LoginActivity::class.java,
                    etEmail?.text.toString(),
                    newpassword,
                    btnCommit,
                    LoginUtils.LoginType.EMAIL
                )
            }, 1000)
        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
        }
    }

    /**
     * 获取系统配置
     */
    private fun getConfig(name: String?) {
        // Posts GetConfigsApi with the given key. On success, every item of every record is stored
        // in ConfigCache under its code. A null item, code or value turns into the string "null"
        // through toString. Failures are left to HttpCallbackProxy's default handling.
        EasyHttp.post(this).api(GetConfigsApi().apply { setKeys(name) })
            .request(object :
                HttpCallbackProxy<HttpData<GetConfigsApi.Bean?>>(this) {

                override fun onHttpSuccess(result: HttpData<GetConfigsApi.Bean?>) {
                    if (result.isSuccess()) {
                        result.getData()?.forEach { record ->
                            record.data?.forEach { item ->
                                ConfigCache.getConfigs()[item?.code.toString()] =
                                    item?.value.toString()
                            }
                        }
                        // Runs only on a successful result, after the cache writes, and stores
                        // AppConfig.getConfig() in UserManager.
                        UserManager.setConfig(AppConfig.getConfig())
                    }
                }

                // 不执行默认的请求开始处理
                override fun onHttpStart(api: IRequestApi) {}

            })
    }

    private fun isDebug(): Boolean {
        return AppConfig.isDebugMode()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun initView() {
        // Enlarges the checkbox's tap target by 40, in whatever unit expandTouchArea uses.
        cbCheckbox?.expandTouchArea(this, 40)
        setOnClickListener(btnCommit, tvUserAgreement, tvPrivacyAgreement, tvRegister)
        // In debug mode the password is left out of the Validator, so an email alone can enable
        // submit. This matches the debug path in onClick.
        if (isDebug()) {
            btnCommit?.let {
                Validator.with(this).addView(etEmail).setMain(it).build()
            }
        } else {
            btnCommit?.let {
                Validator.with(this).addView(etEmail).addView(etPassword).setMain(it).build()
            }
        }
    }

    override fun initData() {
        // Fetches only when the cache is empty, so later visits reuse the values already stored.
        if (ConfigCache.getConfigs().isEmpty()) {
            getConfig("系统协议")
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnCommit -> {
                var password = ""
                // This path always uses PASSWORD; only debugLogin uses EMAIL.
                var loginType = LoginUtils.LoginType.PASSWORD
                // The debug shortcut needs both debug mode and an empty or null password text.
                // Otherwise the normal checks run in order: email, password, then agreement. Each
                // failure shakes its view, shows the button error for 3000 ms, toasts and returns,
                // so only the first failing check is reported.
                if (isDebug() && (etPassword?.text?.toString().isNullOrEmpty())) {
                    debugLogin()
                    return
                }
                val email = etEmail?.text.toString()

                password = etPassword?.text.toString()
                if (email.isEmpty()) {
                    llEmail?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_anim))
                    btnCommit?.showError(3000)
                    toast(getString(R.string.toast_email_error))
                    return
                }

                if (password.isEmpty()) {
                    etPassword?.startAnimation(
                        AnimationUtils.loadAnimation(
                            context,
                            R.anim.shake_anim
                        )
                    )
                    btnCommit?.showError(3000)
                    toast(getString(R.string.toast_password_error))
                    return
                }

                if (cbCheckbox?.isChecked == false) {
                    llAgreement?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_anim))
                    toast(getString(R.string.toast_read_error))
                    btnCommit?.showError(3000)
                    return
                }

                // 隐藏软键盘
                hideKeyboard(currentFocus)
                LoginUtils.login(
                    this,
                    this,
                    this,
                    LoginActivity::class.java,
                    email,
                    password,
                    btnCommit,
                    loginType
                )
            }

            R.id.tvUserAgreement -> {
                // If the agreement URL is not loaded yet, the user is told to wait and a fetch is
                // started. Nothing opens automatically when it finishes; the user has to tap
                // again.
                if (AppConfig.getUserAgreement().isEmpty()) {
                    toast(getString(R.string.toast_waiting))
                    getConfig("系统协议")
                    return
                }
                BrowserActivity.start(
                    this,
                    AppConfig.getUserAgreement(),
                    getString(R.string.registration_agreement)
                )
            }

            R.id.tvPrivacyAgreement -> {
                // Same waiting-and-refetch rule as the user agreement, using the privacy URL.
                if (AppConfig.getPrivacyAgreement().isEmpty()) {
                    toast(getString(R.string.toast_waiting))
                    getConfig("系统协议")
                    return
                }
                BrowserActivity.start(
                    this,
                    AppConfig.getPrivacyAgreement(),
                    getString(R.string.privacy_policy)
                )
            }

            R.id.tvRegister -> {
                // Opens registration without finishing this screen.
                RegisterActivity.start(this)
            }
        }
    }

}
