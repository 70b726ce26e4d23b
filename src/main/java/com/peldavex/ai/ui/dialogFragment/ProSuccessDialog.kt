/*
 * Shows the pro plan's success notice from dialog_pro_success as a centred dialog. The layout is
 * inflated in onCreateView, the window is sized in onStart because the dialog's window only exists
 * by then, and the close tap is wired in onViewCreated.
 */
package com.peldavex.ai.ui.dialogFragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.drawable.toDrawable
import androidx.fragment.app.DialogFragment
import app.resources.R

/**
 * Fixed success notice of the pro plan: only a close button; it takes no arguments and reports
 * nothing back to the caller.
 */
class ProSuccessDialog : DialogFragment(){

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.dialog_pro_success, container, false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Uses 90% of the display width, truncated to whole pixels; a 720 px display gives 648
            // px, and the height wraps the content.
            val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
            setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(android.graphics.Color.TRANSPARENT.toDrawable()) // 透明背景
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val close by lazy { view.findViewById<AppCompatImageView>(R.id.close) }
        // If the layout has no view with the close id, this is null, and the safe call skips the
        // listener instead of throwing.
        close?.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        fun newInstance(): ProSuccessDialog {
            return ProSuccessDialog()
        }
    }
}
