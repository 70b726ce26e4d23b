/*
 * Shows a centered sign-in dialog whose text and styling depend on a VIP flag, a signed flag and a
 * number string, and which can send a sign-in request. Callers build it through newInstance, which
 * stores the three values in the fragment arguments. onCreate reads them back into fields before
 * onViewCreated uses them to fill and style the views. onStart sizes the window. The confirm
 * button either dismisses the dialog or calls requestSignIn, which on a successful response shows
 * a toast, posts an app event and dismisses.
 */
package com.peldavex.ai.ui.dialogFragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import com.peldavex.ai.event.AppEvent
import com.peldavex.ai.http.api.SignSignInApi
import com.peldavex.ai.http.model.HttpData
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.http.listener.OnHttpListener
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.view.ShapeTextView
import com.hjq.toast.Toaster
import compat.ContextColors
import app.resources.R

class SignInDialog : DialogFragment() {

    // 定义可选参数
    private var isVip: Boolean = false
    private var isSigned: Boolean = false
    /**
     * The "0" default is kept only when the fragment has no arguments bundle; otherwise onCreate
     * replaces it.
     */
    private var number: String = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 获取传递的参数
        arguments?.let {
            isVip = it.getBoolean(ARG_IS_VIP, false)
            isSigned = it.getBoolean(ARG_IS_SIGN, false)
            // A null number from newInstance is stored as null, so getString returns the ""
            // default and the formatted text shows an empty count.
            number = it.getString(ARG_NUMBER, "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_sign_in, container, false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            val window = it.window
            window?.apply {
                // The window is 90 percent of the screen width, e.g. 1080 px gives 972 px, and its
                // height wraps the content.
                val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
                val height = WindowManager.LayoutParams.WRAP_CONTENT
                setLayout(width, height)
                setGravity(Gravity.CENTER)
                // The transparent window background lets the layout's own shape background show
                // instead of the default dialog background.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    companion object {
        const val ARG_IS_VIP = "is_vip"
        const val ARG_IS_SIGN = "is_sign"
        const val ARG_NUMBER = "number"
        /**
         * Passing the values as arguments rather than constructor parameters keeps them in the
         * bundle that onCreate reads.
         */
        fun newInstance(
            isVip: Boolean,
            isSigned: Boolean,
            number: String?,
        ): SignInDialog {
            val args = Bundle().apply {
                putBoolean(ARG_IS_VIP, isVip)       // ✅ 存储参数
                putBoolean(ARG_IS_SIGN, isSigned)
                putString(ARG_NUMBER, number)
            }
            return SignInDialog().apply {
                arguments = args                // 绑定参数
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 延迟加载视图，避免不必要的 findViewById
        val closeView by lazy { view.findViewById<AppCompatImageView?>(R.id.close) }
        // Each lookup runs only when its variable is first read. A missing id yields null, and the
        // safe calls below then skip that view.
        val layoutView by lazy { view.findViewById<ShapeConstraintLayout?>(R.id.layout) }
        val tvTitle by lazy { view.findViewById<TextView?>(R.id.tvTitle) }
        val content by lazy { view.findViewById<TextView?>(R.id.content) }
        val confirmView by lazy { view.findViewById<ShapeTextView?>(R.id.confirm) }
        val iconView by lazy { view.findViewById<AppCompatImageView?>(R.id.icon) }

        // **关闭按钮**
        closeView?.setOnClickListener {
            dismiss()
        }

        confirmView?.setOnClickListener {
            // When isSigned is true the button sends the request; when it is false the button only
            // closes, matching the restyling applied below.
            if (isSigned) {
                requestSignIn()
            } else {
                dismiss()
            }
        }

        // **根据 isVip 设置内容**
        if (isVip) {
            tvTitle?.text = getString(R.string.tv_sign_in_vip)
            // The number is formatted into the VIP string before HTML parsing, so markup in that
            // resource is rendered as styled text.
            content?.text = Html.fromHtml(
                getString(R.string.tv_sign_in_content_vip, number),
                Html.FROM_HTML_MODE_LEGACY
            )
        } else {
            tvTitle?.text = getString(R.string.tv_sign_in_normal)
            content?.text = getString(R.string.tv_sign_in_content_normal, number)

            // 设置背景颜色
            layoutView?.shapeDrawableBuilder?.apply {
                // Non-VIP users get a white card background and the icon is hidden.
                setSolidColor(ContextColors.getColor(requireContext(), R.color.white))
            }?.intoBackground()
            iconView?.visibility = View.GONE
        }

        // **已签到状态**
        if (!isSigned) {
            // When isSigned is false, the button is dimmed, shows the signed text and uses faded
            // white text.
            confirmView?.shapeDrawableBuilder?.apply {
                setSolidColor(ContextColors.getColor(requireContext(), R.color.cr_ff66b0_50))
            }?.intoBackground()
            confirmView?.text = getString(R.string.signed)
            confirmView?.setTextColor(ContextColors.getColor(requireContext(), R.color.white70))
        }
    }

    /**
     * 发起签到请求
     */
    fun requestSignIn() {
        EasyHttp.post(this)
            .api(SignSignInApi())
            .request(object : HttpCallbackProxy<HttpData<Any>>(requireContext() as OnHttpListener<*>) {
                override fun onHttpSuccess(result: HttpData<Any>) {
                    // Only a successful result closes the dialog; on any other result this code
                    // leaves the dialog open and shows nothing.
                    if (result.isSuccess()) {
                        Toaster.show(getString(R.string.member_sign_success))
                        // The event has the key "change_mine_fragment" and an empty value, and it
                        // is posted before dismiss.
                        AppEvent.KeyValueEvent(
                            "change_mine_fragment", ""
                        ).post()
                        dismiss()
                    }
                }
            })
    }
}
