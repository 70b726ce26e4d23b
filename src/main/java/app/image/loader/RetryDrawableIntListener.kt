/*
 * Retries a Drawable load when a HEIC source fails on a device that cannot decode HEIC. It carries
 * the Int radius into a loadRoundedNoPlaceholder call with the converted source. Success returns
 * false, so Glide shows the drawable. A qualifying failure posts the retry to the view and returns
 * true to suppress Glide's failure handling. Other failures return false.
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
 * Drawable 请求使用的 HEIC 解码重试监听器，radius 为 Int 类型，重试时调用 loadRoundedNoPlaceholder。
 */
internal class RetryDrawableIntListener(
    private val model: Any?,
    private val context: Context,
    private val view: ImageView,
    private val radius: Int
) : RequestListener<Drawable> {

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean = false

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // Tests the stored model, not Glide's model argument, so the retry converts the source
        // this listener was built with.
        if (ImageLoader.isHeicSource(this.model) && !ImageLoader.isHeicSupported(context)) {
            view.post { postRetryFailure(context, e, view, this.model, radius) }
            return true
        }
        return false
    }

    companion object {
        private fun postRetryFailure(context: Context, e: GlideException?, view: ImageView, model: Any?, radius: Int) {
            // runCallback gets the HEIC-decode-error check on the exception message, with the
            // retry that keeps radius as its block.
            ImageLoader.runCallback(context, ImageLoader.isHeicDecodeError(e?.message)) {
                retryLoad(context, view, model, radius)
            }
        }

        private fun retryLoad(context: Context, view: ImageView, model: Any?, radius: Int) {
            ImageLoader.loadRoundedNoPlaceholder(context, view, ImageLoader.convertHeicSource(model), radius)
        }
    }
}
