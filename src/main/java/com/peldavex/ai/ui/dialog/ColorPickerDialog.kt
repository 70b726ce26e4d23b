/*
 * Shows a color picker dialog with alpha and brightness sliders and a preview chip that displays
 * the chosen color and its hex text. A nonzero color passed to setColor is applied through work
 * queued on the picker view, which attaches the sliders, installs a change listener and later
 * moves the sliders to match that color. Changes made by the user mark the choice as picked and
 * refresh the preview. Confirm hands the callback either the original color or the picker's
 * current envelope, while cancel only dismisses.
 */
package com.peldavex.ai.ui.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import com.peldavex.ai.widget.colorpickerview.ColorPickerView
import com.peldavex.ai.widget.colorpickerview.sliders.AlphaSlideBar
import com.peldavex.ai.widget.colorpickerview.sliders.BrightnessSlideBar
import base.BaseDialog
import com.hjq.shape.view.ShapeTextView
import app.resources.R
import colors.ColorEnvelope
import colors.ColorFormat
import listeners.ColorListener

/**
 *    desc   : 颜色选择对话框
 */
class ColorPickerDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder?>(context) {

        private val colorPickerView: ColorPickerView? by lazy { findViewById(R.id.colorPickerView) }
        private val alphaSlideBar: AlphaSlideBar? by lazy { findViewById(R.id.alphaSlideBar) }
        private val brightnessSlideBar: BrightnessSlideBar? by lazy { findViewById(R.id.brightnessSlideBar) }
        private val contentView : ShapeTextView? by lazy { findViewById(R.id.stvContent) }

        /**
         * Zero acts as the unset value, so a fully transparent black color is treated as no
         * initial color.
         */
        private var color: Int = 0
        /**
         * Becomes true on the first user-driven change and decides which color confirm reports.
         */
        private var userPicked = false
        private var callback : ((ColorEnvelope?)->Unit)?= null

        init {
            setContentView(R.layout.color_picker_dialog)
            setOnClickListener(R.id.tvBtnCancel, R.id.tvBtnConfirm)
        }

        /**
         * 设置选中的颜色值
         */
        fun setColor(color: Int): Builder {
            this.color = color
            if (color != 0) {
                // Posting defers applying the color until the picker view runs its queued work,
                // instead of doing it while the builder is still being configured.
                colorPickerView?.post { applyColor(color) }
            }
            return this
        }

        /**
         * 设置回调
         */
        fun setCallback(callback: (ColorEnvelope?)-> Unit): Builder {
            this.callback = callback
            return this
        }

        private fun applyColor(color: Int) {
            colorPickerView?.setInitialColor(color)
            bindSliders()
            contentView?.shapeDrawableBuilder
                ?.setSolidColor(color)
                ?.run { intoBackground() }
            contentView?.text = ColorFormat.toHex(color)
        }

        private fun bindSliders() {
            // The double-bang throws if the layout lacks either slider.
            colorPickerView?.attachAlphaSlider(alphaSlideBar!!)
            colorPickerView?.attachBrightnessSlider(brightnessSlideBar!!)
            colorPickerView?.setColorListener(object : ColorListener {
                override fun onColorChanged(colorEnvelope: ColorEnvelope?, fromUser: Boolean) {
                    // Programmatic changes are ignored, so only real user changes set userPicked
                    // and repaint the preview.
                    if (fromUser) {
                        userPicked = true
                        colorEnvelope?.let {
                            contentView?.shapeDrawableBuilder
                                ?.setSolidColor(it.color)
                                ?.run { intoBackground() }
                            contentView?.text = it.hex()
                        }
                    }
                }
            })
            if (color != 0) {
                colorPickerView?.post {
                    syncSliderValues()
                }
            }
        }

        private fun syncSliderValues() {
            // For a color with alpha 0x80 this gives 128 / 255, about 0.50, and the brightness
            // slider takes the HSV value component, which is also in the 0..1 range.
            val alpha = Color.alpha(color) / 255f
            val hsv = FloatArray(3).also {
                Color.colorToHSV(color, it)
            }
            alphaSlideBar?.post {
                alphaSlideBar?.setPosition(alpha)
            }
            brightnessSlideBar?.post {
                brightnessSlideBar?.setPosition(hsv[2])
            }
        }

        override fun onClick(view: View) {
            if (view.id == R.id.tvBtnCancel) {
                dismiss()
            } else if (view.id == R.id.tvBtnConfirm) {
                // If 0xFF3366 was set and the user never moved the picker, confirm reports an
                // envelope built from that exact value rather than whatever the picker settled on.
                if (!userPicked && color != 0) {
                    callback?.invoke(ColorEnvelope(color))
                } else {
                    callback?.invoke(colorPickerView?.colorEnvelope)
                }
                dismiss()
            }
        }
    }
}
