/*
 * Shrinks a picture and then blurs the smaller copy inside Glide's transformation pipeline. The
 * output is taken from Glide's bitmap pool. equals, hashCode and the disk-cache key all include
 * radius and sampling, so instances with different settings never share a cached result, while
 * equal settings do.
 */
package app.image.transform

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.ai.util.BitmapBlur
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Dims a picture into a soft background: shrinks it by [sampling] and blurs it with [radius]; the
 * view scales it back up.
 */
class DimTransformation(private val radius: Int, private val sampling: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Integer division, floored at one pixel so a tiny source still gives a bitmap: 1080 / 4 =
        // 270, but 3 / 4 = 0 becomes 1.
        val width = maxOf(1, toTransform.width / sampling)
        val height = maxOf(1, toTransform.height / sampling)
        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Scales the canvas so the full source, drawn at the origin, fills the smaller bitmap: 270
        // / 1080 gives 0.25.
        canvas.scale(width.toFloat() / toTransform.width, height.toFloat() / toTransform.height)
        // Bitmap filtering smooths the downscale instead of dropping pixels.
        canvas.drawBitmap(toTransform, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG))
        return BitmapBlur.fastBlur(bitmap, radius, true)
    }

    override fun equals(other: Any?): Boolean =
        other is DimTransformation && other.radius == radius && other.sampling == sampling

    /**
     * Equal instances give equal hashes, which keeps this consistent with equals.
     */
    override fun hashCode(): Int = ID.hashCode() + radius * 1000 + sampling * 10

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The parameters go into the cache key, so a changed radius or sampling is not served an
        // old entry.
        messageDigest.update("$ID($radius,$sampling)".toByteArray(CHARSET))
    }

    private companion object {
        const val ID = "app.image.transform.DimTransformation"
    }
}
