/*
 * Lets the user delete their account. The button first opens a MessageDialog with the risk
 * warnings. Only its confirm callback calls removeUser, which posts UserRemoveApi. A reply with
 * isSuccess shows a success toast and then logs the user out through LoginUtils. Any other outcome
 * leaves the session as it was.
 */
package com.peldavex.ai.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import base.BaseDialog
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.http.api.UserRemoveApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.ui.dialog.MessageDialog
import com.ai.util.LoginUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallbackProxy
import app.resources.R

/**
 *    desc   : 账号注销
 */
class AccountCancelActivity : AppActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_account_cancel
    }

    override fun initView() {
        // Only this button is routed to onClick, which checks for this id alone.
        setOnClickListener(R.id.tv_btn_cancel_account)
    }

    override fun initData() {
    }


    override fun onClick(view: View) {
        if (view.id==R.id.tv_btn_cancel_account){
            MessageDialog.Builder(this)
                .setTitle(getString(R.string.cancellation_risk_warning_dialog1))
                .setMessage(getString(R.string.cancellation_risk_warning_dialog2))
                .setConfirmText(getString(R.string.cancellation_risk_warning_dialog3))
                .setListener(object : MessageDialog.OnButtonClickListener {
                    // The delete request can only start from this confirm callback, never straight
                    // from the button tap.
                    override fun onConfirm(dialog: BaseDialog?) {
                        removeUser()
                    }
                })
                .show()
        }
    }

    //注销
    private fun removeUser() {
        EasyHttp.post(this)
            .api(UserRemoveApi())
            .request(object : HttpCallbackProxy<HttpData<Any>>(this) {
                override fun onHttpSuccess(result: HttpData<Any>) {
                    // The success toast comes first, then LoginUtils.logout, and both run only
                    // when the reply has isSuccess.
                    if (result.isSuccess) {
                        toastSuccess(getString(R.string.cancellation_risk_warning_dialog4))
                        LoginUtils.logout(this@AccountCancelActivity)
                    }
                }
            })
    }


    companion object{
        /**
         * A null context starts nothing.
         */
        fun start(context: Context?){
            context?.let {
                it.startActivity(Intent(context,AccountCancelActivity::class.java))
            }
        }
    }

}
