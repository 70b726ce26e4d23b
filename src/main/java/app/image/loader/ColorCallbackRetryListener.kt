/*
 * Turns a loaded Bitmap into its dominant color for callback. When the request was for a HEIC
 * source the device cannot decode, it posts a retry through loadPaletteListener with the converted
 * source. A single context serves the color extraction, the HEIC checks and the retry. Other
 * failures return false without calling callback.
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
 * 颜色回调的 Bitmap 加载使用的 HEIC 解码重试监听器。
 */
internal class ColorCallbackRetryListener(
    private val model: Any?,
    private val context: Context,
    private val view: ImageView,
    private val callback: (Int) -> Unit
) : RequestListener<Bitmap> {

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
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
        // The stored model is tested and retried, not Glide's model argument.
        if (ImageLoader.isHeicSource(this.model) && !ImageLoader.isHeicSupported(context)) {
            // Returning true keeps Glide from running the target's failure handling while the
            // posted retry is pending.
            view.post { postRetryFailure(context, e, view, this.model, callback) }
            return true
        }
        return false
    }

    companion object {
        private fun postRetryFailure(context: Context, e: GlideException?, view: ImageView, model: Any?, callback: (Int) -> Unit) {
            // runCallback receives the HEIC-decode-error test on the message together with the
            // retry block.
            ImageLoader.runCallback(context, ImageLoader.isHeicDecodeError(e?.message)) {
                retryLoad(context, view, model, callback)
            }
        }

        private fun retryLoad(context: Context, view: ImageView, model: Any?, callback: (Int) -> Unit) {
            ImageLoader.loadPaletteListener(context, view, ImageLoader.convertHeicSource(model), callback)
        }
    }
}
