/*
 * Builds a centered dialog with a title, an optional inserted content view, and confirm and cancel
 * buttons. Builder is self-typed: each chaining setter returns this cast to B, so a subclass's own
 * setters stay reachable in a chain. The cancel text controls whether the whole cancel area is
 * shown, and setConfirmText sizes the confirm button through setContentWidth. The autoDismiss flag
 * does not close anything on its own; it is consulted only by dismissIfEnabled.
 */
package com.peldavex.ai.ui.dialog

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.resources.R
import action.AnimAction as AnimStyle
import base.BaseDialog
import app.resources.R as BaseR
import com.hjq.shape.view.ShapeTextView

class CommonDialog {
    /**
     * B is the concrete subclass type, so the unchecked casts to B hold only when a subclass
     * passes itself as B.
     */
    open class Builder<B : Builder<B>>(context: Context) : BaseDialog.Builder<B>(context) {
        private val container: ViewGroup? by lazy { findViewById<ViewGroup>(R.id.ll_ui_container) }
        private val titleView: TextView? by lazy { findViewById<TextView>(R.id.tv_ui_title) }
        val cancelLayout: FrameLayout? by lazy { findViewById<FrameLayout>(R.id.fl_ui_cancel) }
        val cardView: CardView? by lazy { findViewById<CardView>(R.id.cv_ui_layout) }
        val confirmView: ShapeTextView? by lazy { findViewById<ShapeTextView>(R.id.tv_ui_confirm) }
        val cancelView: ShapeTextView? by lazy { findViewById<ShapeTextView>(R.id.tv_ui_cancel) }
        /**
         * Defaults to true, so dismissIfEnabled closes the dialog unless setAutoDismiss(false) was
         * called.
         */
        private var autoDismiss = true

        init {
            setContentView(R.layout.ui_dialog)
            setAnimStyle(AnimStyle.ANIM_CENTER)
            setGravity(Gravity.CENTER)
            setOnClickListener(cancelView, confirmView)
        }

        fun setCancelText(@StringRes id: Int): B =
            setCancelText(getString(id))

        fun setCancelText(text: CharSequence?): B {
            val v = cancelView
            if (v != null)
                v.text = text
            val l = cancelLayout
            if (l != null)
                // Only null or "" hides the cancel area; " " keeps it visible with blank text.
                l.visibility = if (text == null || "" == text.toString()) View.GONE else View.VISIBLE
            @Suppress("UNCHECKED_CAST")
            return this as B
        }

        fun setCancelViewBackgroundColor(@ColorRes color: Int = R.color.common_cancel_text_color): B {
            val v = cancelView
            if (v != null) {
                v.shapeDrawableBuilder
                    ?.setSolidColor(ContextCompat.getColor(context, color))
                    ?.intoBackground()
            }
            @Suppress("UNCHECKED_CAST")
            return this as B
        }

        fun setCancelViewTextColor(@ColorRes color: Int = R.color.white): B {
            val v = cancelView
            if (v != null)
                v.setTextColor(ContextCompat.getColor(context, color))
            @Suppress("UNCHECKED_CAST")
            return this as B
        }

        fun setConfirmText(@StringRes id: Int): B =
            setConfirmText(getString(id))

        /**
         * This overload leaves the cancel area untouched and always applies the dp_116 width.
         */
        fun setConfirmText(text: CharSequence?): B {
            setConfirmText(text, false)
            @Suppress("UNCHECKED_CAST")
            return this as B
        }

        // With the cancel button hidden, the confirm button widens according to its text length
        fun setConfirmText(text: CharSequence?, two: Boolean): B {
            val v = confirmView
            if (v != null)
                v.text = text
            // Here the text length picks the width: "Confirm" (7 characters) gets dp_247, and "OK"
            // gets dp_155. Null text hides the cancel area but leaves the width unchanged.
            if (two) {
                val l = cancelLayout
                if (l != null)
                    l.visibility = View.GONE
                if (text != null) {
                    if (text.length >= 7)
                        setContentWidth(context.resources.getDimension(BaseR.dimen.dp_247).toInt())
                    else
                        setContentWidth(context.resources.getDimension(BaseR.dimen.dp_155).toInt())
                }
            } else {
                setContentWidth(context.resources.getDimension(BaseR.dimen.dp_116).toInt())
            }
            @Suppress("UNCHECKED_CAST")
            return this as B
        }

        /**
         * Passing false does not re-show a cancel area that was hidden earlier.
         */
        fun hideCancel(hide: Boolean): B {
            if (hide) {
                val l = cancelLayout
                if (l != null)
                    l.visibility = View.GONE
            }
            @Suppress("UNCHECKED_CAST")
            return this as B
        }

        fun setConfirmViewBackgroundColor(@ColorRes color: Int = R.color.common_confirm_text_color): B {
            val v = confirmView
            if (v != null) {
                // Giving the same color as both gradient ends produces a flat fill.
                v.shapeDrawableBuilder
                    ?.setSolidGradientColors(ContextCompat.getColor(context, color), ContextCompat.getColor(context, color))
                    ?.intoBackground()
            }
            @Suppress("UNCHECKED_CAST")
            return this as B
        }

        /**
         * The width is applied in a posted runnable, after the confirm view is attached and has
         * layout params. This method returns Unit, so it cannot be chained.
         */
        fun setContentWidth(width: Int) {
            val v = confirmView
            if (v != null)
                v.post {
                    val view = confirmView
                    if (view != null) {
                        val lp: ViewGroup.LayoutParams = view.layoutParams
                        lp.width = width
                        view.layoutParams = lp
                    }
                }
        }

        /**
         * The container is passed as parent only so the inflated root gets matching layout params;
         * attachment happens in the overload below.
         */
        fun setContent(@LayoutRes id: Int): B =
            setContent(LayoutInflater.from(context).inflate(id, container, false))

        fun setContent(view: View?): B {
            val c = container
            if (c != null)
                // Index 1 places the content after the container's first child, so the container
                // must already hold at least one child.
                c.addView(view, 1)
            @Suppress("UNCHECKED_CAST")
            return this as B
        }

        fun resetTitleStyle() {
            val v = titleView
            if (v != null)
                // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches the pixel value that
                // getDimension returns.
                v.setTextSize(0, context.resources.getDimension(BaseR.dimen.sp_16))
            val v1 = titleView
            if (v1 != null)
                v1.setTypeface(null, Typeface.NORMAL)
        }

        fun setTitle(@StringRes id: Int): B =
            setTitle(getString(id))

        fun setTitle(text: CharSequence?): B {
            val v = titleView
            if (v != null)
                v.text = text
            @Suppress("UNCHECKED_CAST")
            return this as B
        }

        fun dismissIfEnabled() {
            if (autoDismiss)
                dismiss()
        }

        fun setAutoDismiss(dismiss: Boolean): B {
            autoDismiss = dismiss
            @Suppress("UNCHECKED_CAST")
            return this as B
        }
    }
}
