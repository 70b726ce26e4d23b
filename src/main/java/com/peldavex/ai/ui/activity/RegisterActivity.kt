/*
 * Runs one screen for both sign-up and password change: the mode passed to start picks the title
 * and, in change mode, prefills the email from the stored user. Taps on the back arrow, the two
 * eye icons, the countdown and the commit button all go to onClick, and the keyboard's Done action
 * is sent down the same commit path. The countdown asks the server to email a code. Commit checks
 * the four fields in a fixed order, then the agreement box, and only then passes everything to
 * LoginUtils.submit. The two visibility flags are the only state the toggles keep beside the input
 * fields themselves.
 */
package com.peldavex.ai.ui.activity

import android.content.Context
import android.content.Intent
import android.text.InputType
import android.view.KeyEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.extendedfunction.expandTouchArea
import com.peldavex.ai.extendedfunction.firstNonEmpty
import com.peldavex.ai.http.api.UserEmailCaptchaApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.AppConfig
import com.peldavex.ai.other.UserManager
import com.ai.util.LoginUtils
import com.peldavex.widget.view.CountdownView
import com.peldavex.widget.view.ScaleImageView
import com.peldavex.widget.view.SubmitButton
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.shape.layout.ShapeLinearLayout
import core.Validator
import app.resources.R

/**
 *    desc   : 忘记密码、注册界面
 */
class RegisterActivity : AppActivity(), TextView.OnEditorActionListener {

    companion object {

        private const val INTENT_KEY_IN_from = "from"
        private const val INTENT_KEY_OUT_CODE = "code"

        /**
         * Callers that pass no mode get "0", which initView treats as sign-up. Only "1" switches
         * to change-password mode; null or any other value also falls through to sign-up.
         */
        fun start(activity: Context, from: String? = "0") {
            val intent = Intent(activity, RegisterActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_from, from)
            activity.startActivity(intent)
        }
    }

    /**
     * True while the password field shows plain text. The imgPassword branch of onClick flips it
     * together with the field's input type and icon, so the three must stay in step.
     */
    private var isPasswordVisible: Boolean = false
    /**
     * Same role for the confirmation field, kept apart so each field can be revealed on its own.
     */
    private var isReconfirmVisible: Boolean = false

    /**
     * Each view is looked up on first access and is nullable, so a missing id gives null and every
     * use goes through a safe call.
     */
    private val back: ScaleImageView? by lazy { findViewById(R.id.back) }

    private val etEmail: EditText? by lazy { findViewById(R.id.etEmail) }

    private val imgPassword: AppCompatImageView? by lazy { findViewById(R.id.imgPassword) }
    private val imgReconfirm: AppCompatImageView? by lazy { findViewById(R.id.imgReconfirm) }
    private val etPassword: EditText? by lazy { findViewById(R.id.etPassword) }
    private val etReconfirm: EditText? by lazy { findViewById(R.id.etReconfirm) }

    private val countdownView: CountdownView? by lazy { findViewById(R.id.cvResetCountdown) }
    private val btnCommit: SubmitButton? by lazy { findViewById(R.id.btnCommit) }

    private val llEmail: ShapeLinearLayout? by lazy { findViewById(R.id.llEmail) }
    private val etCode: EditText? by lazy { findViewById(R.id.etCode) }

    private val cbCheckbox: AppCompatCheckBox? by lazy { findViewById(R.id.cbCheckbox) }
    private val llAgreement: LinearLayout? by lazy { findViewById(R.id.llAgreement) }
    private val tvTitle: TextView? by lazy { findViewById(R.id.tvTitle) }


    private var number: Int = 0
    override fun getLayoutId(): Int {
        return R.layout.activity_register
    }

    override fun initView() {
        // Reads the mode under the same "from" key that start writes; "1" selects change-password
        // mode.
        if (getString("from") == "1") {
            tvTitle?.text = getString(R.string.title_change_password)
            // Prefills the stored email, and falls back to the account name through firstNonEmpty
            // when the email is empty.
            etEmail?.setText(
                UserManager.getEmail().firstNonEmpty(UserManager.getAccount())
            )
        } else {
            tvTitle?.text = getString(R.string.tv_register)
        }
        imgPassword?.expandTouchArea(this, 40)
        imgReconfirm?.expandTouchArea(this, 40)
        // All five views share this activity's onClick, which dispatches on the view id.
        setOnClickListener(
            R.id.back,
            R.id.imgPassword,
            R.id.imgReconfirm,
            R.id.cvResetCountdown,
            R.id.btnCommit
        )
        if (AppConfig.isFeatureEnabled()) {
            btnCommit?.let {
                Validator.with(this).addView(etEmail).addView(etCode).addView(etPassword).addView(etReconfirm).setMain(it).build()
            }
        } else {
            btnCommit?.let {
                Validator.with(this).addView(etEmail).addView(etCode).addView(etPassword).addView(etReconfirm).setMain(it).build()
            }
        }
    }

    override fun initData() {

    }


    /**
     * Needs at least one ASCII letter and one digit anywhere, with no length minimum beyond one
     * character. "abc123" passes, while "abcdef" and "123456" fail. "密码123" also fails, because
     * Chinese characters don't match [A-Za-z], and an empty string fails because .+ needs a
     * character.
     */
    fun isPasswordValid(password: String): Boolean {
        // 定义正则表达式：必须包含数字，必须包含英文字母
        val regex = "^(?=.*[A-Za-z])(?=.*\\d).+$".toRegex()
        // 检查密码是否符合正则表达式
        return regex.matches(password)
    }

    /**
     * Only an empty email is rejected here; its format is not checked. On success, only the
     * default channel "1" starts the countdown, so any other channel sends the request without
     * starting it.
     */
    private fun getCaptcha(channel: String = "1"){
        val email = etEmail?.text.toString()
        if (email.isEmpty()) {
            llEmail?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_anim))
            btnCommit?.showError(3000)
            toast(getString(R.string.toast_email_error))
            return
        }
        // Requests the code with type "0" and the given channel, and the callback proxy is bound
        // to this activity.
        EasyHttp.post(this).api(UserEmailCaptchaApi().apply {
            setEmail(email)
            setType("0")
            setChannel(channel)
        }).request(object : HttpCallbackProxy<HttpData<Void>>(this) {

            // The countdown starts only after the server accepts the request, so a failed send
            // leaves it idle.
            override fun onHttpSuccess(result: HttpData<Void>) {
                // 验证码发送成功后开始倒计时
                if (channel == "1"){
                    countdownView?.text = getString(R.string.login_try)
                    countdownView?.start()
                }
            }
        })
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.back -> finish()

            R.id.imgPassword -> {
                // Switching between TYPE_TEXT_VARIATION_PASSWORD and VISIBLE_PASSWORD masks or
                // reveals the text. The hide icon marks the masked state and the public icon the
                // shown one.
                if (isPasswordVisible) {
                    isPasswordVisible = false
                    etPassword?.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    imgPassword?.setImageResource(R.drawable.login_hide_icon)
                } else {
                    isPasswordVisible = true
                    etPassword?.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    imgPassword?.setImageResource(R.drawable.login_public_icon)

                }
            }

            // The same toggle for the confirmation field, driven by its own flag.
            R.id.imgReconfirm -> {
                if (isReconfirmVisible) {
                    isReconfirmVisible = false
                    etReconfirm?.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    imgReconfirm?.setImageResource(R.drawable.login_hide_icon)
                } else {
                    isReconfirmVisible = true
                    etReconfirm?.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    imgReconfirm?.setImageResource(R.drawable.login_public_icon)

                }
            }

            // Tapping the countdown requests a code on the default channel "1".
            R.id.cvResetCountdown -> {
                getCaptcha()
            }

            R.id.btnCommit -> {

                val email = etEmail?.text.toString()
                val code = etCode?.text.toString()
                val password = etPassword?.text.toString()
                val passwordConfirm = etReconfirm?.text.toString()

                // The checks run top to bottom and the first failure returns, so only one field
                // shakes and one toast shows. With email filled and code empty, only etCode
                // shakes, even if both passwords are also empty.
                when {

                    email.isEmpty() -> {
                        llEmail?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_anim))
                        btnCommit?.showError(3000);
                        toast(getString(R.string.toast_email_error))
                        return
                    }
                    code.isEmpty() -> {
                        etCode?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_anim))
                        btnCommit?.showError(3000);
                        toast(getString(R.string.toast_code_error))
                        return
                    }
                    password.isEmpty() -> {
                        etPassword?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_anim))
                        btnCommit?.showError(3000);
                        toast(getString(R.string.toast_password_null))
                        return
                    }
                    passwordConfirm.isEmpty() -> {
                        etReconfirm?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_anim))
                        btnCommit?.showError(3000);
                        toast(getString(R.string.toast_passwordConfirm_null))
                        return
                    }
                    // The strength rule is checked before the match test, so "abcdef" typed in
                    // both fields reports the password error, not a mismatch.
                    !isPasswordValid(password) -> {
                        toast(getString(R.string.toast_password_error))
                        btnCommit?.showError(3000);
                        return
                    }
                    // A mismatch also turns both password fields red. That color stays until a
                    // later attempt passes every check above and reaches the reset below.
                    password != passwordConfirm -> {
                        etPassword?.startAnimation(
                            AnimationUtils.loadAnimation(
                                context,
                                R.anim.shake_anim
                            )
                        )
                        etReconfirm?.startAnimation(
                            AnimationUtils.loadAnimation(
                                context,
                                R.anim.shake_anim
                            )
                        )
                        btnCommit?.showError(3000);

                        etPassword?.setTextColor(getColor(R.color.cr_EF3B3E))
                        etReconfirm?.setTextColor(getColor(R.color.cr_EF3B3E))

                        toast(getString(R.string.toast_password_fail))
                        return
                    }
                }

                // Restores the normal text color after a mismatch has painted it red; it runs only
                // once all the field checks pass.
                etPassword?.setTextColor(getColor(R.color.cr_191a1c))
                etReconfirm?.setTextColor(getColor(R.color.cr_191a1c))

                // Compares to false instead of negating, so a missing checkbox (null) skips the
                // agreement check, while an unchecked one blocks the submit.
                if (cbCheckbox?.isChecked == false) {
                    llAgreement?.startAnimation(
                        AnimationUtils.loadAnimation(
                            context,
                            R.anim.shake_anim
                        )
                    )
                    toast(getString(R.string.toast_read_error))
                    btnCommit?.showError(3000)

                    return
                }

                // Hides the keyboard for the focused view, then hands the activity, the class, the
                // four inputs and the commit button to LoginUtils.
                hideKeyboard(currentFocus)
                LoginUtils.submit(
                    this,
                    this,
                    this,
                    RegisterActivity::class.java,
                    email,
                    code,
                    password,
                    passwordConfirm,
                    btnCommit
                )


            }
        }
    }

    /**
     * Handles only the Done action, and only while the commit button is enabled, by replaying a
     * commit click. Any other action, or Done on a disabled button, returns false so the system
     * applies its default handling.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // 模拟提交按钮的点击事件
            if (btnCommit?.isEnabled == true) {
                btnCommit?.let { onClick(it) }
                return true // 表示我们已经处理了这个动作
            }
        }
        return false // 返回false允许系统处理其他动作
    }

    override fun onResume() {
        super.onResume()
        // Resets the commit button each time the screen returns to the foreground, clearing
        // whatever state the widget kept from an earlier submit.
        btnCommit?.reset()
    }

}
