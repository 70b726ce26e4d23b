/*
 * Builds a top-anchored dialog with a title and content text, sliding in with the top animation.
 * Its two setters only fill text views and return the builder for chaining.
 */
package com.peldavex.ai.ui.dialog

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import app.resources.R
import action.AnimAction as AnimStyle
import base.BaseDialog

class NotificationPermissionsDialog {
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        private val titleView: TextView? by lazy { findViewById<TextView>(R.id.tv_title) }
        private val contentView: TextView? by lazy { findViewById<TextView>(R.id.tv_content) }

        init {
            setContentView(R.layout.notification_permissions_dialog)
            setAnimStyle(AnimStyle.ANIM_TOP)
            setGravity(Gravity.TOP)
        }

        /**
         * A null title or content clears the view's text, and the view stays visible.
         */
        fun setTitle(text: CharSequence?): Builder {
            val v = titleView
            if (v != null)
                v.text = text
            return this
        }

        fun setContent(text: CharSequence?): Builder {
            val v = contentView
            if (v != null)
                v.text = text
            return this
        }
    }
}
