package com.peldavex.ai.ui.dialogFragment

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.resources.R

/**
 * Asks what the user wants of a customised agent; submit hands the text to the listener (which
 * goes on to the purchase). An empty text submits nothing.
 */
class RoleAiDialog : DialogFragment() {

    interface OnSubmitListener {
        fun onSubmit(content: String)
    }

    private var listener: OnSubmitListener? = null

    fun setOnSubmitListener(listener: OnSubmitListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val input = EditText(requireContext()).apply { id = R.id.edtContent }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.tv_popup_content3)
            .setView(input)
            .setNegativeButton(R.string.common_cancel, null)
            .setPositiveButton(R.string.common_confirm, null)
            .create()
            .apply {
                // Kept open on submit: the purchase that follows closes it once it is paid.
                setOnShowListener {
                    getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                        input.text.toString().trim().takeIf { it.isNotEmpty() }?.let { listener?.onSubmit(it) }
                    }
                }
            }
    }
}
