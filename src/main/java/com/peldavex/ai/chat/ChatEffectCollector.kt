/*
 * Receives one-off effects from a flow and turns each into a call on the given ChatFragment: a
 * toast, a scroll to the end, or showing or hiding its dialog.
 */
package com.peldavex.ai.chat

import kotlinx.coroutines.flow.FlowCollector

class ChatEffectCollector(private val fragment: ChatFragment) : FlowCollector<ChatContract.Effect> {
    override suspend fun emit(value: ChatContract.Effect) {
        handleEvent(value)
    }

    /**
     * Can also be called directly. MessageSent has no action here, and a ScrollToEnd whose
     * isScrollToEnd is false does nothing.
     */
    fun handleEvent(effect: ChatContract.Effect) {
        // 处理一次性事件，例如Toast、弹窗
        when (effect) {
            is ChatContract.Effect.MessageSent -> {
                // 消息已发送
            }

            is ChatContract.Effect.ShowError -> {
                // 显示错误信息
                fragment.toast(effect.message)
            }

            is ChatContract.Effect.ScrollToEnd -> {
                // 滚动到底部
                if (effect.isScrollToEnd) {
                    fragment.scrollToEnd()
                }
            }

            is ChatContract.Effect.ShowDialog -> {
                // 显示或隐藏弹窗
                if (effect.isShow) {
                    fragment.showDialog()
                } else {
                    fragment.hideDialog()
                }
            }
        }
    }
}
