/*
 * Paints a gradient background onto a ShapeRelativeLayout, built from the dominant color of a
 * loaded Bitmap. On success the color is extracted with context and written into the layout's
 * shape drawable, while the bitmap still goes to Glide's target. When a HEIC source fails on a
 * device that cannot decode HEIC, it posts a retry. That retry calls
 * loadWithRelativeLayoutListener with layoutContext, the same view and layout, and the converted
 * source. Other failures fall through to Glide unchanged.
 */
package app.image.loader

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.ai.util.ErrorReporter
import com.ai.util.PaletteColorUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.hjq.shape.drawable.ShapeGradientOrientation
import com.hjq.shape.layout.ShapeRelativeLayout
import com.tencent.bugly.crashreport.CrashReport

/**
 * 重试时调用 loadWithRelativeLayoutListener 的 HEIC 解码重试监听器，处理背景渐变应用。
 */
internal class GradientBackgroundListener(
    private val model: Any?,
    private val context: Context,
    private val view: ImageView,
    private val layoutContext: Context,
    private val layout: ShapeRelativeLayout?
) : RequestListener<Bitmap> {

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        try {
            val color = PaletteColorUtils.extractDominantColor(resource, context)
            // The gradient runs from the dominant color to 0, which as a color int is fully
            // transparent, in the BOTTOM_TO_TOP orientation. With a null layout every builder call
            // is skipped, though the color is still extracted.
            layout?.shapeDrawableBuilder
                ?.setSolidGradientColors(color, 0)
                ?.setSolidGradientOrientation(ShapeGradientOrientation.BOTTOM_TO_TOP)
                ?.setSolidGradientType(0)
                ?.intoBackground()
        } catch (e: OutOfMemoryError) {
            // An OutOfMemoryError from extraction or drawing is reported and swallowed. The method
            // then still returns false, so the bitmap is shown with the background unchanged.
            ErrorReporter.handleOutOfMemory(context)
            CrashReport.postCatchedException(e)
        }
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean
    ): Boolean {
        if (ImageLoader.isHeicSource(this.model) && !ImageLoader.isHeicSupported(context)) {
            // Posting moves the retry out of Glide's failure callback, and true stops Glide's own
            // failure handling.
            view.post { postRetryFailure(context, e, layoutContext, view, this.model, layout) }
            return true
        }
        return false
    }

    companion object {
        private fun postRetryFailure(context: Context, e: GlideException?, layoutContext: Context, view: ImageView, model: Any?, layout: ShapeRelativeLayout?) {
            ImageLoader.runCallback(context, ImageLoader.isHeicDecodeError(e?.message)) {
                retryLoad(layoutContext, view, model, layout)
            }
        }

        private fun retryLoad(context: Context, view: ImageView, model: Any?, layout: ShapeRelativeLayout?) {
            ImageLoader.loadWithRelativeLayoutListener(context, view, ImageLoader.convertHeicSource(model), layout)
        }
    }
}
