package com.peldavex.ai.bean

/**
 * A subtitle message of a voice call (the JSON inside a "subv" binary room message): the lines
 * recognised or spoken so far, newest first.
 */
data class CallMessageSubtitleBean(
    var data: List<Data>? = emptyList(),
    var type: String? = "",
)
