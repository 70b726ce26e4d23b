/*
 * Shows a fixed title and body text in a centered DialogFragment that has a close button. The
 * layout is inflated in onCreateView, filled in onViewCreated, and the window is sized in onStart.
 */
package com.peldavex.ai.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import app.resources.R

class ExplainDialog(private val title: String, private val content: String) : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_explain, container, false)

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        if (window != null) {
            // The width is 90% of the screen, so a 1080 px display yields 972 px; the height wraps
            // the content.
            window.setLayout((resources.displayMetrics.widthPixels * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.CENTER)
            // A transparent window background lets the layout's own background and shape show
            // through.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val closeButton by lazy { view.findViewById<AppCompatImageView>(R.id.close) }
        val titleView by lazy { view.findViewById<TextView>(R.id.tvTitle) }
        val contentView by lazy { view.findViewById<TextView>(R.id.tvContent) }
        titleView?.text = title
        contentView?.text = content
        // Closing only dismisses the fragment; no result is reported.
        closeButton?.setOnClickListener { dismiss() }
    }
}
