package com.peldavex.ai.http.model

import com.ai.util.DeviceUtils
import com.hjq.http.config.IRequestInterceptor
import com.hjq.http.model.HttpHeaders
import com.hjq.http.model.HttpParams
import com.hjq.http.request.HttpRequest

/**
 * Adds to every request the global parameters and the token header that
 * EnhancedLifecycleAwareSSEClient adds to its streams; a parameter the API sets itself stays.
 */
class RequestInterceptor : IRequestInterceptor {

    override fun interceptArguments(httpRequest: HttpRequest<*>, params: HttpParams, headers: HttpHeaders) {
        // Read once, so that the "timestamp" field and the sign built from it match.
        val timestamp = DeviceUtils.getTimestamp()
        mapOf(
            "equipment_id" to DeviceUtils.getEquipmentId(),
            "origin_type" to "Android",
            "timestamp" to timestamp,
            "version" to DeviceUtils.getAppVersion(),
            "language" to DeviceUtils.getLanguage(),
            "sign" to DeviceUtils.buildSignature(timestamp),
            "channel" to DeviceUtils.getDeviceModel(),
            "is_app_shop" to DeviceUtils.getChannelName()
        ).forEach { (key, value) ->
            if (params.get(key) == null) params.put(key, value.orEmpty())
        }
        headers.put("token", DeviceUtils.getToken().orEmpty())
    }
}
