package chat.model

/**
 * The kinds of chat message. The chat list uses the ordinal as the view type; Room stores the
 * name.
 */
enum class MessageType {
    TEXT,
    IMAGE,
    IMAGE_AND_TEXT,
    AUDIO,
    AUDIO_AND_TEXT,
    CALL_SELF,
    CALL_OTHER,
    TRANSFER_SELF,
    TRANSFER_OTHER,
    TIPS,
    NOTICE,
    INTRODUCTION
}
