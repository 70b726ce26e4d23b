package com.ai.util

import com.hjq.http.EasyConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

object NetworkUtils {

    /** Whether the server at domain answers (any HTTP reply) for path, asked off the main thread. */
    suspend fun checkDomainAvailability(path: String, domain: String): Boolean = withContext(Dispatchers.IO) {
        try {
            EasyConfig.getInstance().client.newCall(Request.Builder().url(domain + path).head().build()).execute().use { true }
        } catch (e: Exception) {
            false
        }
    }
}
