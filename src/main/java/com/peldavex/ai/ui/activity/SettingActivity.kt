/*
 * Handles two setting rows: account management opens AccountManagementActivity, and exit calls
 * LoginUtils.logout.
 */
package com.peldavex.ai.ui.activity

import android.view.View
import app.resources.R
import com.ai.util.LoginUtils
import com.peldavex.ai.app.AppActivity

/**
 * Settings: the entries to the account screens, and logout.
 */
class SettingActivity : AppActivity() {

    override fun getLayoutId(): Int = R.layout.activity_setting

    override fun initView() {
        // Only these two rows get clicks; onClick dispatches on view id.
        setOnClickListener(R.id.sb_setting_account_management, R.id.sb_setting_setting_exit)
    }

    override fun initData() {}

    override fun onClick(view: View) {
        when (view.id) {
            R.id.sb_setting_account_management -> AccountManagementActivity.start(this)
            R.id.sb_setting_setting_exit -> LoginUtils.logout(this)
        }
    }
}
