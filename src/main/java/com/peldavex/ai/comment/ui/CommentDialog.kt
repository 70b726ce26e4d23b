/*
 * Builds a bottom-anchored comment input dialog around a RegexEditText. A text watcher hides the
 * send button while the text is blank, shows a counter once the text passes 100 characters and
 * cuts the text back at 140. When the dialog shows, focus and the keyboard are posted with a
 * delay. Sending passes the trimmed text to the OnInputListener and then clears the field. The
 * setters return the builder so calls can be chained.
 */
package com.peldavex.ai.comment.ui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.resources.R
import base.BaseDialog
import com.peldavex.widget.view.RegexEditText

/**
 * The outer class only serves as a namespace for the listener interface and the builder.
 */
class CommentDialog {

    interface OnInputListener {

        fun onContentChanged(dialog: BaseDialog?, content: Editable?)

        fun onSend(dialog: BaseDialog?, text: String?)
    }

    class CommentDialogListener(context: Context) : BaseDialog.Builder<CommentDialogListener>(context), BaseDialog.OnShowListener {

        /**
         * These views are looked up on first access and stay null if the layout lacks the id.
         */
        private val editText: RegexEditText? by lazy { findViewById(R.id.edtInput) }
        private val countView: TextView? by lazy { findViewById(R.id.tvInputNum) }
        private val sendButton: ImageView? by lazy { findViewById(R.id.ivBtnSend) }
        private var listener: OnInputListener? = null

        init {
            setContentView(R.layout.input_comment_dialog)
            setOnClickListener(R.id.ivBtnSend)
            setGravity(Gravity.BOTTOM)
            addOnShowListener(this)
           
            editText?.addTextChangedListener( object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Null, empty or whitespace-only text hides the send button. For example, "  "
                    // trims to empty, so the button becomes GONE.
                    if (s?.toString()?.trim()?.isEmpty() != false) {
                        sendButton?.visibility = View.GONE
                    } else {
                        sendButton?.visibility = View.VISIBLE
                    }

                    // 超过100字时显示字数，超过140字时截断
                    if (s != null) {
                        // The counter text is always updated but only shown past 100 characters.
                        // For example, 120 characters shows "120/140", while 90 characters leaves
                        // it hidden.
                        countView?.text = "${s.length}/140"
                        if (s.length > 100) {
                            countView?.visibility = View.VISIBLE
                        } else {
                            countView?.visibility = View.GONE
                        }
                        if (s.length > 140) {
                            // setText calls this watcher again with exactly 140 characters, which
                            // does not cut again. The cursor is then placed at the end.
                            editText?.setText(s.subSequence(0, 140))
                            editText?.setSelection(140)
                        }
                    }

                    // Every change notifies the listener, including the pass that follows a cut.
                    listener?.onContentChanged(this@CommentDialogListener.create(), s)
                }

            })
        }

        override fun onShow(dialog: BaseDialog?) {
            // Focus and the keyboard wait 200 ms, posted on the edit text's own handler.
            editText?.postDelayed({
                focusEditText()
            }, 200)
        }

        private fun focusEditText() {
            editText?.requestFocus()
            showKeyboard(editText)

            // 将光标移到文本末尾（如果有预设文本）
            val length = editText?.text?.length ?: 0
            // The cursor moves to the end only when text is already there.
            if (length > 0) {
                editText?.setSelection(length)
            }
        }

        override fun onClick(view: View) {
            when(view.id) {
                R.id.ivBtnSend -> {
                    // Trimmed text is sent first. Clearing afterwards runs the watcher, which
                    // hides both the send button and the counter.
                    listener?.onSend(create(), editText?.text.toString().trim())
                    editText?.setText("")
                }
                else -> {

                }
            }
        }

        fun setReplyHint(replyTo: String?) : CommentDialogListener {
            // A null or empty name falls back to the generic hint; otherwise the name is formatted
            // into the reply hint.
            if (replyTo != null && replyTo.isNotEmpty()) {
                editText?.hint = context.getString(R.string.chat_msg_reply_comments, replyTo)
            } else {
                editText?.hint = context.getString(R.string.chat_msg_friendly_comments)
            }

            return this
        }

        fun setContent(content: String?) : CommentDialogListener {
            // Null content clears the field.
            editText?.setText(content ?: "")
            val length = editText?.text?.length ?: 0
            if (length > 0) {
                editText?.setSelection(length)
            }

            return this
        }

        fun setListener(listener: OnInputListener?) : CommentDialogListener {
            this.listener = listener

            return this
        }
    }
}
