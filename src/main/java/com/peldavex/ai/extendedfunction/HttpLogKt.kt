package com.peldavex.ai.extendedfunction

import com.peldavex.ai.other.AppConfig
import okhttp3.Request

/** In debug builds, prints the request line of an outgoing request (never its headers). */
fun logRequest(request: Request) {
    if (AppConfig.isDebug()) println("║ ${request.method} ${request.url}")
}
