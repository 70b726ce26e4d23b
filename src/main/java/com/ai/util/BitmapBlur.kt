package com.ai.util

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

/** Blurs bitmaps, with RenderScript's blur or, where that can't run, with plain code. */
object BitmapBlur {

    /** RenderScript's Gaussian blur over the bitmap itself; the radius is kept within 1..25. */
    @Suppress("DEPRECATION")
    fun renderScriptBlur(context: Context?, bitmap: Bitmap, radius: Int): Bitmap {
        val rs = RenderScript.create(context)
        try {
            val input = Allocation.createFromBitmap(rs, bitmap)
            val output = Allocation.createTyped(rs, input.type)
            val script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
            script.setRadius(radius.coerceIn(1, 25).toFloat())
            script.setInput(input)
            script.forEach(output)
            output.copyTo(bitmap)
            return bitmap
        } finally {
            rs.destroy()
        }
    }

    /**
     * Three box blurs of the radius, which come close to a Gaussian blur. The bitmap itself is
     * blurred when canReuseInBitmap and it is mutable, else a copy; a radius under 1 changes nothing.
     */
    fun fastBlur(source: Bitmap, radius: Int, canReuseInBitmap: Boolean): Bitmap {
        val bitmap = if (canReuseInBitmap && source.isMutable) source else source.copy(Bitmap.Config.ARGB_8888, true)
        if (radius < 1) return bitmap
        val w = bitmap.width
        val h = bitmap.height
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        val buffer = IntArray(maxOf(w, h))
        repeat(3) {
            for (y in 0 until h) boxBlur(pixels, y * w, 1, w, radius, buffer)
            for (x in 0 until w) boxBlur(pixels, x, w, h, radius, buffer)
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
        return bitmap
    }

    /** Averages each of n pixels (start, start + step ...) over its neighbours within radius. */
    private fun boxBlur(pixels: IntArray, start: Int, step: Int, n: Int, radius: Int, out: IntArray) {
        var a = 0
        var r = 0
        var g = 0
        var b = 0
        fun add(i: Int, sign: Int) {
            val p = pixels[start + i.coerceIn(0, n - 1) * step]
            a += sign * (p ushr 24)
            r += sign * (p shr 16 and 0xFF)
            g += sign * (p shr 8 and 0xFF)
            b += sign * (p and 0xFF)
        }
        for (i in -radius..radius) add(i, 1)
        val size = 2 * radius + 1
        for (i in 0 until n) {
            out[i] = (a / size shl 24) or (r / size shl 16) or (g / size shl 8) or (b / size)
            add(i + radius + 1, 1)
            add(i - radius, -1)
        }
        for (i in 0 until n) pixels[start + i * step] = out[i]
    }
}
