/*
 * Fills a ShapeFrameLayout's background with a gradient made from the dominant color of a loaded
 * Bitmap. Extraction here uses layoutContext, while the HEIC checks and the out-of-memory
 * reporting use context. When a HEIC source fails on a device that cannot decode HEIC, it posts a
 * retry. That retry calls loadCrossFadeWithLayout with layoutContext, the view, the layout and the
 * converted source. Other failures return false, so Glide handles them itself.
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
import com.hjq.shape.layout.ShapeFrameLayout
import com.tencent.bugly.crashreport.CrashReport

/**
 * 重试时调用 loadCrossFadeWithLayout 的 HEIC 解码重试监听器，处理背景渐变应用。
 */
internal class GradientFrameBackgroundListener(
    private val model: Any?,
    private val context: Context,
    private val view: ImageView,
    private val layoutContext: Context,
    private val layout: ShapeFrameLayout?
) : RequestListener<Bitmap> {

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        try {
            val color = PaletteColorUtils.extractDominantColor(resource, layoutContext)
            // The stops are color, color and 0 (transparent), with the centre stop at 0.85 of the
            // span. So the color stays solid for most of the span and fades to transparent only
            // near its end. A null layout skips all of this.
            layout?.shapeDrawableBuilder
                ?.setSolidGradientColors(color, color, 0)
                ?.setSolidGradientOrientation(ShapeGradientOrientation.BOTTOM_TO_TOP)
                ?.setSolidGradientCenterY(0.85f)
                ?.setSolidGradientType(0)
                ?.intoBackground()
        } catch (e: OutOfMemoryError) {
            // Swallowing the OutOfMemoryError after reporting it keeps the false return, so Glide
            // still shows the bitmap.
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
            // Posting defers the retry until Glide is done with this failure, and returning true
            // suppresses Glide's own failure handling.
            view.post { postRetryFailure(context, e, layoutContext, view, this.model, layout) }
            return true
        }
        return false
    }

    companion object {
        private fun postRetryFailure(context: Context, e: GlideException?, layoutContext: Context, view: ImageView, model: Any?, layout: ShapeFrameLayout?) {
            ImageLoader.runCallback(context, ImageLoader.isHeicDecodeError(e?.message)) {
                retryLoad(layoutContext, view, model, layout)
            }
        }

        private fun retryLoad(context: Context, view: ImageView, model: Any?, layout: ShapeFrameLayout?) {
            ImageLoader.loadCrossFadeWithLayout(context, view, ImageLoader.convertHeicSource(model), layout)
        }
    }
}
