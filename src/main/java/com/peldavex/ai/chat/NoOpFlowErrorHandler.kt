package com.peldavex.ai.chat

import app.chat.message.Message
import kotlinx.coroutines.flow.FlowCollector

/**
 * 空操作错误处理器 - 用于 Flow<Result<Message>> 的 catch 操作符
 */
class NoOpFlowErrorHandler {
    /**
     * Drops the error without emitting, so collection of the answer stream ends quietly.
     */
    suspend operator fun invoke(collector : FlowCollector<Result<Message>>, e: Throwable) {}
}
