/*
 * Response type token for an HttpData body holding untyped, nullable data.
 */
package com.peldavex.ai.chat

import com.peldavex.ai.http.model.HttpData
import com.hjq.http.model.ResponseClass

class PlotChatRetractResponse : ResponseClass<HttpData<Any?>?>()
