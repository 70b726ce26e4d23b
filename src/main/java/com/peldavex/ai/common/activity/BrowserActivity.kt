/*
 * Opens a URL in an in-app WebView. start() puts the url and an optional title into the intent,
 * initView wires the progress bar and the title handling, and initData loads the page. Back steps
 * through the WebView's history before leaving the screen, and the WebView is destroyed together
 * with the activity.
 */
package com.peldavex.ai.common.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import app.resources.R
import com.peldavex.ai.app.AppActivity

/**
 * Shows a web page in the app (the agreements, the about page's links) with a load progress bar.
 * The title is the one passed in, else the page's own.
 */
class BrowserActivity : AppActivity() {

    companion object {
        private const val INTENT_KEY_IN_URL = "url"
        private const val INTENT_KEY_IN_TITLE = "title"

        fun start(context: Context, url: String?, title: String?) {
            // A null or empty URL opens nothing, so callers need not check it first.
            if (url.isNullOrEmpty()) return
            val intent = Intent(context, BrowserActivity::class.java)
                .putExtra(INTENT_KEY_IN_URL, url)
                .putExtra(INTENT_KEY_IN_TITLE, title)
            // A context that is not an Activity, such as the application, can only start an
            // activity in a new task.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private val progressBar: ProgressBar? by lazy { findViewById(R.id.pb_browser_progress) }
    private val webView: WebView? by lazy { findViewById(R.id.wv_browser_view) }

    override fun getLayoutId(): Int = R.layout.browser_activity

    override fun initView() {
        getString(INTENT_KEY_IN_TITLE)?.let { titleBar?.title = it }
        webView?.webViewClient = WebViewClient()
        webView?.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progressBar?.progress = newProgress
                // The bar hides once progress reaches 100 and shows again while a later page loads
                // below that.
                progressBar?.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }

            override fun onReceivedTitle(view: WebView, title: String?) {
                // A title passed in always wins. The page's own title is used only when no title,
                // or an empty one, was given.
                if (getString(INTENT_KEY_IN_TITLE).isNullOrEmpty() && title != null) titleBar?.title = title
            }
        }
    }

    override fun initData() {
        getString(INTENT_KEY_IN_URL)?.let { webView?.loadUrl(it) }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (webView?.canGoBack() == true) webView?.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        // The WebView is destroyed before the activity finishes tearing down, so it stops loading
        // and releases its resources.
        webView?.destroy()
        super.onDestroy()
    }
}
