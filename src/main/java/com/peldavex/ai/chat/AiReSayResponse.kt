/*
 * Type token that tells EasyHttp to parse regenerate responses into HttpData holding
 * AiReSayApi.Bean.
 */
package com.peldavex.ai.chat

import com.peldavex.ai.http.api.AiReSayApi
import com.peldavex.ai.http.model.HttpData
import com.hjq.http.model.ResponseClass

class AiReSayResponse : ResponseClass<HttpData<AiReSayApi.Bean>>()
