/*
 * Shows a bottom-aligned dialog that sums up an invitation charge: how many ids are selected, the
 * price for each, the user's free allowance and the cost that results. Callers set it up through
 * the chained with* setters before showing it. onViewCreated then reads those fields, together
 * with the current user from UserManager, to fill every text. The confirm button only forwards to
 * Listener.onConfirm and leaves closing to the caller, while the close button and the VIP link
 * dismiss the dialog themselves. setTextWithIcon turns the "[ICON]" marker in the formatted
 * strings into an image.
 */
package com.peldavex.ai.ui.dialogFragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.peldavex.ai.other.UserManager
import com.peldavex.ai.ui.activity.MemberActivity
import app.resources.R

class RegisterAIDialog : DialogFragment() {
    var ids: String = ""
    /**
     * Counts the comma-separated entries and skips blank ones; for example, "a,,b, " splits into
     * four pieces and yields 2.
     */
    fun countIds(): Int {
        if (ids.isEmpty()) return 0
        return ids.split(",").filter { it.isNotBlank() }.size
    }
    /**
     * Each setter returns this so it can be chained after newInstance(). The values live only in
     * plain fields, not in the fragment's arguments Bundle.
     */
    fun withIds(ids: String): RegisterAIDialog {
        this.ids = ids
        return this
    }
    var tips: String = ""
    fun withTips(tips: String): RegisterAIDialog {
        this.tips = tips
        return this
    }
    var listener: Listener? = null
    fun withListener(listener: Listener): RegisterAIDialog {
        this.listener = listener
        return this
    }
    /**
     * Kept as text for formatting, but it must be an integer string whenever the charge branch
     * below runs, because that branch parses it with toInt().
     */
    var price: String = ""
    fun withPrice(price: String): RegisterAIDialog {
        this.price = price
        return this
    }
    companion object {
        fun newInstance(): RegisterAIDialog {
            return RegisterAIDialog()
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.dialog_register_ai, container, false)
    // 配置弹窗布局和行为
    override fun onStart() {
        super.onStart()
        // Stretches the window to full width with a height that wraps the content, and pins it to
        // the bottom. The transparent background lets the layout's own background show.
        dialog?.window?.run {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM) // 底部对齐
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // 透明背景
        }
    }
    // 绑定参数和按钮事件
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val close by lazy { view.findViewById<View>(R.id.close) } //关闭和取消
        val title by lazy { view.findViewById<TextView>(R.id.title) }
        val tv1 by lazy { view.findViewById<TextView>(R.id.tv1) }
        val tv2 by lazy { view.findViewById<TextView>(R.id.tv2) }
        val tvFreeNum by lazy { view.findViewById<TextView>(R.id.tvFreeNum) } //免费名额
        val tv4 by lazy { view.findViewById<TextView>(R.id.tv4) }
        val tv5 by lazy { view.findViewById<TextView>(R.id.tv5) }
        val tvConfirm by lazy { view.findViewById<TextView>(R.id.tvConfirm) } //确认
        val tvVIP by lazy { view.findViewById<TextView>(R.id.tvVIP) } //开通VIP

        // countIds() is read here and again below, so the ids must be set before the view is
        // created.
        title?.text = getString(R.string.moment_invite_title_string, countIds())
        tv1?.apply {
            setTextWithIcon(
                text = getString(R.string.moment_invite_tv1, price),
                drawableResId = R.drawable.liuli_20px_icon
            )
        }
        tv2?.text = getString(R.string.moment_invite_tv2, countIds())

        tvConfirm?.text = getString(R.string.moment_invite_confirm, tips)

        val bean = UserManager.getUserInfo()

        val role = bean?.memberInfo?.vipFlag
        // A vipFlag of "1" counts as already VIP and hides the link. Any other value, including
        // null when there is no user info, shows an underlined link.
        if (role == "1") {
            tvVIP?.visibility = View.GONE
        } else {
            tvVIP?.visibility = View.VISIBLE
            val spannable = SpannableString(getString(R.string.moment_role_vip))
            spannable.setSpan(
                UnderlineSpan(), // 下划线样式
                0, // 起始位置
                getString(R.string.moment_role_vip).length, // 结束位置
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE // 标志：不包含起始和结束点
            )
            tvVIP?.text = spannable
        }

        // inviteNum falls back to "0" when the user info or the field is missing.
        val selectedCount = bean?.inviteNum ?: "0"
        tvFreeNum?.text = "${bean?.memberInfo?.freeCount ?: "0"}"
        tv4?.apply {
            setTextWithIcon(
                text = getString(R.string.moment_invite_tv4, selectedCount),
                drawableResId = R.drawable.liuli_20px_icon
            )
        }

        // A missing or non-numeric freeCount is treated as 0, so every id is charged.
        val freeCount = bean?.memberInfo?.freeCount?.toIntOrNull() ?: 0

        // Only ids beyond the free allowance are charged. For example, 5 ids with freeCount 2 and
        // price "10" show (5-2)*10 = 30, while 2 or fewer ids show 0.
        if (countIds() <= freeCount) {
            tv5?.apply {
                setTextWithIcon(
                    text = getString(R.string.moment_invite_tv5, 0),
                    drawableResId = R.drawable.liuli_20px_icon
                )
            }

        } else {
            tv5?.apply {
                setTextWithIcon(
                    text = getString(R.string.moment_invite_tv5, (countIds()-freeCount )*price.toInt()),
                    drawableResId = R.drawable.liuli_20px_icon
                )
            }
        }
        close?.setOnClickListener{
            dismiss()
        }
        // Confirm does not dismiss; the listener decides what happens next.
        tvConfirm?.setOnClickListener{
            listener?.onConfirm()
        }
        tvVIP?.setOnClickListener{
            // Opens the membership screen and then closes this dialog.
            MemberActivity.start(requireContext())
            dismiss()
        }
    }
    // 将文本中的 "[ICON]" 占位符替换为图标
    fun TextView.setTextWithIcon(
        text: String,
        @DrawableRes drawableResId: Int
    ) {
        // Replaces the first "[ICON]" in the text with the drawable, sized to its intrinsic bounds
        // and aligned to the bottom. Text without the marker is shown unchanged.
        val spannable = SpannableString(text)
        // The drawable must resolve, otherwise the !! throws.
        val drawable = ContextCompat.getDrawable(context, drawableResId)!!.apply {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }
        val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM)
        val startIndex = text.indexOf("[ICON]")
        if (startIndex != -1) {
            spannable.setSpan(
                imageSpan,
                startIndex,
                startIndex + "[ICON]".length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        this.text = spannable
    }

    // 回调接口
    interface Listener {
        /**
         * Called on each tap of the confirm button.
         */
        fun onConfirm()
    }
}
