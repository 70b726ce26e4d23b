/*
 * A bottom sheet configured by chained setters before show; onViewCreated then reads those fields
 * to fill the text and wire the buttons. Copy and close dismiss the sheet themselves, but delete
 * only reports to the listener and leaves dismissal to the caller. The fields live only on the
 * instance, not in the arguments, so they must be set before the sheet is shown.
 */
package com.peldavex.ai.ui.dialogFragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.graphics.drawable.toDrawable
import androidx.fragment.app.DialogFragment
import app.resources.R
import com.ai.util.ClipboardUtils

/**
 * Bottom sheet for a long-pressed comment: it shows the comment, offers to copy it and, for the
 * user's own comment, to delete it. Delete goes to the listener; the caller dismisses the sheet
 * once the server has removed the comment.
 */
class DeleteCommentDialog : DialogFragment() {

    interface DeleteCommentListener {
        fun onConfirm(dialog: DeleteCommentDialog)

        fun onCancel() {}
    }

    private var listener: DeleteCommentListener? = null
    /**
     * This is kept as an empty string rather than null, so the text view and the clipboard never
     * receive null; setContent maps null to empty.
     */
    private var content: String = ""
    /**
     * It defaults to false, so the delete row stays hidden unless the caller opts in.
     */
    private var canDelete = false

    fun setContent(content: String?): DeleteCommentDialog {
        this.content = content.orEmpty()
        return this
    }

    fun setCanDelete(canDelete: Boolean): DeleteCommentDialog {
        this.canDelete = canDelete
        return this
    }

    fun setListener(listener: DeleteCommentListener): DeleteCommentDialog {
        this.listener = listener
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_delete_comment, container, false)

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawable(android.graphics.Color.TRANSPARENT.toDrawable())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tvContent).text = content
        view.findViewById<View>(R.id.tvCopy).setOnClickListener {
            ClipboardUtils.copyToClipboard(requireContext(), content, "")
            dismiss()
        }
        view.findViewById<View>(R.id.tvDelete).apply {
            visibility = if (canDelete) View.VISIBLE else View.GONE
            // Delete does not dismiss the sheet, so each further tap before the caller dismisses
            // it reports again.
            setOnClickListener { listener?.onConfirm(this@DeleteCommentDialog) }
        }
        view.findViewById<View>(R.id.tvClose).setOnClickListener {
            // Only this button calls onCancel: back or a tap outside closes the sheet without
            // telling the listener, because DialogFragment.onCancel is not overridden here.
            dismiss()
            listener?.onCancel()
        }
    }

    companion object {
        fun newInstance(): DeleteCommentDialog = DeleteCommentDialog()
    }
}
