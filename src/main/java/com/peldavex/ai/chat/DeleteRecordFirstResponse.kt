package com.peldavex.ai.chat

import com.peldavex.ai.http.model.HttpData
import com.hjq.http.model.ResponseClass

/**
 * Type token for replies whose data payload is left untyped.
 */
class DeleteRecordFirstResponse : ResponseClass<HttpData<Any>>()
