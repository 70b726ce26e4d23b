/*
 * Reports whether a Drawable load succeeded by passing true or false to callback. A failure can
 * instead start one more load of the converted source. That retry needs retryEnabled true, retried
 * false and an error message that ImageLoader.isHeicDecodeError accepts. The retry goes through
 * loadUrlWithCallback with the same callback, so that load reports the final outcome.
 */
package app.image.loader

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * 带加载结果回调的 HEIC 解码重试监听器（callback 接受 true/false）。
 */
internal class CallbackDrawableListener(
    private val retryEnabled: Boolean,
    private val retried: Boolean,
    private val view: ImageView,
    private val callback: (Boolean) -> Unit,
    private val context: Context,
    private val model: Any?
) : RequestListener<Drawable> {

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false after the callback lets Glide still put the drawable into its target.
        callback(true)
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // Checks and retries the listener's stored model, not the model Glide passes in. Returning
        // true marks the failure as handled, so Glide skips the target's failure handling and
        // callback gets nothing from this call.
        if (retryEnabled && !retried && ImageLoader.isHeicDecodeError(e?.message)) {
            view.post { retryLoadString(context, view, this.model, callback) }
            return true
        }
        callback(false)
        return false
    }

    companion object {
        /**
         * 重试加载字符串模型（重写 HEIC 后调用 loadUrlWithCallback）。
         */
        private fun retryLoadString(context: Context, view: ImageView, model: Any?, callback: (Boolean) -> Unit) {
            // The cast means the converted source must be a String for the retry to start.
            ImageLoader.loadUrlWithCallback(context, view, ImageLoader.convertHeicSource(model) as String, callback)
        }
    }
}
