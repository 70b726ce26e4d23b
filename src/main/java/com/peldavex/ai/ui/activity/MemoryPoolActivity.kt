/*
 * Lists an AI's memory entries through AppListActivity's paging and deletes one after
 * confirmation. The AI id comes from the intent and goes into each list request along with the
 * base class's page number and size. Results are appended to the adapter and set the total. A tap
 * on a row's delete button opens a confirmation dialog, and a successful delete calls refresh() to
 * reload the list.
 */
package com.peldavex.ai.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import base.BaseDialog
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallbackProxy
import com.peldavex.ai.app.AppListActivity
import com.peldavex.ai.http.api.MemoryDeleteApi
import com.peldavex.ai.http.api.MemoryListsApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.ui.dialog.MessageDialog
import com.peldavex.base.ContextHost
import selection.ListAdapter

/** What an AI remembers of the user (the chat's "remember" entries), a page at a time; each can be deleted. */
class MemoryPoolActivity : AppListActivity<MemoryPoolActivity.MemoryAdapter>(), ContextHost.OnChildClickListener {

    companion object {
        private const val INTENT_KEY_IN_ID = "id"

        /**
         * A null context does nothing. From a non-Activity context the NEW_TASK flag is added,
         * which Android requires to start an activity from outside an activity.
         */
        fun start(context: Context?, id: String?) {
            context ?: return
            val intent = Intent(context, MemoryPoolActivity::class.java).putExtra(INTENT_KEY_IN_ID, id)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.memory_pool_activity

    override fun initAdapter() {
        // Only the tvBtnDel child of each row is wired to onChildClick.
        adapter = MemoryAdapter(this).also { it.setOnChildClickListener(R.id.tvBtnDel, this) }
    }

    override fun getList() {
        EasyHttp.post(this)
            .api(MemoryListsApi().setAiId(getString(INTENT_KEY_IN_ID)).setPage(pageNum).setPageSize(pageSize))
            .request(object : HttpCallbackProxy<HttpData<MemoryListsApi.Bean>>(this) {
                override fun onHttpSuccess(result: HttpData<MemoryListsApi.Bean>) {
                    // A response without a body sets the total to 0.
                    total = result.data?.getTotal() ?: 0
                    // Each page is appended; this callback never clears the adapter itself.
                    adapter?.addAll(result.data?.getDataList())
                    // The empty state shows only when the adapter holds no rows after the append,
                    // so an empty later page still leaves the earlier rows on screen.
                    if (adapter?.size == 0) showEmpty() else showComplete()
                }

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    handleError(throwable)
                }

                // Overridden without calling super, so only handleEnd runs when the request
                // finishes.
                override fun onHttpEnd(api: com.hjq.http.config.IRequestApi) {
                    handleEnd()
                }
            })
    }

    override fun onChildClick(recyclerView: RecyclerView?, childView: View?, position: Int) {
        // The row is read at click time, and the dialog keeps this item even if the list changes
        // before the user confirms.
        val memory = adapter?.getItem(position) ?: return
        MessageDialog.Builder(this)
            .setTitle(getString(R.string.dialog_delete))
            .setMessage(memory.getShowContent() ?: memory.getContent())
            .setListener(object : MessageDialog.OnButtonClickListener {
                // Only onConfirm is overridden. It deletes by the item's id, so closing the dialog
                // any other way sends nothing.
                override fun onConfirm(dialog: BaseDialog?) {
                    EasyHttp.post(this@MemoryPoolActivity)
                        .api(MemoryDeleteApi().setId(memory.getId()))
                        .request(object : HttpCallbackProxy<HttpData<Any?>>(this@MemoryPoolActivity) {
                            override fun onHttpSuccess(result: HttpData<Any?>) {
                                // A failed result shows the server's message and leaves the list
                                // as it is. Success reloads the whole list rather than removing
                                // the one row.
                                if (result.isSuccess) refresh() else toast(result.message)
                            }
                        })
                }
            })
            .show()
    }

    /**
     * No views are registered for plain clicks here.
     */
    override fun onClick(view: View) {}

    class MemoryAdapter(context: Context) : ListAdapter<MemoryListsApi.Data>(context) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = object : ViewHolder(R.layout.memory_pool_item) {
            override fun bind(position: Int) {
                // Falls back to content when showContent is null, the same choice the delete
                // dialog makes.
                findViewById<TextView>(R.id.tvContent)?.text = getItem(position).let { it.getShowContent() ?: it.getContent() }
            }
        }
    }
}
