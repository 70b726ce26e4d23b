/*
 * Builds a bottom-anchored dialog for entering a short remark of at most seven characters, with a
 * live counter, an optional title and tips, and a confirm button. The builder sets its layout and
 * hooks up the click, show and text listeners in its constructor, so the lazily found views exist
 * before any setter runs. When the dialog is shown, it waits 200 ms, then focuses the input, opens
 * the keyboard and puts the cursor at the end. Confirming dismisses the dialog and hands the
 * current text to the OnRemarkListener, if one is set.
 */
package com.peldavex.ai.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StringRes
import base.BaseDialog
import app.resources.R

/**
 *    desc   : 重命名对话框
 */
class ChangeRemarkDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder?>(context), BaseDialog.OnShowListener {
        private var listener: OnRemarkListener? = null

        private val inputView: EditText? by lazy { findViewById(R.id.edtInput) }
        private val countView: TextView? by lazy { findViewById(R.id.tvInputNum) }
        private val titleView: TextView? by lazy { findViewById(R.id.tvTitle) }
        private val tipsView: TextView? by lazy { findViewById(R.id.tvTips) }


        init {
            // The layout must be set before addTextWatcher runs, because the lazy view lookups
            // resolve against it on first access.
            setContentView(R.layout.change_remark_dialog)
            setOnClickListener(R.id.tvBtnConfirm)
            setGravity(Gravity.BOTTOM)
            addOnShowListener(this)
            // Because the watcher is registered here, text set later through setInputText is also
            // counted and cut to seven characters.
            addTextWatcher()
        }

        /**
         * 获取焦点
         */
        private fun focusInput() {
            inputView?.requestFocus()
            showKeyboard(inputView)
            // For prefilled text such as "abc" the cursor lands at index 3, so typing appends to
            // the text instead of inserting at the start.
            inputView?.text?.let {
                if (it.isNotEmpty()) {
                    inputView?.setSelection(it.length)
                }
            }
        }

        override fun onShow(dialog: BaseDialog?) {
            // Focus and keyboard are deferred by 200 ms on the input's message queue rather than
            // requested inside the show callback itself.
            inputView?.postDelayed({ focusInput() }, 200)
        }

        /**
         * 监听内容字数
         */
        @SuppressLint("SetTextI18n")
        private fun addTextWatcher() {
            inputView?.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(text: Editable?) {
                        if (text == null) {
                            return
                        }
                        // 最多输入 7 个字
                        countView?.text = "${text.length}/7"
                        inputView?.let {
                            if (text.length > 7) {
                                // Replacing the text re-enters afterTextChanged: pasting ten
                                // characters first shows "10/7", then the nested pass sees seven
                                // characters and shows "7/7" without cutting again.
                                it.setText(text.subSequence(0, 7))
                                it.setSelection(7)
                            }
                        }
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                }
            )
        }

        /**
         * 设置输入框的文字
         */
        fun setInputText(@StringRes id: Int): Builder {
            return setInputText(getString(id))
        }

        /**
         * 设置输入框的文字
         */
        fun setInputText(text: CharSequence?): Builder {
            inputView?.setText(text)
            inputView?.text?.length
            return this
        }

        fun setInputHint(text: CharSequence?): Builder {
            inputView?.hint = text
            return this
        }

        /**
         * 设置对话框监听
         * */
        fun setListener(listener: OnRemarkListener?): Builder {
            this.listener = listener
            return this
        }

        /**
         * 设置提示文字
         */
        fun setTipsText(text: CharSequence?): Builder {
            tipsView?.text = text
            return this
        }

        /**
         * 设置标题文字
         */
        fun setTitleText(text: CharSequence?): Builder {
            titleView?.text = text
            return this
        }

        override fun onClick(view: View) {
            if (view.id == R.id.tvBtnConfirm) {
                dismiss()
                // The input is read only when a listener exists, and a null input view yields an
                // empty remark.
                if (listener != null) {
                    val remark = inputView?.text?.toString() ?: ""
                    listener?.onConfirm(create(), remark)
                }
            }

        }
    }
    /**
     * 重命名窗口监听
     */
    interface OnRemarkListener {
        fun onConfirm(dialog: BaseDialog?, remark: String)
        /**
         * This default does nothing, so implementers need only handle confirmation.
         */
        fun onCancel(dialog: BaseDialog?) {}
    }
}
