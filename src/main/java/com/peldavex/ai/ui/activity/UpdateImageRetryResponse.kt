/*
 * A further response class with the same HttpData<UpdateImageApi.Bean?> shape as
 * UpdateImageResponse.
 */
package com.peldavex.ai.ui.activity

import com.peldavex.ai.http.api.UpdateImageApi
import com.peldavex.ai.http.model.HttpData
import com.hjq.http.model.ResponseClass

class UpdateImageRetryResponse : ResponseClass<HttpData<UpdateImageApi.Bean?>?>()
