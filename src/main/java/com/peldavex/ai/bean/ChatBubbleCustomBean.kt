/*
 * Parcelable set of six chat bubble colours, for background, stroke and text on the user's own
 * bubbles and on the other side's; the all-zero defaults are meant to be replaced, and getDefault
 * builds a ready set from colour resources.
 */
package com.peldavex.ai.bean

import android.content.Context
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import compat.ContextColors
import app.resources.R
import kotlin.jvm.JvmStatic

@Parcelize
data class ChatBubbleCustomBean(
    val myBgColor: Int = 0,
    val myStrokeColor: Int = 0,
    val myTextColor: Int = 0,
    val otherBgColor: Int = 0,
    val otherStrokeColor: Int = 0,
    val otherTextColor: Int = 0,
) : Parcelable {

    companion object {
        @JvmStatic
        fun getDefault(context: Context): ChatBubbleCustomBean {
            // On each side, background and stroke resolve from the same colour resource, so
            // default bubbles show no separate outline colour.
            return ChatBubbleCustomBean(
                myBgColor = ContextColors.getColor(context, R.color.cr_ff8dc4),
                myStrokeColor = ContextColors.getColor(context, R.color.cr_ff8dc4),
                myTextColor = ContextColors.getColor(context, R.color.white),
                otherBgColor = ContextColors.getColor(context, R.color.white),
                otherStrokeColor = ContextColors.getColor(context, R.color.white),
                otherTextColor = ContextColors.getColor(context, R.color.common_text_color)
            )
        }
    }
}
