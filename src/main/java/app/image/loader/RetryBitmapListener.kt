/*
 * Retries a Bitmap load through loadPlain when a HEIC source fails on a device that cannot decode
 * HEIC. It reports no result to any caller. Success returns false, so Glide sets the bitmap as
 * usual. On a qualifying failure it posts the retry on the view and returns true, so Glide skips
 * its own failure handling. Any other failure returns false.
 */
package app.image.loader

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Bitmap 类型的 HEIC 解码重试监听器，重试时调用 loadPlain。
 */
internal class RetryBitmapListener(
    private val model: Any?,
    private val context: Context,
    private val view: ImageView
) : RequestListener<Bitmap> {

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean = false

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean
    ): Boolean {
        // Tests the listener's stored model, not the model argument Glide supplies.
        if (ImageLoader.isHeicSource(this.model) && !ImageLoader.isHeicSupported(context)) {
            view.post { postRetryFailure(context, e, view, this.model) }
            return true
        }
        return false
    }

    companion object {
        private fun postRetryFailure(context: Context, e: GlideException?, view: ImageView, model: Any?) {
            // runCallback receives the HEIC-decode-error test on the message along with the
            // loadPlain retry block.
            ImageLoader.runCallback(context, ImageLoader.isHeicDecodeError(e?.message)) {
                retryLoad(context, view, model)
            }
        }

        private fun retryLoad(context: Context, view: ImageView, model: Any?) {
            ImageLoader.loadPlain(context, view, ImageLoader.convertHeicSource(model))
        }
    }
}
