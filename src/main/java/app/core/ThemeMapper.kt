package app.core

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.resources.R

/**
 * Which views of the chat screens follow the chat's night mode, and in which colour: a text view
 * takes it as its text colour, an image as its tint, anything else as its background. A screen
 * skips the ids its layout lacks.
 */
object ThemeMapper {

    private val views = listOf(
        R.id.tvGroupTitle to BubbleColor.TITLE_COLOR,
        R.id.tvMoodStatusContent to BubbleColor.CHAT_COMMON,
        R.id.edtInput to BubbleColor.CHAT_COMMON,
        R.id.ivBtnVoice to BubbleColor.CHAT_COMMON,
        R.id.ivBtnMore to BubbleColor.CHAT_COMMON,
        R.id.ivBtnSet to BubbleColor.CHAT_COMMON,
        R.id.ivBtnCall to BubbleColor.CHAT_COMMON,
        R.id.rvMoreList to BubbleColor.CHAT_MESSAGE_BACKGROUND,
        R.id.rvInspirationList to BubbleColor.CHAT_MESSAGE_BACKGROUND,
        R.id.llEmojisLayout to BubbleColor.CHAT_MESSAGE_BACKGROUND,
        R.id.llParent to BubbleColor.SETTING_BG,
        R.id.tvName to BubbleColor.TITLE_COLOR,
        R.id.tvMemoryNum to BubbleColor.CHAT_COMMON,
    )

    fun mappings(): List<Pair<Int, BubbleColor>> = views

    fun mapping(): List<Pair<Int, BubbleColor>> = views

    fun apply(view: View, context: Context, color: BubbleColor) {
        val value = ColorResolver.resolve(context, color)
        when (view) {
            is TextView -> view.setTextColor(value)
            is ImageView -> view.imageTintList = ColorStateList.valueOf(value)
            else -> view.setBackgroundColor(value)
        }
    }

    fun applyTo(view: View, context: Context, color: BubbleColor) = apply(view, context, color)
}
