/*
 * Shows one transfer, passed in as Gson JSON along with the chat name, AI id and message id. show
 * derives the status text, and whether the accept and return buttons appear, from the current
 * data. onClick sends the chosen status to ChatTransferHandleApi. On success it updates the local
 * copy, redraws through show, and posts ChangeChatTransferEvent with the returned message so the
 * chat can update that transfer.
 */
package com.peldavex.ai.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.resources.R
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallbackProxy
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.event.AppEvent
import com.peldavex.ai.http.api.ChatGetRecordApi
import com.peldavex.ai.http.api.ChatTransferHandleApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.sse.MsgData
import com.peldavex.base.ActivityLauncher

/**
 * One transfer of a chat: its amount and state. A transfer the AI gave that still waits can be
 * accepted or returned (chat/transferHandle); the chat then shows the new state and the answer.
 */
class TransferInfoActivity : AppActivity() {

    companion object {
        private const val INTENT_KEY_IN_DATA = "data"
        private const val INTENT_KEY_IN_NAME = "name"
        private const val INTENT_KEY_IN_ID = "id"
        private const val INTENT_KEY_IN_MSG_ID = "msgId"

        /** Status of a transfer that waits for an answer. */
        const val STATUS_WAITING = 1
        /**
         * The two answered states, sent as the status of ChatTransferHandleApi.
         */
        const val STATUS_RECEIVED = 2
        const val STATUS_RETURNED = 3

        fun start(activity: ActivityLauncher?, data: ChatGetRecordApi.TransferData?, name: String?, id: String?, msgId: String?) {
            activity ?: return
            // The transfer travels as a JSON string, and initData parses it back with the same
            // singleton Gson.
            activity.startActivity(
                Intent(activity, TransferInfoActivity::class.java)
                    .putExtra(INTENT_KEY_IN_DATA, com.hjq.gson.factory.GsonFactory.getSingletonGson().toJson(data))
                    .putExtra(INTENT_KEY_IN_NAME, name)
                    .putExtra(INTENT_KEY_IN_ID, id)
                    .putExtra(INTENT_KEY_IN_MSG_ID, msgId),
            )
        }
    }

    private val amountView: TextView? by lazy { findViewById(R.id.tvAmount) }
    private val statusView: TextView? by lazy { findViewById(R.id.tvStatus) }
    private val acceptView: TextView? by lazy { findViewById(R.id.tvBtnAccept) }
    private val returnView: TextView? by lazy { findViewById(R.id.tvBtnReturn) }

    /**
     * Null until initData runs; replaced by an updated copy after an answer.
     */
    private var data: ChatGetRecordApi.TransferData? = null

    override fun getLayoutId(): Int = R.layout.transfer_info_activity

    override fun initView() {
        setOnClickListener(acceptView, returnView)
    }

    override fun initData() {
        data = com.hjq.gson.factory.GsonFactory.getSingletonGson()
            .fromJson(getString(INTENT_KEY_IN_DATA), ChatGetRecordApi.TransferData::class.java)
        show()
    }

    private fun show() {
        val transfer = data
        amountView?.text = "¥" + transfer?.amount.orEmpty()
        // Any type other than 1, including a null transfer, counts as fromAi.
        val fromAi = transfer?.type != 1
        // Received and returned have fixed texts. Waiting or any other status falls back to text
        // that depends on the transfer's direction.
        statusView?.text = when (transfer?.status) {
            STATUS_RECEIVED -> getString(R.string.transfer_received)
            STATUS_RETURNED -> getString(R.string.transfer_refunded)
            else -> if (fromAi) getString(R.string.transfer_to_you) else getString(R.string.transfer_to) + getString(INTENT_KEY_IN_NAME).orEmpty()
        }
        // The buttons show only for a transfer from the AI that is still waiting. Type 2 with
        // status 1 shows them; type 1 with status 1 hides them.
        val canAnswer = fromAi && transfer?.status == STATUS_WAITING
        acceptView?.visibility = if (canAnswer) View.VISIBLE else View.GONE
        returnView?.visibility = if (canAnswer) View.VISIBLE else View.GONE
    }

    override fun onClick(view: View) {
        // The clicked button sets the status to send, and any other view returns.
        val status = when (view) {
            acceptView -> STATUS_RECEIVED
            returnView -> STATUS_RETURNED
            else -> return
        }
        val id = getString(INTENT_KEY_IN_ID)
        val msgId = getString(INTENT_KEY_IN_MSG_ID)
        EasyHttp.post(this)
            .api(ChatTransferHandleApi().setAiId(id).setMsgId(msgId).setStatus(status.toString()))
            .request(object : HttpCallbackProxy<HttpData<MsgData>>(this) {
                override fun onHttpSuccess(result: HttpData<MsgData>) {
                    if (!result.isSuccess) {
                        toast(result.message)
                        return
                    }
                    // The copy keeps the amount and type and changes only the status, so show
                    // hides the buttons once the status is no longer waiting.
                    data = data?.copy(status = status)
                    show()
                    // Carries the server's MsgData together with the AI and message ids.
                    AppEvent.ChangeChatTransferEvent(result.data, id, msgId).post()
                }
            })
    }
}
