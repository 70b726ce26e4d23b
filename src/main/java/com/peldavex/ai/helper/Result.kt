/*
 * Either a success holding a file URL or an error message.
 */
package com.peldavex.ai.helper

sealed class Result {
    data class Success(val fileUrl: String) : Result()
    data class Error(val message: String) : Result()
}
