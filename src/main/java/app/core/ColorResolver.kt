package app.core

import android.content.Context
import androidx.core.content.ContextCompat
import com.ai.util.SpUtils

/**
 * The chat's night mode, a setting of its own that the chat settings screen switches, and the
 * BubbleColor each mode shows. The forms with a night flag take the mode from the caller.
 */
object ColorResolver {

    private const val KEY_NIGHT_MODE = "chat_night_mode"

    fun isNightMode(context: Context): Boolean = SpUtils.getInstance(context).get(KEY_NIGHT_MODE, false)

    fun isDarkMode(context: Context): Boolean = isNightMode(context)

    fun setNightMode(context: Context, night: Boolean) = SpUtils.getInstance(context).put(KEY_NIGHT_MODE, night)

    fun colorOf(context: Context, color: BubbleColor, night: Boolean): Int =
        ContextCompat.getColor(context, if (night) color.dark else color.light)

    fun getColor(context: Context, color: BubbleColor, night: Boolean = isNightMode(context)): Int =
        colorOf(context, color, night)

    fun resolve(context: Context, color: BubbleColor, night: Boolean = isNightMode(context)): Int =
        colorOf(context, color, night)

    fun getColorRes(context: Context, color: BubbleColor, night: Boolean): Int = if (night) color.dark else color.light

    fun resolveColor(context: Context, color: BubbleColor): Int = colorOf(context, color, isNightMode(context))

    fun getTextColor(context: Context, color: BubbleColor, night: Boolean): Int = colorOf(context, color, night)

    fun resolveTextColor(context: Context, color: BubbleColor, night: Boolean): Int = colorOf(context, color, night)
}
