/*
 * Displays a full-size image loaded from a URL, under a title. Both come in as intent extras from
 * start. A button and its background appear only when a button label was passed. Tapping the
 * button opens ShareImgDialog with button_url when the label equals the invite_share_button
 * string. Any other label is simply shown as a toast.
 */
package com.peldavex.ai.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.ui.dialogFragment.ShareImgDialog
import com.hjq.shape.view.ShapeTextView
import com.hjq.toast.Toaster
import app.image.loader.ImageLoader
import app.resources.R

class BannerInfoActivity : AppActivity() {
    /**
     * These views are looked up lazily on first access, which happens after the layout has been
     * set.
     */
    private val ivImage: ImageView? by lazy { findViewById(R.id.iv_image) }
    private val tvBg: ShapeTextView? by lazy { findViewById(R.id.tvBg) }
    private val tvChat: ShapeTextView? by lazy { findViewById(R.id.tvChat) }

    override fun getLayoutId(): Int {
        return R.layout.activity_banner_info
    }

    override fun initView() {
        setOnClickListener(R.id.tvChat)
    }

    override fun initData() {
        titleBar?.title = getString(INTENT_KEY_IN_TITLE)
        ImageLoader.loadFullSizeWithListener(this, ivImage, getString(INTENT_KEY_IN_URL))
        // start defaults the button to an empty string, which keeps both tvBg and tvChat in their
        // layout visibility.
        if (!getString(INTENT_KEY_IN_BUTTON).isNullOrEmpty()) {
            tvBg?.visibility = View.VISIBLE
            tvChat?.visibility = View.VISIBLE
            tvChat?.text = getString(INTENT_KEY_IN_BUTTON)
        }
    }

    override fun onClick(view: View) {
        if (view.id == R.id.tvChat) {
            // The label on screen is compared with the localized invite_share_button string to
            // decide whether this is a share button.
            if (tvChat?.text == getString(R.string.invite_share_button)) {
                // button_url is asserted non-null with !!. start passes an empty string by
                // default.
                ShareImgDialog.newInstance()
                    .setUrl(getString(INTENT_KEY_IN_BUTTON_URL)!!)
                    .show(supportFragmentManager, "ShareImgDialog")
            } else {
                Toaster.show(tvChat?.text)
            }
        }
    }

    companion object {
        private const val INTENT_KEY_IN_URL = "url"
        private const val INTENT_KEY_IN_TITLE = "title"
        private const val INTENT_KEY_IN_BUTTON = "button"
        private const val INTENT_KEY_IN_BUTTON_URL = "button_url"

        /**
         * A null context makes start return without launching anything.
         */
        fun start(context: Context?, url: String?, title: String?, button: String? = "", buttonUrl: String? = "") {
            if (context == null) {
                return
            }
            val intent = Intent(context, BannerInfoActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_URL, url)
            intent.putExtra(INTENT_KEY_IN_TITLE, title)
            intent.putExtra(INTENT_KEY_IN_BUTTON, button)
            intent.putExtra(INTENT_KEY_IN_BUTTON_URL, buttonUrl)
            context.startActivity(intent)
        }
    }
}
