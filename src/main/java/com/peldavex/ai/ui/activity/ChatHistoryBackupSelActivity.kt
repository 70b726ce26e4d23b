/*
 * Paged list screen that loads message notices and lets the user confirm one item. getList sends a
 * POST built from the base class's page number and page size, and its callback either replaces or
 * extends the adapter's items. The confirm button returns the adapter's selected item under
 * "bean". The launch entry point registers an ActivityResultCallback, which passes that item on to
 * a SelectListener.
 */
package com.peldavex.ai.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import app.ui.adapter.ChatHistoryBackupAdapter2
import com.peldavex.base.ActivityLauncher
import com.peldavex.ai.app.AppListActivity
import com.peldavex.ai.extendedfunction.toIntOrDefault
import com.peldavex.ai.http.api.MessageNoticeApi
import com.peldavex.ai.http.model.HttpData
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.http.request.PostRequest
import app.resources.R

class ChatHistoryBackupSelActivity :
    AppListActivity<ChatHistoryBackupAdapter2>() {

    override fun getList() {
        val postRequest: PostRequest = EasyHttp.post(this)
        postRequest.api(MessageNoticeApi().apply {
            setPage(pageNum)
            setPageSize(this@ChatHistoryBackupSelActivity.pageSize)
            setType("3")
        })
        postRequest.request(object :
            HttpCallbackProxy<HttpData<MessageNoticeApi.Bean?>>(this) {
            override fun onHttpEnd(api: IRequestApi) {
                handleEnd()
            }

            override fun onHttpSuccess(result: HttpData<MessageNoticeApi.Bean?>) {
                // A null data object skips this whole block, so neither the list nor the shown
                // state changes.
                result.getData()?.apply {
                    // total2 goes through toIntOrDefault, so a missing or unparsable total falls
                    // back to that helper's default.
                    this@ChatHistoryBackupSelActivity.total = total2.toIntOrDefault()
                    val list = dataList2
                    // An empty later page leaves the items already shown untouched; only an empty
                    // first page switches to the empty state.
                    if (list.isNullOrEmpty()) {
                        if (pageNum == 1) {
                            showEmpty()
                        }
                    } else {
                        // Page 1 replaces the items, as after a refresh. Later pages are appended,
                        // so a second page of 10 after a first page of 10 leaves 20 rows.
                        if (pageNum == 1) {
                            adapter?.setItems(list.toMutableList())
                        } else {
                            adapter?.addAll(list.toMutableList())
                        }
                        showComplete()
                    }
                }
            }

            override fun onHttpStart(api: IRequestApi) {
                // Only first-page loads show the loading view, posted 400 ms after the request
                // starts; later pages load without it.
                if (pageNum == 1) {
                    postDelayed({
                        showLoading(true)
                    }, 400L)
                }
            }

            override fun onHttpFail(throwable: Throwable) {
                // super keeps the proxy's own failure handling before the list-specific
                // handleError runs.
                super.onHttpFail(throwable)
                handleError(throwable)
            }

        })
    }

    override fun initView() {
        super.initView()
        // Registers the confirm button so its clicks reach onClick.
        setOnClickListener(R.id.tvBtnConfirm)
    }

    override fun initAdapter() {
        adapter = ChatHistoryBackupAdapter2(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.chat_history_backup_sel_activity
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tvBtnConfirm -> {
                // The selected item goes out under "bean", the key ActivityResultCallback reads. A
                // null item makes that callback report onCancel even though the code is RESULT_OK.
                setResult(
                    Activity.RESULT_OK, Intent()
                        .putExtra(
                            "bean", adapter?.selectedItem
                        )
                )
                finish()
            }

            else -> {
            }
        }
    }

    companion object {

        private const val INTENT_KEY_OUT_BEAN = "bean"

        fun launch(launcher: ActivityLauncher?, listener: SelectListener?) {
            // A null launcher makes launch do nothing, so the listener is never called.
            launcher ?: return
            val intent = Intent(launcher, ChatHistoryBackupSelActivity::class.java)
            // SINGLE_TOP with CLEAR_TOP reuses an existing instance of this screen in the task and
            // clears the activities above it, instead of stacking a second copy.
            intent.addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP
                        or Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
            // The result comes back through ActivityResultCallback, which maps it onto the
            // listener.
            launcher.startActivityForResult(intent, ActivityResultCallback(listener))
        }
    }
}
