package com.peldavex.ai.ui.dialogFragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.core.graphics.drawable.toDrawable
import androidx.fragment.app.DialogFragment
import app.resources.R

/**
 * Bottom input for a comment on a moment, or a reply when a name hint is set. Sending passes the
 * trimmed text to the listener; the dialog stays open until the caller dismisses it (after the
 * server took the comment), so a failed send keeps the text. Blank text is not sent.
 */
class CommentDialog : DialogFragment() {

    interface MomentsListener {
        fun onConfirm(dialog: CommentDialog, content: String)

        fun onCancel() {}
    }

    private var listener: MomentsListener? = null
    private var replyName: String? = null

    fun setListener(listener: MomentsListener): CommentDialog {
        this.listener = listener
        return this
    }

    /** The hint shown in the input, such as "Reply to …"; without one a plain comment hint shows. */
    fun setReplyName(name: String?): CommentDialog {
        replyName = name
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.input_comment_dialog, container, false)

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawable(android.graphics.Color.TRANSPARENT.toDrawable())
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val input = view.findViewById<EditText>(R.id.edtInput)
        input.hint = replyName?.takeIf { it.isNotEmpty() } ?: getString(R.string.chat_msg_friendly_comments)
        input.requestFocus()
        view.findViewById<View>(R.id.ivBtnSend).setOnClickListener {
            val content = input.text.toString().trim()
            if (content.isNotEmpty()) listener?.onConfirm(this, content)
        }
    }

    override fun onCancel(dialog: android.content.DialogInterface) {
        super.onCancel(dialog)
        listener?.onCancel()
    }

    companion object {
        fun newInstance(): CommentDialog = CommentDialog()
    }
}
