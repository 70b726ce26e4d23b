/*
 * Extracts the dominant color of a loaded Bitmap and hands it to callback. When a HEIC source
 * fails on a device that cannot decode HEIC, it schedules a retry with the converted source. The
 * checks and the color extraction use context, while the retry load is given layoutContext. A
 * failure outside that case returns without calling callback, so the caller receives no color.
 */
package app.image.loader

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.ai.util.PaletteColorUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * ImageView 加载模式下 loadPaletteNoResolve 的颜色回调监听器。
 */
internal class ColorCallbackContextListener(
    private val model: Any?,
    private val context: Context,
    private val view: ImageView,
    private val layoutContext: Context,
    private val callback: (Int) -> Unit
) : RequestListener<Bitmap> {

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // Extraction runs inside this callback, before Glide sets the bitmap on its target,
        // because false is returned afterwards.
        val color = PaletteColorUtils.extractDominantColor(resource, context)
        callback(color)
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean
    ): Boolean {
        if (ImageLoader.isHeicSource(this.model) && !ImageLoader.isHeicSupported(context)) {
            // Posting to the view defers the retry until Glide has finished handling this failure.
            // Returning true stops Glide's own failure handling.
            view.post { postRetryFailure(context, e, layoutContext, view, this.model, callback) }
            return true
        }
        return false
    }

    companion object {
        private fun postRetryFailure(context: Context, e: GlideException?, layoutContext: Context, view: ImageView, model: Any?, callback: (Int) -> Unit) {
            // runCallback is given whether the exception message looks like a HEIC decode error,
            // with the retry as its block.
            ImageLoader.runCallback(context, ImageLoader.isHeicDecodeError(e?.message)) {
                retryLoad(layoutContext, view, model, callback)
            }
        }

        private fun retryLoad(context: Context, view: ImageView, model: Any?, callback: (Int) -> Unit) {
            ImageLoader.loadPaletteNoResolve(context, view, ImageLoader.convertHeicSource(model), callback)
        }
    }
}
