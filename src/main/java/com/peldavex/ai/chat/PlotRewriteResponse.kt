/*
 * Type token so EasyHttp parses the group-chat rewrite reply.
 */
package com.peldavex.ai.chat

import com.peldavex.ai.http.api.AiRewriteApi
import com.peldavex.ai.http.model.HttpData
import com.hjq.http.model.ResponseClass

class PlotRewriteResponse : ResponseClass<HttpData<AiRewriteApi.Bean>>()
