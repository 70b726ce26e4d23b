/*
 * Tells EasyHttp to parse image upload replies as HttpData wrapping the upload bean.
 */
package com.peldavex.ai.chat

import com.peldavex.ai.http.api.UpdateImageApi
import com.peldavex.ai.http.model.HttpData
import com.hjq.http.model.ResponseClass

class UploadImageResponse : ResponseClass<HttpData<UpdateImageApi.Bean>>()
