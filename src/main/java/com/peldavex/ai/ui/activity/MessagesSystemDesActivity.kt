/*
 * Shows one system notice passed whole through the intent as a parcelable, with no network
 * request. start puts the data in, and initData copies its fields into the views.
 */
package com.peldavex.ai.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.image.loader.ImageLoader
import app.resources.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.http.api.MessageSystemApi

/**
 * 系统消息详情: the whole of one system notice, its title, time, text and picture.
 */
class MessagesSystemDesActivity : AppActivity() {

    companion object {
        private const val INTENT_KEY_IN_DATA = "data"

        fun start(context: Context?, data: MessageSystemApi.Data?) {
            // A null context does nothing.
            context ?: return
            context.startActivity(Intent(context, MessagesSystemDesActivity::class.java).putExtra(INTENT_KEY_IN_DATA, data))
        }
    }

    private val tvTitle: TextView? by lazy { findViewById(R.id.tvTitle) }
    private val tvTime: TextView? by lazy { findViewById(R.id.tvTime) }
    private val tvContent: TextView? by lazy { findViewById(R.id.tvContent) }
    private val ivImage: ImageView? by lazy { findViewById(R.id.ivImage) }

    override fun getLayoutId(): Int = R.layout.messages_system_des_activity

    override fun initView() {}

    override fun initData() {
        // Without the extra, the views stay as the layout defines them.
        val data = getParcelable<MessageSystemApi.Data>(INTENT_KEY_IN_DATA) ?: return
        tvTitle?.text = data.title
        tvTime?.text = data.create_time
        tvContent?.text = data.content
        // With no image, the image view is hidden so no empty box is left. Otherwise the image
        // loads with corners rounded by dp_10 and a placeholder.
        if (data.image.isNullOrEmpty()) {
            ivImage?.visibility = View.GONE
        } else {
            ImageLoader.loadRoundedWithPlaceholder(this, ivImage, data.image, resources.getDimensionPixelSize(R.dimen.dp_10))
        }
    }
}
