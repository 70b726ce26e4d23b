/*
 * Lets the user pick a colour. The palette keeps hue and saturation in hsv, and brightness and
 * alpha come from the attached sliders when they exist. Palette touches and slider moves both lead
 * to changed, which redraws the palette and both sliders and sends a ColorEnvelope of color to the
 * listener with the fromUser flag. The sliders draw their tracks from pureColor, and the palette
 * bitmap is built on first draw.
 */
package com.peldavex.ai.widget.colorpickerview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import colors.ColorEnvelope
import com.peldavex.ai.widget.colorpickerview.sliders.AlphaSlideBar
import com.peldavex.ai.widget.colorpickerview.sliders.BrightnessSlideBar
import listeners.ColorListener

/**
 * A hue (across) and saturation (down) palette; the attached brightness and alpha sliders give
 * the rest of the colour. Touching the palette or moving a slider tells the colour listener.
 */
class ColorPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * Hue 0, saturation 0, value 1 (white). hsv[2] is read only while no brightness slider is
     * attached.
     */
    private val hsv = floatArrayOf(0f, 0f, 1f)
    private var alphaSlider: AlphaSlideBar? = null
    private var brightnessSlider: BrightnessSlideBar? = null
    private var listener: ColorListener? = null
    private var palette: Bitmap? = null
    private val selectorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
        color = Color.WHITE
    }

    /** The palette's colour at full brightness and opacity, for the sliders' tracks. */
    val pureColor: Int
        get() = Color.HSVToColor(floatArrayOf(hsv[0], hsv[1], 1f))

    /** The colour: palette point, brightness and alpha. */
    val color: Int
        get() {
            // An attached brightness slider overrides hsv[2], including the value that
            // setInitialColor stored.
            val brightness = brightnessSlider?.position ?: hsv[2]
            // Truncates the result; for example, a slider at 0.5 gives 127.5, which becomes 127.
            val alpha = ((alphaSlider?.position ?: 1f) * 255).toInt()
            return Color.HSVToColor(alpha, floatArrayOf(hsv[0], hsv[1], brightness))
        }

    val colorEnvelope: ColorEnvelope
        get() = ColorEnvelope(color)

    fun setColorListener(listener: ColorListener?) {
        this.listener = listener
    }

    fun attachAlphaSlider(slider: AlphaSlideBar) {
        alphaSlider = slider
        // The back-reference lets the slider read pureColor for its track and report drags through
        // onSliderMoved.
        slider.picker = this
        slider.invalidate()
    }

    fun attachBrightnessSlider(slider: BrightnessSlideBar) {
        brightnessSlider = slider
        slider.picker = this
        slider.invalidate()
    }

    /** Puts the palette point on the colour; the sliders keep their own positions. */
    fun setInitialColor(color: Int) {
        // Writes hue, saturation and value into hsv in place; the colour's alpha is dropped.
        Color.colorToHSV(color, hsv)
        changed(false)
    }

    internal fun onSliderMoved(fromUser: Boolean) = changed(fromUser)

    private fun changed(fromUser: Boolean) {
        invalidate()
        alphaSlider?.invalidate()
        brightnessSlider?.invalidate()
        listener?.onColorChanged(colorEnvelope, fromUser)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
            // Keeps a scrolling parent from taking over the drag.
            parent?.requestDisallowInterceptTouchEvent(true)
            // Maps the touch point to hue and saturation. On a 300-pixel-wide view, x = 150 gives
            // a hue of 180. The top edge gives saturation 1 and the bottom edge gives 0, and
            // touches outside the view are clamped to its edges.
            hsv[0] = (event.x / width).coerceIn(0f, 1f) * 360f
            hsv[1] = 1f - (event.y / height).coerceIn(0f, 1f)
            changed(true)
        }
        // Claims every event, including the initial DOWN, so the following MOVE events reach this
        // view.
        return true
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Forces the palette to be rebuilt on the next draw.
        palette = null
    }

    override fun onDraw(canvas: Canvas) {
        // Nothing is drawn until the view has a size.
        if (width == 0 || height == 0) return
        val bitmap = palette ?: createPalette().also { palette = it }
        canvas.drawBitmap(bitmap, null, android.graphics.Rect(0, 0, width, height), null)
        // Places the selector with the inverse of the touch mapping, so it sits where the user
        // touched.
        canvas.drawCircle(hsv[0] / 360f * width, (1f - hsv[1]) * height, 8 * resources.displayMetrics.density, selectorPaint)
    }

    /** A small palette, scaled up when drawn. */
    private fun createPalette(): Bitmap {
        // The palette has 90 columns and 30 rows. Column c has a hue of c × 4 degrees (0 to 356).
        // Row r has a saturation of 1 − r/29, so the top row is 1 and the bottom row is 0, which
        // matches the touch mapping.
        val w = 90
        val h = 30
        val pixels = IntArray(w * h) { i ->
            Color.HSVToColor(floatArrayOf((i % w) * 360f / w, 1f - (i / w).toFloat() / (h - 1), 1f))
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
    }
}
