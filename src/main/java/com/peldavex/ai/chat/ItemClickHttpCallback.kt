/*
 * Binds an HTTP request to the chat fragment while overriding both start and success handling to
 * take no action.
 */
package com.peldavex.ai.chat

import com.peldavex.ai.http.model.HttpData
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy

internal class ItemClickHttpCallback(fragment: ChatFragment) : HttpCallbackProxy<HttpData<Any>>(fragment) {
    override fun onHttpStart(api: IRequestApi) {
    }

    override fun onHttpSuccess(result: HttpData<Any>) {
    }
}
