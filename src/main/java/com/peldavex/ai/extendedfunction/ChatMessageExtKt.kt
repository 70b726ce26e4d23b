package com.peldavex.ai.extendedfunction

import app.chat.message.Message

/**
 * The list the chat shows: the same messages, with only the newest AI reply marked as the latest
 * (it alone offers to continue or regenerate).
 */
fun List<Message>.toMessageList(): List<Message> {
    val latest = findLatestAiReply()
    return map { item ->
        if (item is Message.AudioAndTextMessage && item.isLatestAiReply != (item === latest)) {
            item.copy(isLatestAiReply = item === latest)
        } else {
            item
        }
    }
}

/** The AI's newest reply, or null when it hasn't said anything. */
fun List<Message>.findLatestAiReply(): Message.AudioAndTextMessage? = lastOrNull { it is Message.AudioAndTextMessage } as? Message.AudioAndTextMessage

/** The AI's replies that have text to read aloud. */
fun List<Message>.filterAudio(): List<Message.AudioAndTextMessage> =
    filterIsInstance<Message.AudioAndTextMessage>().filter { it.readContent.isNotEmpty() || it.content.isNotEmpty() }

/** The AI's replies after the user's last message: the round a regenerated reply replaces. */
fun List<Message>.lastRoundMessages(): List<Message.AudioAndTextMessage> =
    takeLastWhile { it is Message.AudioAndTextMessage }.filterIsInstance<Message.AudioAndTextMessage>()

/** The first reply of the last round, the one auto-play starts with. */
fun List<Message>.firstAudio(): Message.AudioAndTextMessage? = lastRoundMessages().firstOrNull()
