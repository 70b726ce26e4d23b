package status

/**
 * Where a chat message stands. Room stores it by name (the chat_messages column defaults to
 * PENDING).
 */
enum class MessageStatus {
    /** Written locally, not yet confirmed by the server. */
    PENDING,
    SENT,
    FAILED,
    /** A reply that is still arriving in chunks. */
    STREAMING,
    RETRYING,
    READ
}
