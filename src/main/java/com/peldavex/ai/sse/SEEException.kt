/*
 * A Throwable that carries a nullable code plus non-null user and AI message ids.
 */
package com.peldavex.ai.sse

class SEEException(
    val code: String?,
    message: String?,
    val userMessageId: String,
    val aiMessageId: String
) : Throwable(message)
