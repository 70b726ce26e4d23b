package com.peldavex.ai.ui.activity

/** Which colour of the chat bubbles a picker sets: the user's or the AI's bubble, text or outline. */
enum class ColorType {
    MY_BG,
    MY_STROKE,
    MY_TEXT,
    OTHER_BG,
    OTHER_STROKE,
    OTHER_TEXT,
}
