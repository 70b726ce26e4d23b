/*
 * Type token that tells EasyHttp to parse follow responses as HttpData with untyped data.
 */
package com.peldavex.ai.chat

import com.peldavex.ai.http.model.HttpData
import com.hjq.http.model.ResponseClass

class AiFollowResponse : ResponseClass<HttpData<Any?>>()
