/*
 * Builds a confirm/cancel dialog on top of CommonDialog with a RegexEditText, and delivers the
 * typed text to an InputDialogListener. Options such as hint, single line, max lines, max length
 * and a character counter are applied through chained Builder calls. The length and counter
 * options each attach their own TextWatcher that truncates over-long text. The confirm button and
 * the keyboard's Done action share one path through onClick, which dismisses the dialog before
 * calling the listener. The keyboard is opened half a second after the dialog appears.
 */
package com.peldavex.ai.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.annotation.StringRes
import base.BaseDialog
import com.peldavex.widget.view.RegexEditText
import app.resources.R

class InputDialog {


    /**
     * onConfirm always gets a non-null string, which is empty when the field or its text is
     * absent. onCancel has an empty default body, so implementers may leave it out.
     */
    interface InputDialogListener {
        fun onConfirm(
            baseDialog: BaseDialog?,
            text: String
        )

        fun onCancel(baseDialog: BaseDialog?) {}
    }

    class Builder(context: Context) : CommonDialog.Builder<Builder>(context ),
        TextView.OnEditorActionListener,BaseDialog.Listener {
        private val editText: RegexEditText? by lazy { findViewById<RegexEditText>(R.id.tv_input_message) }
        private val countView: TextView? by lazy { findViewById<TextView>(R.id.tv_input_num) }
        private var listener: InputDialogListener? = null

        init {
            setContent(R.layout.input_dialog)
            // Sends the field's keyboard actions to onEditorAction below.
            editText?.setOnEditorActionListener(this)

            setOnShowListener(this)
        }
 override fun onShow(dialog: BaseDialog?) {
     postDelayed(Runnable { this.showKeyboard(editText) }, 500)
  }

        /**
         * Each branch calls dismissIfEnabled before the listener, and the listener receives the
         * builder's create() result.
         */
        override fun onClick(view: View) {
            val viewId = view.id
            if (viewId == R.id.tv_ui_confirm) {  //确定
                dismissIfEnabled()
                listener?.onConfirm(create(), editText?.text?.toString() ?: "")
            } else if (viewId == R.id.tv_ui_cancel) {  //关闭
                dismissIfEnabled()
                listener?.onCancel(create())
            }
        }
        /**
         * Only IME_ACTION_DONE is handled. It looks up the confirm view and runs the same branch
         * as a tap, then returns true to consume the action. Other actions return false, so the
         * default handling still runs.
         */
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                findViewById<View>(R.id.tv_ui_confirm)?.let { onClick(it) }
                return true
            }
            return false
        }
        fun setMessage(@StringRes id: Int): Builder {
            return setMessage(getString(id))
        }
        /**
         * Focus is requested only when the new text is non-empty, and the cursor is then placed
         * after the last character.
         */
        fun setMessage(text: CharSequence?): Builder {
            editText?.setText(text)
            editText?.text?.let {
                val length = it.length
                if (length > 0) {
                    // 把光标设置到最后
                    editText?.requestFocus()
                    editText?.setSelection(length)
                }
            }
            return this
        }
        fun setHint(@StringRes id: Int): Builder {
            return setHint(getString(id))
        }
        fun setHint(text: CharSequence?): Builder {
            editText?.hint = text
            return this
        }
        /**
         * 设置是否是单行
         */
        fun setSingleLine(isSingle: Boolean): Builder {
            editText?.setSingleLine(isSingle)
            return this
        }
        /**
         * 设置最大长度
         */
        fun setMaxLength(maxLength: Int): Builder {
            // Limits of zero or less add nothing. Each call adds another watcher, so repeated
            // calls stack their limits rather than replacing them.
            if (maxLength > 0) {
                editText?.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        if (s == null) {
                            return
                        }
                        // Truncating with setText re-enters this watcher. With a limit of 10,
                        // pasting 15 characters keeps the first 10, and the second pass finds 10
                        // and stops. The cursor is then moved to the end.
                        if (s.toString().length > maxLength) {
                            editText?.setText(s.subSequence(0, maxLength))
                            editText?.setSelection(maxLength)
                        }
                    }
                })
            }
            return this
        }
        /**
         * 设置输入框最大显示行数
         */
        fun setMaxLines(maxLines: Int): Builder {
            if (maxLines > 0) {
                editText?.setMaxLines(maxLines)
            }
            return this
        }
        /**
         * 设置字数统计
         */
        @SuppressLint("SetTextI18n")
        fun setCounter(maxCount: Int): Builder {
            // A count of zero or less leaves the counter hidden and adds no watcher. As with
            // setMaxLength, repeated calls add more watchers.
            if (maxCount > 0) {
                countView?.setVisibility(View.VISIBLE)
                editText?.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {}

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {}

                    override fun afterTextChanged(s: Editable?) {
                        if (s == null) {
                            return
                        }
                        // 统计输入字数
                        countView?.setText("${s.length}/$maxCount")
                        // Example with maxCount 10: typing the 11th character shows 11/10. setText
                        // then cuts the text to 10 characters, and the re-entered watcher rewrites
                        // the counter to 10/10. If setMaxLength is also used, the smaller of the
                        // two limits is the one that finally holds.
                        if (s.length > maxCount) {
                            editText?.setText(s.subSequence(0, maxCount))
                            editText?.setSelection(maxCount)
                        }
                    }
                })
            }
            return this
        }
        /**
         * Hands the string to the field through setInputRegex. Unlike setMessage, it does not set
         * the displayed text.
         */
        fun setInputText(text: String?): Builder {
            editText?.setInputRegex(text)
            return this
        }
        /**
         * 设置事件监听
         */
        fun setListener(listener: InputDialogListener?): Builder {
            this.listener = listener
            return this
        }
    }
}
