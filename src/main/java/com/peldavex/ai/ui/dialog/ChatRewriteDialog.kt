/*
 * Collects a rewrite message in a bottom-anchored dialog and hands it to a RewriteListener. The
 * Builder inflates the layout in its init block and attaches a text watcher there, so the send
 * button's visibility follows the input from the first edit. When the dialog is shown, onShow
 * focuses the input after a short delay. A tap on close or send dismisses the dialog first and
 * then reports to the listener.
 */
package com.peldavex.ai.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.annotation.StringRes
import app.resources.R
import base.BaseDialog
import com.peldavex.widget.view.RegexEditText

class ChatRewriteDialog {
    /**
     * Only onSend must be implemented, because onClose has an empty default body.
     */
    interface RewriteListener {
        fun onClose(dialog: BaseDialog?) {}

        fun onSend(dialog: BaseDialog?, message: String)
    }

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context), BaseDialog.OnShowListener {
        /**
         * Both views are looked up lazily, on first use after the init block has set the content
         * view, and stay null if the layout lacks the id.
         */
        private val inputView: RegexEditText? by lazy { findViewById<RegexEditText>(R.id.edtInput) }
        private val sendView: ImageView? by lazy { findViewById<ImageView>(R.id.ivBtnSend) }
        private var listener: RewriteListener? = null

        init {
            setContentView(R.layout.chat_rewrite_dialog)
            setOnClickListener(R.id.ivBtnSend, R.id.ivBtnClose)
            setGravity(Gravity.BOTTOM)
            setOnShowListener(this)
            inputView?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // The send button is only shown while the input holds non-blank text
                override fun afterTextChanged(s: Editable?) {
                    // Whitespace-only input such as "   " trims to empty, so it also hides the
                    // button.
                    val trim = s?.toString()?.trim()
                    if (trim == null || trim.isEmpty())
                        sendView?.visibility = View.GONE
                    else
                        sendView?.visibility = View.VISIBLE
                }
            })
        }

        fun setInputText(@StringRes id: Int): Builder {
            setInputText(getString(id))
            return this
        }

        /**
         * Calling setText on an EditText fires the watcher from the init block, so prefilled text
         * such as "hello" makes the send button visible at once.
         */
        fun setInputText(s: CharSequence?): Builder {
            val v = inputView
            if (v != null)
                v.setText(s)
            inputView?.text?.length
            return this
        }

        fun setListener(listener: RewriteListener?): Builder {
            this.listener = listener
            return this
        }

        /**
         * The 200 ms delay lets the window finish appearing before focus and the keyboard are
         * requested. The cursor then moves to the end, so prefilled "abc" gets selection 3.
         */
        override fun onShow(dialog: BaseDialog?) {
            val input = inputView
            if (input != null)
                input.postDelayed({
                    inputView?.requestFocus()
                    showKeyboard(inputView)
                    val text = inputView?.text
                    if (text != null) {
                        val len = text.length
                        if (len > 0)
                            inputView?.setSelection(len)
                    }
                }, 200L)
        }

        /**
         * Clicks on ivBtnSend and ivBtnClose were registered in init and are dispatched here.
         */
        override fun onClick(view: View) {
            val id: Int = view.id
            if (id == R.id.ivBtnClose) {
                dismiss()
                listener?.onClose(getDialog())
            } else if (id == R.id.ivBtnSend) {
                dismiss()
                val l = listener
                if (l != null) {
                    val dialog = getDialog()
                    val input = inputView
                    // The raw, untrimmed text is sent, so " hi " arrives with its spaces. If the
                    // input view is missing, an empty string is sent.
                    l.onSend(dialog, input?.text?.toString() ?: "")
                }
            }
        }
    }
}
