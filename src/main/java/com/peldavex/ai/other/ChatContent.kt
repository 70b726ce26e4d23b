package com.peldavex.ai.other

import app.chat.message.Message

/** The text a message shows: what follows the picture of an image-and-text message, else all of it. */
fun parseContent(content: String): String = Message.extractTextAfterImage(content) ?: content
