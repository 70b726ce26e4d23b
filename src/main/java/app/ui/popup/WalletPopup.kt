/*
 * Shows the user's permanent and limited-time balances in a popup, each number in two text views,
 * and opens an explanation dialog from two tap targets. The constructor inflates the layout
 * through ActivityTracker.context and then binds values from UserManager.userInfo. The explanation
 * dialogs are shown through the activity's fragment manager.
 */
package app.ui.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.peldavex.ai.other.ActivityTracker
import com.peldavex.ai.other.UserManager
import com.peldavex.ai.ui.dialog.ExplainDialog
import androidx.appcompat.app.AppCompatActivity
import app.resources.R

/**
 * 钱包弹窗
 * 显示永久和限时余额及说明
 */
class WalletPopup(
    private val activity: AppCompatActivity,
) : PopupWindow(activity) {
    init {
        initView(ActivityTracker.context)
        bindData()
    }

    /**
     * 初始化 PopupWindow 基本属性
     */
    fun initView(context: Context) {
        val contentView = LayoutInflater.from(context)
            .inflate(R.layout.popup_wallet, null)
        setContentView(contentView)
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
        isFocusable = true
        // Uses the platform dialog animation; the transparent background, outside touches and
        // focus together let a tap outside close the popup.
        animationStyle = android.R.style.Animation_Dialog
    }

    /**
     * 绑定钱包数据到UI组件
     */
    fun bindData() = with(contentView) {
        val tvNumberPermanent = findViewById<TextView>(R.id.tvNumberPermanent)
        val tvNumberLimit = findViewById<TextView>(R.id.tvNumberLimit)
        val tv3 = findViewById<TextView>(R.id.tv3)
        val tv4 = findViewById<TextView>(R.id.tv4)
        val tv2 = findViewById<TextView>(R.id.tv2)
        val icon = findViewById<AppCompatImageView>(R.id.icon)
        // Values are read only once, at construction, so later changes in userInfo appear only in
        // a newly built popup; a null userInfo leaves these views with null text.
        tvNumberPermanent.text = UserManager.userInfo?.permanentNumber
        tv3.text = UserManager.userInfo?.permanentNumber
        tvNumberLimit.text = UserManager.userInfo?.limitNumber
        tv4.text = UserManager.userInfo?.limitNumber
        // 点击显示说明弹窗
        tv2.setOnClickListener { v ->
            onPermanentExplainClick(v)
        }
        // 点击显示说明弹窗
        icon.setOnClickListener { v ->
            onLimitExplainClick(v)
        }
    }

    /**
     * 显示说明弹窗
     */
    private fun onPermanentExplainClick(view: View) {
        ExplainDialog(
            ActivityTracker.context.getString(R.string.liuli_title),
            ActivityTracker.context.getString(R.string.liuli_content),
        ).show(activity.supportFragmentManager, "ExplainDialog")
    }

    /**
     * 显示说明弹窗
     */
    private fun onLimitExplainClick(view: View) {
        // Uses the same title, content and tag as onPermanentExplainClick, so both tap targets
        // open an identical dialog.
        ExplainDialog(
            ActivityTracker.context.getString(R.string.liuli_title),
            ActivityTracker.context.getString(R.string.liuli_content),
        ).show(activity.supportFragmentManager, "ExplainDialog")
    }
}
