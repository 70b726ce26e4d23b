/*
 * Presents a full-width sheet at the bottom of the screen, built from dialog_delete_sound, with
 * copy, delete and close actions. Callers create it with newInstance, attach an ActionListener
 * through the chained setter, and then show it. Copy and delete each dismiss the sheet first and
 * then pass the choice to the listener, while close only dismisses.
 */
package com.peldavex.ai.ui.dialogFragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.drawable.toDrawable
import androidx.fragment.app.DialogFragment
import app.resources.R

class DeleteSoundDialog : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.dialog_delete_sound, container, false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            val width = LinearLayout.LayoutParams.MATCH_PARENT
            // Full width and wrapped height, pinned to the bottom edge; the transparent background
            // lets the layout's own shape show instead of the default dialog frame.
            setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawable(android.graphics.Color.TRANSPARENT.toDrawable())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tvCopy by lazy { view.findViewById<TextView>(R.id.tvCopy) }
        val tvDelete by lazy { view.findViewById<TextView>(R.id.tvDelete) }
        val tvClose by lazy { view.findViewById<TextView>(R.id.tvClose) }

        // The safe call skips wiring when the layout lacks this id; with no listener set, tapping
        // still dismisses.
        tvCopy?.setOnClickListener {
            dismiss()
            sendCommentListener?.onCopy()
        }
        tvClose?.setOnClickListener {
            dismiss()
        }

        tvDelete?.setOnClickListener {
            dismiss()
            sendCommentListener?.onDelete()
        }
    }

    /**
     * Set only through setOnSendCommentListener, and read by both action buttons after they
     * dismiss.
     */
    private var sendCommentListener: ActionListener? = null

    fun setOnSendCommentListener(onSendCommentListener: ActionListener): DeleteSoundDialog {
        sendCommentListener = onSendCommentListener
        return this
    }

    companion object {
        fun newInstance(): DeleteSoundDialog {
            return DeleteSoundDialog()
        }
    }

    interface ActionListener {
        fun onDelete()
        fun onCopy()
    }
}
