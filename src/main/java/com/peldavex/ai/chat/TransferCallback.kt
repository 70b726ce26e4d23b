/*
 * Turns a transfer-screen result into a send-transfer action for the chat view model.
 */
package com.peldavex.ai.chat

import com.peldavex.ai.http.api.ChatGetRecordApi
import com.peldavex.ai.ui.activity.TransferActivity

internal class TransferCallback(private val fragment: ChatFragment) : TransferActivity.OnTransferListener {
    override fun onTransfer(data: ChatGetRecordApi.TransferData?) {
        // A null result sends nothing; a missing amount becomes "0", and a missing conversation id
        // or remark becomes an empty string.
        data?.let {
            fragment.viewModel?.handleIntent(
                ChatContract.Action.SendTransfer(
                    fragment.conversationId.orEmpty(), it.amount ?: "0", it.remark ?: "", it,
                ),
            )
        }
    }
}
