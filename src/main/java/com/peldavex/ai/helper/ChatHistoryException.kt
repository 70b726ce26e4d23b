package com.peldavex.ai.helper

/**
 * 聊天历史异常
 */
class ChatHistoryException(message: String, cause: Throwable) : Exception(message, cause)
