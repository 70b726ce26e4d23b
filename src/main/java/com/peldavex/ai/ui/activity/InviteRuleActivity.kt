/*
 * Shows a fixed screen whose content comes entirely from its layout; initView and initData do
 * nothing.
 */
package com.peldavex.ai.ui.activity

import android.content.Context
import android.content.Intent
import app.resources.R
import com.peldavex.ai.app.AppActivity

/**
 * 活动规则: the rules of the share-for-VIP-days activity.
 */
class InviteRuleActivity : AppActivity() {

    companion object {
        /**
         * A null context does nothing.
         */
        fun start(context: Context?) {
            context?.startActivity(Intent(context, InviteRuleActivity::class.java))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_invite_rule

    override fun initView() {}

    override fun initData() {}
}
