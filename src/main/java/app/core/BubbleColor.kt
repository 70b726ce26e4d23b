/*
 * Each entry holds two colour resource ids, not colours: light is read in day mode and dark in
 * night mode, and ContextCompat turns the chosen id into a colour only when it is looked up.
 */
package app.core

import androidx.annotation.ColorRes
import app.resources.R

/**
 * The colours of the chat screens that follow the chat's night mode: each one in its day (light)
 * and night (dark) form. ColorResolver picks between them.
 */
enum class BubbleColor(@ColorRes val light: Int, @ColorRes val dark: Int) {
    BACKGROUND(R.color.custom_theme_background_light, R.color.custom_theme_background_dark),
    CHAT_MESSAGE_BACKGROUND(
        R.color.custom_theme_chat_message_background_light,
        R.color.custom_theme_chat_message_background_dark
    ),
    /**
     * The night form has its own chat text colour, while the day form shares the common text
     * colour with CHAT_COMMON and TITLE_COLOR.
     */
    CHAT_MESSAGE_BUBBLE_OTHER_TEXT(
        R.color.custom_theme_common_text_color_light,
        R.color.custom_theme_chat_text_color_dark
    ),
    /**
     * CHAT_COMMON and TITLE_COLOR hold the same pair, so they resolve alike in both modes;
     * changing one entry does not change the other.
     */
    CHAT_COMMON(R.color.custom_theme_common_text_color_light, R.color.custom_theme_common_text_color_dark),
    TITLE_COLOR(R.color.custom_theme_common_text_color_light, R.color.custom_theme_common_text_color_dark),
    SETTING_BG(R.color.custom_theme_setting_bg_light, R.color.custom_theme_setting_bg_dark),
    SETTING_BAR_TINT(R.color.custom_theme_cr_4b5563_to_d8dce3_light, R.color.custom_theme_cr_4b5563_to_d8dce3_dark),
    CR_191A1C_5_TO_D8DCE3_5(
        R.color.custom_theme_cr_191a1c_5_to_d8dce3_5_light,
        R.color.custom_theme_cr_191a1c_5_to_d8dce3_5_dark
    ),
    CR_191A1C_TO_D8DCE3(R.color.custom_theme_cr_191a1c_to_d8dce3_light, R.color.custom_theme_cr_191a1c_to_d8dce3_dark),
    CR_4B5563_TO_C4C5C7(R.color.custom_theme_cr_4b5563_to_c4c5c7_light, R.color.custom_theme_cr_4b5563_to_c4c5c7_dark),
    CR_F3F4F6_TO_191919(R.color.custom_theme_cr_f3f4f6_to_191919_light, R.color.custom_theme_cr_f3f4f6_to_191919_dark),
    CR_F5F6F6_TO_191919(R.color.custom_theme_cr_f5f6f6_to_191919_light, R.color.custom_theme_cr_f5f6f6_to_191919_dark),
    WHITE_TO_191919(R.color.custom_theme_white_to_191919_light, R.color.custom_theme_white_to_191919_dark),
    CHAT_MESSAGE_BUBBLE_OTHER(R.color.custom_theme_chat_bubble_other_light, R.color.custom_theme_chat_bubble_other_dark),
    /**
     * Any new entry must name both a light and a dark resource, since the constructor takes both.
     */
    CHAT_MESSAGE_BUBBLE_SELF(R.color.custom_theme_chat_bubble_self_light, R.color.custom_theme_chat_bubble_self_dark)
}
