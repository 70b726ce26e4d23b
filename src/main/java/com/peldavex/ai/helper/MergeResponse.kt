/*
 * Carries a single file URL string as the merge response payload.
 */
package com.peldavex.ai.helper

data class MergeResponse(val fileUrl: String)
