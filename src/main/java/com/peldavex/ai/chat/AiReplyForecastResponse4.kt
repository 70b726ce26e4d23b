/*
 * Type token that tells EasyHttp to parse reply-forecast responses into HttpData wrapping
 * AiReplyForecastApi.Bean.
 */
package com.peldavex.ai.chat

import com.peldavex.ai.http.api.AiReplyForecastApi
import com.peldavex.ai.http.model.HttpData
import com.hjq.http.model.ResponseClass

class AiReplyForecastResponse4 : ResponseClass<HttpData<AiReplyForecastApi.Bean>>()
