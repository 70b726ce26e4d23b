/*
 * Receives the call-check response for a chat fragment and, when it reports success with data,
 * opens the call screen with the returned token, channel id and app id, plus the conversation,
 * user id, chat title and avatar.
 */
package com.peldavex.ai.chat

import com.peldavex.ai.bean.pickDisplayTitle
import com.peldavex.ai.http.api.CallCheckApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.UserManager
import com.peldavex.ai.ui.activity.CallActivity
import com.hjq.http.listener.HttpCallbackProxy

internal class CallCheckCallback(private val fragment: ChatFragment) : HttpCallbackProxy<HttpData<CallCheckApi.Bean>>(fragment) {
    override fun onHttpSuccess(result: HttpData<CallCheckApi.Bean>) {
        if (result.isSuccess) {
            // A successful response with null data opens nothing.
            val bean = result.data ?: return
            CallActivity.start(
                fragment.nonNullContext,
                fragment.conversationId,
                bean.token,
                bean.channelId,
                bean.appId,
                UserManager.userId,
                fragment.mChatInfoBean?.pickDisplayTitle(),
                fragment.mChatInfoBean?.headImageValue,
            )
        }
    }
}
