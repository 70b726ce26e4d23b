/*
 * Builds a bottom-anchored input dialog with a text field and a send button, and reports sends and
 * edits to an InputCallListener. The constructor sets the layout, click handling and show
 * listener. It also attaches a watcher that enables the send button only while the trimmed text is
 * non-empty. When shown, focus and the keyboard go to the field after a short delay. Pressing send
 * passes the trimmed text to the listener and then clears the field, which runs the watcher again
 * and disables the button.
 */
package com.peldavex.ai.ui.dialog

import android.R.attr.maxLength
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import base.BaseDialog
import app.resources.R

/**
 * 通话弹窗
 */
class InputCallDialog {
    /**
     * Both callbacks receive the result of the builder's create() along with the current text.
     */
    interface InputCallListener {
        /**
         * 发送
         */
        fun onSend(dialog: BaseDialog?, text: String?)

        /**
         * 文本改变监听
         */
        fun onTextChanged(dialog: BaseDialog?, editable: Editable?)
    }
    class Builder(context: Context) : BaseDialog.Builder<Builder?>(context), BaseDialog.Listener {
        private val editText: EditText? by lazy { findViewById<EditText>(R.id.edtInput) }
        private val sendButton: ImageView? by lazy { findViewById<ImageView>(R.id.ivBtnSend) }
        private var listener: InputCallListener? = null
        init {

            setContentView(R.layout.input_call_dialog)
            setOnClickListener(R.id.ivBtnSend)
            setGravity(Gravity.BOTTOM)
            //空白处不关闭
            setCancelable(false)
            setOnShowListener(this)
            // The watcher runs on every edit, including the setText calls in onClick and
            // setInputText, so the send button's state follows those changes too.
            editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // 如果输入框有内容，就启用发送按钮，否则禁用发送按钮
                    val trimmed = s?.toString()?.trim()
                    if (trimmed.isNullOrEmpty()) {
                        sendButton?.setEnabled(false)
                    } else {
                        sendButton?.setEnabled(true)
                    }
                        if (s != null && s.length > maxLength) {
                            editText?.setText(s.subSequence(0, maxLength))
                            editText?.setSelection(maxLength)
                        }
                        // The listener is called after the button state is updated, on every
                        // change, so it also sees the empty text left after a send.
                        listener?.onTextChanged(this@Builder.create(),s)
                }

            })
        }
        override fun onShow(dialog: BaseDialog?) {
            // Waits 200 ms after the dialog is shown before focusing the field, opening the
            // keyboard and moving the cursor past any existing text, such as text given through
            // setInputText.
            editText?.postDelayed({
                editText?.requestFocus()
                showKeyboard(editText)
                editText?.text?.let { text ->
                    val length = text.length
                    if (length > 0) {
                        editText?.setSelection(length)
                    }
                }
            }, 200)
        }


        override fun onClick(view: View) {
            val viewId = view.id
            if (viewId == R.id.ivBtnSend) {
                // Whitespace is trimmed before sending, so "  hi " arrives as "hi". The
                // setText("") that follows re-runs the watcher, which disables the button.
                listener?.onSend(create(),editText?.text.toString().trim())
                editText?.setText("")
            }
        }
        fun setInputText(text: String?): Builder {
            // A null argument clears the field instead of showing text.
            editText?.setText(text ?: "")
            editText?.text?.let { editable ->
                val length = editable.length
                if (length > 0) {
                    // 把光标设置到最后
                    editText?.setSelection(length)
                }
            }
            return this
        }
        /**
         * 设置事件监听
         */
        fun setListener(listener: InputCallListener?): Builder {
            this.listener = listener
            return this
        }
    }
}
