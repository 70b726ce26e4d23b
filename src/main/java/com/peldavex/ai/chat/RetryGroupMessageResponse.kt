/*
 * Tells EasyHttp to parse the reply as HttpData wrapping ChatSendPlotMsgApi.Bean.
 */
package com.peldavex.ai.chat

import com.peldavex.ai.http.api.ChatSendPlotMsgApi
import com.peldavex.ai.http.model.HttpData
import com.hjq.http.model.ResponseClass

class RetryGroupMessageResponse : ResponseClass<HttpData<ChatSendPlotMsgApi.Bean>>()
