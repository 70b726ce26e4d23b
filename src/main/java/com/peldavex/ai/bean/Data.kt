/*
 * Mutable holder with nullable fields, each defaulting to false, empty or zero when omitted.
 */
package com.peldavex.ai.bean

data class Data(
    var definite: Boolean? = false,
    var language: String? = "",
    var mode: Int? = 0,
    var paragraph: Boolean? = false,
    var roundId: Int? = 0,
    var sequence: Int? = 0,
    var text: String? = "",
    var timestamp: Long? = 0,
    var userId: String? = ""
)
