/*
 * Handles the result of a follow request. It first clears the pending loading state. On success it
 * may send a success message and then update the follow flag in the chat state. On failure it
 * sends the exception's message as a ShowError effect.
 */
package com.peldavex.ai.chat

import com.peldavex.ai.app.AppApplication
import app.resources.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class FollowResultCollector(
    private val viewModel: ChatViewModel,
    private val followType: Int?
) : FlowCollector<Result<Unit>> {
    override suspend fun emit(value: Result<Unit>) {
        viewModel.emitPendingLoading(false)
        if (value.isSuccess) {
            // followType 1 skips the success message and sets isFollow to 0; null or any other
            // value shows the message and sets isFollow to 1.
            if (followType == null || followType != 1) {
                viewModel.effectChannel.send(
                    ChatContract.Effect.ShowError(
                        AppApplication.instance.getString(R.string.tv_focus_success)
                    )
                )
            }
            viewModel.state.update { current ->
                val chatInfoBean = current.chatInfoBean
                // If no chat info is loaded yet, the state is left unchanged.
                if (chatInfoBean != null) {
                    current.copy(
                        chatInfoBean = chatInfoBean.copy(
                            isFollow = if (followType == null || followType != 1) 1 else 0,
                        ),
                    )
                } else {
                    current
                }
            }
            return
        }

        val exception = value.exceptionOrNull()
        if (exception != null) {
            viewModel.effectChannel.send(
                ChatContract.Effect.ShowError(exception.message.toString()),
            )
        }
    }
}
