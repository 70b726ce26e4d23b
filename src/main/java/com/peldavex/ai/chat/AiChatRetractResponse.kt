/*
 * Response type token with the same nullable HttpData of untyped data.
 */
package com.peldavex.ai.chat

import com.peldavex.ai.http.model.HttpData
import com.hjq.http.model.ResponseClass

class AiChatRetractResponse : ResponseClass<HttpData<Any?>?>()
