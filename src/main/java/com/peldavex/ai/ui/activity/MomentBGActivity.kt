/*
 * Shows the user's moments cover and replaces it in three steps: pick one image, upload it to get
 * a resource id, then send that id to set the cover. Each step starts from the previous step's
 * success callback. Only after the last step does the screen show the new picture, using the URL
 * the upload returned.
 */
package com.peldavex.ai.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import app.image.loader.ImageLoader
import app.resources.R
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallbackProxy
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.common.activity.ImageSelectPagerActivity
import com.peldavex.ai.http.api.MomentBGSetting
import com.peldavex.ai.http.api.UpdateImageApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.UserManager
import java.io.File

/**
 * The cover picture of the user's moments: shows the current one; "change" picks a picture from the
 * gallery, uploads it and makes it the cover.
 */
class MomentBGActivity : AppActivity() {

    companion object {
        fun start(context: Context?) {
            context?.startActivity(Intent(context, MomentBGActivity::class.java))
        }
    }

    private val imageView: ImageView? by lazy { findViewById(R.id.iv_moment_bg_image) }

    override fun getLayoutId(): Int = R.layout.moment_bg_activity

    override fun initView() {
        setOnClickListener(R.id.tv_moment_bg_change)
    }

    override fun initData() {
        // The cover URL comes from the locally stored user info. With none set, a bundled default
        // image is shown.
        val url = UserManager.getUserInfo()?.getMomentBg()
        if (url.isNullOrEmpty()) imageView?.setImageResource(R.mipmap.moments_bg_bg)
        else ImageLoader.loadSimple(this, imageView, url)
    }

    override fun onClick(view: View) {
        // Only the change button is registered, so every click opens the picker. The limit of 1
        // makes data[0] the only choice.
        ImageSelectPagerActivity.start(this, 1, object : ImageSelectPagerActivity.ResultListener {
            override fun onSelected(data: MutableList<String>) = upload(File(data[0]))
        })
    }

    private fun upload(file: File) {
        EasyHttp.post(this)
            .api(UpdateImageApi().setFile(file))
            .request(object : HttpCallbackProxy<HttpData<UpdateImageApi.Bean>>(this) {
                override fun onHttpSuccess(result: HttpData<UpdateImageApi.Bean>) {
                    // Without data the chain stops and the cover isn't changed.
                    val image = result.getData() ?: return
                    setCover(image.getResourceId(), image.showUrl)
                }
            })
    }

    /**
     * The URL is used only to show the picture once the server accepts the resource id.
     */
    private fun setCover(resourceId: String, url: String) {
        EasyHttp.post(this)
            .api(MomentBGSetting().setResourceId(resourceId))
            .request(object : HttpCallbackProxy<HttpData<Any>>(this) {
                override fun onHttpSuccess(result: HttpData<Any>) {
                    ImageLoader.loadSimple(this@MomentBGActivity, imageView, url)
                    toast(R.string.moment_bg_success)
                }
            })
    }
}
