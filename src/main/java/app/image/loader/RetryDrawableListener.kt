/*
 * Retries a Drawable load through loadBlurredSimple, keeping the same blur value, when a HEIC
 * source fails on a device that cannot decode HEIC. Success returns false, so Glide shows the
 * drawable. Failures outside the HEIC case also return false and are left to Glide. The
 * constructor takes view before context.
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
 * Drawable 请求使用的 HEIC 解码重试监听器，重试时调用 loadBlurredSimple。
 */
internal class RetryDrawableListener(
    private val model: Any?,
    private val view: ImageView,
    private val context: Context,
    private val blur: Float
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
        // The HEIC support check and runCallback use view.context, while the retry load is given
        // the stored context, and the two need not be the same object.
        if (ImageLoader.isHeicSource(this.model) && !ImageLoader.isHeicSupported(view.context)) {
            // Posting moves the retry after Glide's failure dispatch, and returning true keeps
            // Glide's own failure handling from running.
            view.post { postRetryFailure(view, e, context, this.model, blur) }
            return true
        }
        return false
    }

    companion object {
        private fun postRetryFailure(view: ImageView, e: GlideException?, context: Context, model: Any?, blur: Float) {
            ImageLoader.runCallback(view.context, ImageLoader.isHeicDecodeError(e?.message)) {
                retryLoad(context, view, model, blur)
            }
        }

        private fun retryLoad(context: Context, view: ImageView, model: Any?, blur: Float) {
            ImageLoader.loadBlurredSimple(context, view, ImageLoader.convertHeicSource(model), blur)
        }
    }
}
