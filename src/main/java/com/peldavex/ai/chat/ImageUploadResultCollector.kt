/*
 * Passes each AI-answer result unchanged to the view model's handleResult, one call per emitted
 * value.
 */
package com.peldavex.ai.chat

import app.chat.message.Message
import kotlinx.coroutines.flow.FlowCollector

/**
 * AI 回答结果收集器
 */
class ImageUploadResultCollector(
    private val viewModel: ChatViewModel,
) : FlowCollector<Result<Message>> {
    override suspend fun emit(value: Result<Message>) {
        viewModel.handleResult(value)
    }
}
