/*
 * Builds the update prompt on BaseDialog.Builder. The init block loads the layout, sets the centre
 * animation and routes both buttons to onClick. The chained setters then fill in the title, text,
 * link and forced flag before the caller shows the dialog. Close dismisses the dialog, while
 * update hands the stored link to whichever app answers a VIEW intent.
 */
package com.peldavex.ai.ui.dialog

import action.AnimAction
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import app.resources.R
import base.BaseDialog
import com.ai.util.ToastUtil

/**
 * 升级弹窗: the new version's name and what it brings; "update now" opens its download link. A
 * forced update can't be closed.
 */
class UpdateDialog {

    class UpdateDialogBuilder(context: Context) : BaseDialog.Builder<UpdateDialogBuilder>(context) {

        /**
         * These views are looked up lazily, so the lookup runs after init has inflated the layout;
         * if an id is missing the view is null and its setter quietly does nothing.
         */
        private val titleView: TextView? by lazy { findViewById(R.id.tv_update_name) }
        private val contentView: TextView? by lazy { findViewById(R.id.tv_update_content) }
        private val closeView: View? by lazy { findViewById(R.id.tv_update_close) }
        private var downloadUrl: String? = null

        init {
            setContentView(R.layout.update_dialog)
            setAnimStyle(AnimAction.ANIM_CENTER)
            // Without this registration neither tap would reach onClick below.
            setOnClickListener(R.id.tv_update_update, R.id.tv_update_close)
        }

        /** The link the new version downloads from. */
        fun findTitleView(url: String?): UpdateDialogBuilder = apply { downloadUrl = url }

        /** A forced update hides the close button and ignores back. */
        fun resetTitleStyle(force: Boolean): UpdateDialogBuilder = apply {
            closeView?.visibility = if (force) View.GONE else View.VISIBLE
            setCancelable(!force)
        }

        fun setTitle(title: String?): UpdateDialogBuilder = apply { titleView?.text = title }

        fun setContent(content: String?): UpdateDialogBuilder = apply { contentView?.text = content }

        override fun onClick(view: View) {
            when (view.id) {
                R.id.tv_update_close -> dismiss()
                R.id.tv_update_update -> {
                    // With no link set, the update tap does nothing and the dialog stays open; a
                    // successful launch does not dismiss it either.
                    val url = downloadUrl ?: return
                    try {
                        // NEW_TASK lets the start succeed from a context that is not an Activity;
                        // Uri.parse does not validate the link.
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    } catch (e: ActivityNotFoundException) {
                        // Only the no-handler case is caught; the dialog stays open, so the user
                        // can tap again.
                        ToastUtil.toast(getString(R.string.update_status_failed))
                    }
                }
            }
        }
    }
}
