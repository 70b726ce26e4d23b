/*
 * Account management screen: a setting bar shows the current account name. Its other items open
 * the account cancellation screen and, through RegisterActivity with argument "1", password reset.
 */
package com.peldavex.ai.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.extendedfunction.firstNonEmpty
import com.peldavex.ai.other.UserManager
import com.peldavex.widget.layout.SettingBar
import app.resources.R

/**
 *    desc   : 账户管理
 */
class AccountManagementActivity : AppActivity() {

    private val sbManagement : SettingBar? by lazy { findViewById(R.id.sbManagement) }

    override fun getLayoutId(): Int {
        return R.layout.activity_account_management
    }

    override fun initView() {
        // Passes UserManager.account to firstNonEmpty with the nickname as the other value. It is
        // read once in initView, so this screen does not update it while it stays open.
        sbManagement?.setValueText(UserManager.account.firstNonEmpty(UserManager.nickname))
        setOnClickListener(R.id.sb_account_cancellation,R.id.sbPassword)
    }

    override fun initData() {
    }

    override fun onClick(view: View) {
        when(view.id){
            R.id.sb_account_cancellation->{
                AccountCancelActivity.start(this)
            }
            R.id.sbPassword->{ //重置密码
                RegisterActivity.start(this,"1")
            }
        }
    }

    companion object{
        /**
         * A null context starts nothing.
         */
        fun start(context: Context?){
            context?.let {
                it.startActivity(Intent(context,AccountManagementActivity::class.java))
            }
        }
    }

}
