/*
 * Gives EasyHttp the type used to parse MiniMax synthesis replies: an HttpData wrapping the
 * MiniMax Bean.
 */
package com.peldavex.ai.chat

import com.peldavex.ai.http.api.AiMiniMaxSpeechSynthesisApi
import com.peldavex.ai.http.model.HttpData
import com.hjq.http.model.ResponseClass

class MiniMaxSpeechResponse : ResponseClass<HttpData<AiMiniMaxSpeechSynthesisApi.Bean>>()
