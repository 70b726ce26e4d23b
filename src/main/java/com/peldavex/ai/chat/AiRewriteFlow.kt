/*
 * Requests a rewrite of an AI message, stores the rewritten text over the local copy, and sends it
 * as a single Result. The server call is keyed by msgId, while the stored row is looked up by aiId
 * and id, so both must refer to the same message. The database write happens only after both the
 * response data and the existing row are present. Any missing piece sends a failure and returns
 * early.
 */
package com.peldavex.ai.chat

import androidx.lifecycle.LifecycleOwner
import androidx.room.withTransaction

import com.peldavex.ai.db.converters.MessageManager
import com.peldavex.ai.http.api.AiRewriteApi
import com.peldavex.ai.http.model.HttpData
import com.hjq.http.EasyHttp
import com.hjq.http.model.ResponseClass

import chat.model.MessageType

import chat.store.ChatMessage

import kotlinx.coroutines.channels.ProducerScope

suspend fun ProducerScope<Result<ChatMessage>>.aiRewriteFlow(
    lifecycleOwner: LifecycleOwner,
    aiId: String,
    msgId: String,
    content: String,
    chatRepository: ChatRepository,
    id: String,
) {
    try {
        val response = EasyHttp.post(lifecycleOwner)
            .api(AiRewriteApi().apply {
                setAiId(aiId)
                setMsgId(msgId)
                setMode("1")
                setContent(content)
            })
            .execute(object : ResponseClass<HttpData<AiRewriteApi.Bean>>() {})

        val bean = response?.data
        if (bean == null) {
            this@aiRewriteFlow.send(Result.failure(IllegalStateException("Response is null")))
            return
        }

        // 更新本地消息实体
        val existing = chatRepository.chatMessageDao?.getMessageById(aiId, id)
        // A null DAO also lands here, because the safe call leaves existing null.
        if (existing == null) {
            this@aiRewriteFlow.send(Result.failure(IllegalStateException("Message not found for id: $id")))
            return
        }
        // Only AUDIO_AND_TEXT messages keep a manager, rebuilt from the new before and after
        // texts. Every other type ends up with a null messageManager.
        val newEntity = existing.copy(
            content = bean.content.orEmpty(),
            messageManager = if (existing.typeValue == MessageType.AUDIO_AND_TEXT) {
                MessageManager.AudioAndTextManager(
                    bean.languageTextBefore.orEmpty(),
                    bean.languageTextAfter.orEmpty()
                )
            } else null
        )



        //单条 原子事务
        chatRepository.database?.withTransaction {
            chatRepository.chatMessageDao?.insertMessage(newEntity)
        }

        this@aiRewriteFlow.send(Result.success(newEntity))
    } catch (e: Throwable) {
        this@aiRewriteFlow.send(Result.failure(e))
    }
}
