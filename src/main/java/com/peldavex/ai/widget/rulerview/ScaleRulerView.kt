/*
 * Draws a horizontal ruler of ticks from minValue to maxValue, a thumb at the current value, and
 * lets the user change that value by touch. Range and styling are read once from styled attributes
 * during init. The setters change them later and request a redraw. A drag maps each x position
 * straight to a value. On release the value either jumps to the nearest tick under the finger, for
 * a tap, or snaps to a multiple of step, for a drag. Every change made through setValue redraws
 * and notifies the listener. While a touch lasts, onDraw shows either the value as text or the
 * optional tip view above the thumb.
 */
package com.peldavex.ai.widget.rulerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.resources.R
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class ScaleRulerView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    companion object {
        /**
         * Greatest horizontal distance in pixels between ACTION_DOWN and ACTION_UP for the release
         * to count as a tap rather than a drag.
         */
        private const val TAP_SLOP = 10f
    }

    // 可调节的属性
    private var minValue = 1f
    private var maxValue = 10f
    private var step = 1f

    // Paint
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * These paints are assigned in initFromAttributes during init, so the setters that recolour
     * them work as soon as the view is constructed.
     */
    private lateinit var linePaint: Paint
    private lateinit var thumbPaint: Paint
    private lateinit var textPaint: Paint

    // 样式属性
    private var backgroundColor = Color.TRANSPARENT
    private var cornerRadius = 0f
    private var edgeLinePadding = 50
    private var lineHeight = 60
    private var edgeLineHeight = 80
    private var thumbHeight = 100
    private var thumbWidth = 8
    private var lineWidth = 2
    private var thumbRadius = 0
    private var lineRadius = 0
    private var lineSpacing = 10
    /**
     * Computed only in initFromAttributes, as indicatorMargin plus thumbHeight. It sets the
     * minimum measured height and the vertical centre of every tick and of the thumb.
     */
    private var totalHeight = 0
    private var indicatorMargin = 0

    /**
     * These paths are reused on every draw and reset before each tick or thumb shape is added to
     * them.
     */
    private var tickPath: Path? = null
    private var thumbPath: Path? = null
    private val thumbRect = RectF()
    private val tickRect = RectF()
    private val backgroundRect = RectF()

    /**
     * Not limited to the range when set through setValue. Only setClampedValue and the touch
     * handlers clamp before storing a value.
     */
    private var value = 5f // 当前值
    private var showLabels = true // 是否显示刻度值
    private var listener: OnValueChangeListener? = null
    private var titleView: TextView? = null
    private var tipView: View? = null
    /**
     * The x position at ACTION_DOWN, compared with the x position at ACTION_UP to tell a tap from
     * a drag.
     */
    private var touchDownX = 0f
    /**
     * True from ACTION_DOWN to ACTION_UP. Only while it is set does onDraw show the value text or
     * the tip view.
     */
    private var touching = false

    init {
        tickPath = Path()
        thumbPath = Path()
        initFromAttributes(attrs)
    }

    /**
     * Inside each apply block, lineWidth and the thumb assignments write this view's fields.
     * color, strokeWidth and textSize set the Paint being built.
     */
    private fun initFromAttributes(attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ScaleRulerView)
        backgroundColor = a.getColor(R.styleable.ScaleRulerView_rulerBackgroundColor, Color.TRANSPARENT)
        cornerRadius = a.getDimension(R.styleable.ScaleRulerView_rulerCornerRadius, 0f)
        backgroundPaint.color = backgroundColor
        backgroundPaint.style = Paint.Style.FILL
        linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = a.getColor(R.styleable.ScaleRulerView_lineColor, Color.GRAY)
            lineWidth = a.getDimensionPixelSize(R.styleable.ScaleRulerView_lineWidth, 2)
            strokeWidth = lineWidth.toFloat()
        }
        lineRadius = a.getDimensionPixelSize(R.styleable.ScaleRulerView_lineRadius, 0)
        lineHeight = a.getDimensionPixelSize(R.styleable.ScaleRulerView_lineHeight, 60)
        edgeLineHeight = a.getDimensionPixelSize(R.styleable.ScaleRulerView_edgeLineHeight, 80)
        edgeLinePadding = a.getDimensionPixelSize(R.styleable.ScaleRulerView_edgeLinePadding, 50)
        lineSpacing = a.getDimensionPixelSize(R.styleable.ScaleRulerView_lineSpacing, 10)

        thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = a.getColor(R.styleable.ScaleRulerView_thumbColor, Color.RED)
            thumbWidth = a.getDimensionPixelSize(R.styleable.ScaleRulerView_thumbWidth, 8)
            thumbHeight = a.getDimensionPixelSize(R.styleable.ScaleRulerView_thumbHeight, 100)
            thumbRadius = a.getDimensionPixelSize(R.styleable.ScaleRulerView_thumbRadius, 0)
            strokeWidth = thumbWidth.toFloat()
        }

        minValue = a.getFloat(R.styleable.ScaleRulerView_minValue, 1f)
        maxValue = a.getFloat(R.styleable.ScaleRulerView_maxValue, 10f)
        step = a.getFloat(R.styleable.ScaleRulerView_step, 1f)

        textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = a.getColor(R.styleable.ScaleRulerView_textColor, Color.BLACK)
            textSize = a.getDimensionPixelSize(R.styleable.ScaleRulerView_textSize, 30).toFloat()
            textAlign = Paint.Align.CENTER
        }

        indicatorMargin = a.getDimensionPixelSize(R.styleable.ScaleRulerView_indicatorMargin, 0)
        a.recycle()
        // This must run after thumbHeight and indicatorMargin are read, because both feed the sum.
        totalHeight = indicatorMargin + thumbHeight
    }

    // Setters
    fun setValue(value: Float) {
        // Stores the value unclamped and always notifies the listener, even when the value is
        // unchanged. Touch handling clamps before it calls this.
        this.value = value
        invalidate()
        listener?.onValueChanged(this.value)
    }

    fun setIndicatorMargin(indicatorMargin: Int) {
        this.indicatorMargin = indicatorMargin
        invalidate()
    }

    /**
     * Clamps into [minValue, maxValue] and redraws without notifying the listener. For example,
     * with a range of 1 to 10, passing 12 stores 10.
     */
    fun setClampedValue(value: Float) {
        this.value = Math.max(minValue, Math.min(maxValue, value))
        invalidate()
    }

    fun setLineColor(color: Int) {
        linePaint.color = color
        invalidate()
    }

    fun setMaxValue(maxValue: Float) {
        this.maxValue = maxValue
        invalidate()
    }

    fun setMinValue(minValue: Float) {
        this.minValue = minValue
        invalidate()
    }

    fun setOnValueChangeListener(listener: OnValueChangeListener?) {
        this.listener = listener
    }

    fun setShowLabels(showLabels: Boolean) {
        this.showLabels = showLabels
        invalidate()
    }

    fun setStep(step: Float) {
        this.step = step
        invalidate()
    }

    fun setThumbColor(color: Int) {
        thumbPaint.color = color
        invalidate()
    }

    fun setTitleView(titleView: TextView?) {
        this.titleView = titleView
    }

    /**
     * During a touch, onDraw centres this view horizontally on the thumb and toggles its
     * visibility. Only its x is set; its y is left to layout.
     */
    fun setTipView(tipView: View?) {
        this.tipView = tipView
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 绘制背景
        if (backgroundColor != Color.TRANSPARENT || cornerRadius > 0) {
            backgroundRect.set(0f, 0f, width.toFloat(), height.toFloat())
            canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, backgroundPaint)
        }

        // 计算可用宽度
        val availableWidth = width - 2 * edgeLinePadding

        // 计算中间高度
        val centerY = totalHeight / 2

        // 绘制刻度
        var current = minValue
        // step must be greater than zero, or current never passes maxValue. Example: width 1000,
        // padding 50, range 1 to 10, step 1 gives 10 ticks. The tick for 5 sits at 50 + 4/9 × 900
        // = 450.
        while (current <= maxValue) {
            // 计算刻度位置（线的中心位置）
            val x = edgeLinePadding + (current - minValue) / (maxValue - minValue) * availableWidth

            // 确定当前刻度高度
            val tickHeight = if (current == minValue || current == maxValue) edgeLineHeight else lineHeight

            // 绘制刻度
            tickPath!!.reset()
            // With lineRadius above zero, the tick is a filled rounded rectangle lineWidth wide.
            // Otherwise it is a stroked line whose width is lineWidth.
            if (lineRadius > 0) {
                // 圆角线
                tickRect.set(
                    x - lineWidth / 2f,
                    centerY.toFloat() - tickHeight / 2f,
                    x + lineWidth / 2f,
                    centerY.toFloat() + tickHeight / 2f
                )
                tickPath!!.addRoundRect(tickRect, lineRadius.toFloat(), lineRadius.toFloat(), Path.Direction.CW)
                canvas.drawPath(tickPath!!, linePaint)
            } else {
                // 直线
                canvas.drawLine(
                    x,
                    centerY.toFloat() - tickHeight / 2,
                    x,
                    centerY.toFloat() + tickHeight / 2,
                    linePaint
                )
            }

            // 绘制刻度值
            if (showLabels && (current % 1 == 0f)) { // 只显示整数值
                canvas.drawText(
                    current.toInt().toString(),
                    x,
                    centerY.toFloat() - (tickHeight / 2) - lineSpacing,
                    textPaint
                )
            }

            current += step
        }

        // 绘制滑块线
        val thumbX =
            edgeLinePadding + (value - minValue) / (maxValue - minValue) * availableWidth
        thumbPath?.reset()
        if (thumbRadius > 0) {
            // 圆角滑块线
            thumbRect.set(
                thumbX - thumbWidth / 2f,
                centerY.toFloat() - thumbHeight / 2f,
                thumbX + thumbWidth / 2f,
                centerY.toFloat() + thumbHeight / 2f
            )
            thumbPath?.addRoundRect(thumbRect, thumbRadius.toFloat(), thumbRadius.toFloat(), Path.Direction.CW)
            canvas.drawPath(thumbPath!!, thumbPaint)
        } else {
            // 直线滑块
            canvas.drawLine(
                thumbX,
                centerY.toFloat() - thumbHeight / 2,
                thumbX,
                centerY.toFloat() + thumbHeight / 2,
                thumbPaint
            )
        }
        // Without a tip view, the raw value is drawn 20 px above the thumb top. With one, the tip
        // view is measured unconstrained, centred on thumbX, and after 200 ms shown or hidden by
        // the touching flag at that moment.
        if (touching) {
            if (tipView == null) {
                canvas.drawText(
                    value.toString(),
                    thumbX,
                    centerY.toFloat() - (thumbHeight / 2) - 20,
                    textPaint
                )
            } else {
                tipView?.measure(0, 0)
                tipView?.x = (thumbX - (tipView?.measuredWidth ?: 0) / 2)
                tipView?.postDelayed({
                    if (touching) {
                        tipView?.visibility = View.VISIBLE
                    } else {
                        tipView?.visibility = View.INVISIBLE
                    }
                }, 200)
            }
        } else {
            // With no touch in progress, the tip view is hidden at once on each draw.
            tipView?.visibility = View.INVISIBLE
        }
    }

    /**
     * Width is always the size the parent offers, whatever the mode. Height is the exact size in
     * EXACTLY mode and totalHeight otherwise, and never less than totalHeight. For example, an
     * exact 80 with totalHeight 100 gives 100.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 强制宽度为父容器宽度
        val measuredWidth = MeasureSpec.getSize(widthMeasureSpec)

        // 高度为指定高度或自适应内容高度
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val measuredHeight = if (heightMode == MeasureSpec.EXACTLY) {
            heightSize
        } else {
            totalHeight
        }
        val finalHeight = if (totalHeight >= measuredHeight) totalHeight else measuredHeight
        setMeasuredDimension(measuredWidth, finalHeight)
    }


    /**
     * ACTION_DOWN returns true so that later events arrive. It only marks the touch and redraws;
     * the value stays unchanged until a move or a release.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touching = true
                touchDownX = x
                invalidate()
                return true
            }

            // Every move sets an unrounded value and notifies the listener.
            MotionEvent.ACTION_MOVE -> {
                moveValueToPosition(x)
                return true
            }

            MotionEvent.ACTION_UP -> {
                touching = false
                if (abs(x - touchDownX) < TAP_SLOP) {
                    setValueAtPosition(x)
                } else {
                    snapValueToStep()
                }
                invalidate()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Rounds the position to the nearest step index. Example: width 1000, padding 50, range 1 to
     * 10, step 1, x 500 gives 450/900 × 9 = 4.5, which rounds to 5, so the value is 6.
     */
    private fun setValueAtPosition(x: Float) {
        val availableWidth = width - 2 * edgeLinePadding
        val relativeX = x - edgeLinePadding
        val stepCount = (maxValue - minValue) / step
        val newValue = minValue + Math.round(relativeX / availableWidth * stepCount) * step
        setValue(Math.max(minValue, Math.min(maxValue, newValue)))
    }

    /**
     * Rounds to a multiple of step counted from zero, not from minValue. With step 2 and minValue
     * 1, a value of 4.6 becomes 4, then is clamped.
     */
    private fun snapValueToStep() {
        val newValue = Math.round(value / step) * step
        setValue(Math.max(minValue, Math.min(maxValue, newValue)))
    }

    /**
     * A linear mapping with no rounding. A touch left of the padding gives a value below minValue,
     * which is clamped to minValue.
     */
    private fun moveValueToPosition(x: Float) {
        val availableWidth = width - 2 * edgeLinePadding
        val relativeX = x - edgeLinePadding
        val newValue = minValue + (relativeX / availableWidth) * (maxValue - minValue)
        setValue(max(minValue, min(maxValue, newValue)))
    }

    // 值变化监听器
    interface OnValueChangeListener {
        fun onValueChanged(value: Float)
    }

}
