package com.peldavex.ai.chat

import com.peldavex.ai.http.api.AiSpeechSynthesisApi
import com.peldavex.ai.http.model.HttpData
import com.hjq.http.model.ResponseClass

/**
 * Tells execute() to parse the body as HttpData wrapping AiSpeechSynthesisApi.Bean.
 */
class AiCommonSpeechResponse : ResponseClass<HttpData<AiSpeechSynthesisApi.Bean>>()
