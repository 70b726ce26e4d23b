/*
 * Reports the dominant color of a loaded Bitmap through callback. Failures return false and never
 * reach callback, so Glide's normal failure handling stays in place.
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
 * 提取颜色后以 Int 回调的 RequestListener。
 */
internal class ColorIntCallbackListener(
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
        // Returning false after the callback lets Glide still deliver the bitmap to its target.
        callback(color)
        return false
    }

    /**
     * No retry or failure value is produced here, so a failed load leaves callback uncalled.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean
    ): Boolean = false
}
