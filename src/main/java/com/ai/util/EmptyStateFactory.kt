package com.ai.util

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.resources.R

/**
 * The empty view of a list: a picture above a line of text, centred.
 */
object EmptyStateFactory {

    fun createEmptyView(context: Context, @DrawableRes icon: Int, text: CharSequence?): View =
        LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            val padding = context.resources.getDimensionPixelSize(R.dimen.dp_10) * 4
            setPadding(padding, padding, padding, padding)
            addView(ImageView(context).apply { setImageResource(icon) })
            addView(TextView(context).apply {
                this.text = text
                gravity = Gravity.CENTER
                setTextColor(ContextCompat.getColor(context, R.color.cr_959698))
            })
        }

    /** The empty view of a list as a line of text alone. */
    fun createView(context: Context, text: CharSequence?): View =
        TextView(context).apply {
            this.text = text
            gravity = Gravity.CENTER
            val padding = context.resources.getDimensionPixelSize(R.dimen.dp_10) * 4
            setPadding(padding, padding, padding, padding)
            setTextColor(ContextCompat.getColor(context, R.color.cr_959698))
        }

    /** The empty view with a title over a line of content; a tap on it runs [onAction]. */
    fun createEmptyView(context: Context, @DrawableRes icon: Int, title: CharSequence?, content: CharSequence?, onAction: () -> Unit): View =
        (createEmptyView(context, icon, title) as LinearLayout).apply {
            addView(TextView(context).apply {
                text = content
                gravity = Gravity.CENTER
                setTextColor(ContextCompat.getColor(context, R.color.cr_959698))
            })
            setOnClickListener { onAction() }
        }
}
