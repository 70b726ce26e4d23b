/*
 * Sets up a popup dialog builder whose layout gets an arrow-shaped background pointing up from the
 * top edge, placed toward the end side. All the work happens in the Builder's init block: it sets
 * the content view, then the popup animation, then applies an ArrowDrawable to the parent frame.
 */
package app.ui.popup

import action.AnimAction
import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.resources.R
import base.BaseDialog
import com.peldavex.ai.other.ArrowDrawable

class CallRulePopup {
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        /**
         * The parent layout.
         */
        private val parentLayout by lazy { findViewById<FrameLayout>(R.id.flParent) }

        init {
            setContentView(R.layout.call_rule_popup)
            setAnimStyle(AnimAction.ANIM_POPUP)
            // The lazy lookup only works after setContentView above has run. If the layout has no
            // flParent view, no arrow background is applied.
            parentLayout?.let { layout ->
                ArrowDrawable.Builder(context)
                    .setArrowOrientation(Gravity.TOP)
                    .setArrowGravity(Gravity.END)
                    .setShadowSize(0)
                    .setArrowOffsetX(-context.resources.getDimension(app.resources.R.dimen.dp_47).toInt())
                    .setArrowHeight(context.resources.getDimension(app.resources.R.dimen.dp_5).toInt())
                    .setBackgroundColor(
                        ContextCompat.getColor(context, R.color.black80)
                    )
                    .applyTo(layout)
            }
        }
    }
}
