/*
 * Builds a confirm/cancel message dialog on top of CommonDialog.Builder. The constructor installs
 * the message_dialog layout. Chained setters then shape the single message TextView: its text,
 * colour, alignment, scrolling, links or highlighting. onClick turns the two button taps into
 * OnButtonClickListener calls that receive getDialog(). Setters that assign text replace each
 * other, so the last one called decides what is shown.
 */
package com.peldavex.ai.ui.dialog

import android.content.Context
import android.os.Build
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import base.BaseDialog
import com.peldavex.ai.extendedfunction.highlightKeywords
import com.peldavex.ai.extendedfunction.setHighlightText
import app.resources.R

class MessageDialog {
    /**
     * Callback for the two buttons. onCancel has an empty default body, so an implementer needs
     * only onConfirm, and a cancel tap then does nothing beyond what onClick already does.
     */
    interface OnButtonClickListener {
        /**
         * 点击确定
         */
        fun onConfirm(dialog: BaseDialog?)

        /**
         * 点击取消
         */
        fun onCancel(dialog: BaseDialog?) {}
    }


    class Builder(context: Context) : CommonDialog.Builder<Builder>(context) {
        // 布局部分
        private val messageView: TextView? by lazy {
            // Resolved on first use, which comes after init has set the layout. Every setter uses
            // safe calls, so if the id is missing the setters silently do nothing.
            findViewById(R.id.tv_message_message)
        }

        // 事件监听
        private var listener: OnButtonClickListener? = null

        init {
            // Must run before any setter touches messageView, because the lazy lookup searches
            // this layout.
            setContent(R.layout.message_dialog)
        }

        fun setCancelableOption(cancelable: Boolean): Builder {
            setCancelable(cancelable)
            return this
        }

        fun setListener(listener: OnButtonClickListener?): Builder {
            // Null clears the listener, and button taps then only go through dismissIfEnabled.
            this.listener = listener
            return this
        }

        /**
         * 设置消息提示
         */
        fun setMessageRes(@StringRes message: Int): Builder {
            return setMessage(getString(message))
        }

        fun setMessage(message: CharSequence?): Builder {
            // Plain assignment replaces text from setLinkMessage or setKeywordHighlight, but
            // leaves any movement method they set in place.
            messageView?.text = message
            return this
        }

        /**
         * 设置默认文本颜色
         */
        fun setDefaultTextColor(): Builder {
            messageView?.setTextColor(ContextCompat.getColor(context, R.color.common_text_color))
            return this
        }

        fun setMessageGravity(gravity: Int): Builder {
            messageView?.gravity = gravity
            return this
        }

        /**
         * 开启竖向滚动
         */
        fun enableScrolling(): Builder {
            // Caps the view at 7 lines, and longer text scrolls inside that height through the
            // ScrollingMovementMethod.
            messageView?.maxLines = 7
            messageView?.movementMethod = ScrollingMovementMethod()
            // From Android 10 (Q) the scrollbar is drawn inside the padding, and from Android 12
            // (S) it no longer fades, so it stays visible; older versions keep the default
            // behaviour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                messageView?.scrollBarStyle = View.SCROLLBARS_INSIDE_INSET
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                messageView?.isScrollbarFadingEnabled = false
            }
            return this
        }

        /*
        * 鏈接文本
        * */
        fun setLinkMessage(message: CharSequence?): Builder {
            messageView?.text = message
            // LinkMovementMethod lets clickable spans in the text respond to taps, and the
            // transparent highlight colour hides the tinted background a tapped link would show.
            messageView?.movementMethod = LinkMovementMethod.getInstance()
            messageView?.highlightColor = ContextCompat.getColor(
                context, R.color.transparent
            )
            return this
        }

        /**
         * 設置高亮显示
         */
        fun setHighlightMessage(highlight: String, color: Int): Builder {
            // Takes no message, so it works on the text the view already holds; set the message
            // first.
            if (null != messageView) {
                messageView!!.setHighlightText(highlight, color)
            }
            return this
        }

        fun setKeywordHighlight(
            message: String,
            keywords: List<String>,
            @ColorRes highlightColorRes: Int = R.color.common_accent_color
        ): Builder {
            // Builds the highlighted text from message alone and replaces whatever the view shows.
            // The colour is a resource id resolved through context and defaults to
            // common_accent_color.
            val highlighted = message.highlightKeywords(
                context,
                keywords,
                highlightColorRes
            )

            messageView?.text = highlighted
            return this
        }

        override fun onClick(view: View) {
            when (view.getId()) {
                R.id.tv_ui_confirm -> {
                    // Dismissal is requested before the listener runs. Clicks on any other id are
                    // ignored.
                    dismissIfEnabled()
                    listener?.onConfirm(getDialog())
                }

                R.id.tv_ui_cancel -> {
                    dismissIfEnabled()
                    listener?.onCancel(getDialog())
                }

                else -> {}
            }
        }
    }
}
