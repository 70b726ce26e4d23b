/*
 * Reports the success or failure of a Drawable load through callback. It retries HEIC sources the
 * device cannot decode through loadSimple. Success calls callback(true), and failures outside the
 * HEIC case call callback(false). Both paths return false, so Glide carries on normally.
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
 * 带 callback 的 Drawable 请求使用的 HEIC 解码重试监听器，重试时调用 loadSimple。
 */
internal class RetryDrawableCallbackListener(
    private val model: Any?,
    private val context: Context,
    private val view: ImageView,
    private val callback: (Boolean) -> Unit
) : RequestListener<Drawable> {

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        callback(true)
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // On the retry path callback is not called here. loadSimple receives only the context, the
        // view and the converted source, so callback gets no result for this load from this
        // listener.
        if (ImageLoader.isHeicSource(this.model) && !ImageLoader.isHeicSupported(context)) {
            // Posting moves the new load out of Glide's failure callback, and returning true
            // suppresses the target's failure handling.
            view.post { postRetryFailure(context, e, view, this.model) }
            return true
        }
        callback(false)
        return false
    }

    companion object {
        private fun postRetryFailure(context: Context, e: GlideException?, view: ImageView, model: Any?) {
            // runCallback is given the HEIC-decode-error test on the message, with the retry as
            // its block.
            ImageLoader.runCallback(context, ImageLoader.isHeicDecodeError(e?.message)) {
                retryLoad(context, view, model)
            }
        }

        private fun retryLoad(context: Context, view: ImageView, model: Any?) {
            ImageLoader.loadSimple(context, view, ImageLoader.convertHeicSource(model))
        }
    }
}
