/*
 * Generic outcome of an operation: a success flag plus a message.
 */
package com.peldavex.ai.helper

data class BaseResponse(
    val success: Boolean,
    val message: String
)
