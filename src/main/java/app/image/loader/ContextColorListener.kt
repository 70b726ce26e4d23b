/*
 * Passes the dominant color of each successfully loaded Bitmap to callback. A failed load returns
 * false without calling callback, so the caller gets no color at all for that request.
 */
package app.image.loader

import android.content.Context
import android.graphics.Bitmap
import com.ai.util.PaletteColorUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * 提取颜色后回调的 RequestListener。
 */
internal class ContextColorListener(
    private val context: Context,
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
        // The callback runs before Glide sets the bitmap, and the false return lets Glide do that
        // afterwards.
        callback(color)
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean
    ): Boolean = false
}
