/*
 * Collects a transfer amount and a remark and returns them as the activity result. start opens the
 * screen through ActivityLauncher with the recipient's name and avatar. It turns an OK result into
 * a TransferData for the listener. onClick checks the amount before setResult and finish, so the
 * listener only receives an amount that parsed as a positive number.
 */
package com.peldavex.ai.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.image.loader.ImageLoader
import app.resources.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.http.api.ChatGetRecordApi
import com.peldavex.base.ActivityLauncher

/**
 * Gives the AI a transfer (gift money): the amount and a remark; "transfer" hands them to the
 * listener, which sends them as a chat message.
 */
class TransferActivity : AppActivity() {

    interface OnTransferListener {
        fun onTransfer(data: ChatGetRecordApi.TransferData?)
    }

    companion object {
        private const val INTENT_KEY_IN_NAME = "name"
        private const val INTENT_KEY_IN_AVATAR = "avatar"
        private const val INTENT_KEY_OUT_AMOUNT = "amount"
        private const val INTENT_KEY_OUT_REMARK = "remark"

        fun start(activity: ActivityLauncher?, name: String?, avatar: String?, listener: OnTransferListener?) {
            // A null launcher opens nothing and never calls the listener.
            activity ?: return
            val intent = Intent(activity, TransferActivity::class.java)
                .putExtra(INTENT_KEY_IN_NAME, name)
                .putExtra(INTENT_KEY_IN_AVATAR, avatar)
            activity.startActivityForResult(intent, object : ActivityLauncher.ActivityResultListener {
                override fun onActivityResult(resultCode: Int, data: Intent?) {
                    // Back or a missing result leaves the listener uncalled.
                    if (resultCode != Activity.RESULT_OK || data == null) return
                    listener?.onTransfer(
                        ChatGetRecordApi.TransferData(
                            amount = data.getStringExtra(INTENT_KEY_OUT_AMOUNT),
                            remark = data.getStringExtra(INTENT_KEY_OUT_REMARK),
                        ),
                    )
                }
            })
        }
    }

    private val avatarView: ImageView? by lazy { findViewById(R.id.ivAvatar) }
    private val nameView: TextView? by lazy { findViewById(R.id.tvName) }
    private val amountView: EditText? by lazy { findViewById(R.id.etAmount) }
    private val remarkView: EditText? by lazy { findViewById(R.id.etRemark) }
    private val transferView: TextView? by lazy { findViewById(R.id.tvBtnTransfer) }

    override fun getLayoutId(): Int = R.layout.transfer_activity

    override fun initView() {
        // Only the transfer button is wired, and onClick ignores every other view.
        setOnClickListener(transferView)
    }

    override fun initData() {
        nameView?.text = getString(R.string.transfer_to) + getString(INTENT_KEY_IN_NAME).orEmpty()
        ImageLoader.loadCircleAvatar(this, avatarView, getString(INTENT_KEY_IN_AVATAR))
    }

    override fun onClick(view: View) {
        if (view != transferView) return
        // Parsed only for the check. "0", "-5" and "abc" show the hint; "12.50" passes.
        val amount = amountView?.text?.toString()?.trim()?.toDoubleOrNull()
        if (amount == null || amount <= 0) {
            toast(R.string.transfer_amount_hint)
            return
        }
        // Returns the trimmed text, not the parsed number, so "12.50" stays "12.50". The remark
        // may be empty.
        setResult(
            Activity.RESULT_OK,
            Intent().putExtra(INTENT_KEY_OUT_AMOUNT, amountView?.text?.toString()?.trim())
                .putExtra(INTENT_KEY_OUT_REMARK, remarkView?.text?.toString()?.trim()),
        )
        finish()
    }
}
