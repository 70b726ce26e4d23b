/*
 * Pages through the user's followed group chats using AppListActivity's pageNum, pageSize and
 * total, and opens a group's chat on tap. A sticky follow-change event, observed while the screen
 * is at least STARTED, triggers refresh(), so following or unfollowing a group elsewhere reloads
 * this list.
 */
package com.peldavex.ai.ui.activity

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import app.ui.adapter.MessageGroupListAdapter
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.peldavex.ai.app.AppListActivity
import com.peldavex.ai.chat.ChatActivity
import com.peldavex.ai.event.AppEvent
import com.peldavex.ai.event.flow.FlowEventBus
import com.peldavex.ai.http.api.MessageFollowListApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.base.ContextHost

/**
 * 群聊列表: the group chats the user follows, two cards a row; a tap opens the group's chat.
 */
class MessageGroupListActivity : AppListActivity<MessageGroupListAdapter>(), ContextHost.OnItemClickListener {

    override fun getLayoutId(): Int = R.layout.message_group_list_activity

    override fun initAdapter() {
        adapter = MessageGroupListAdapter(this)
        adapter?.setOnItemClickListener(this)
    }

    override fun initData() {
        super.initData()
        // Registered after super.initData() and tied to this activity's lifecycle.
        FlowEventBus.observeStickyEvent<AppEvent.ChangeFollowGroupEvent>(this, Lifecycle.State.STARTED) { refresh() }
    }

    override fun getList() {
        EasyHttp.post(this)
            .api(MessageFollowListApi().setType(TYPE_GROUP).setPage(pageNum).setPageSize(pageSize))
            .request(object : HttpCallbackProxy<HttpData<MessageFollowListApi.Bean>>(this) {
                // An empty override, so the proxy's default start handling doesn't run for these
                // requests.
                override fun onHttpStart(api: IRequestApi) {}

                override fun onHttpSuccess(result: HttpData<MessageFollowListApi.Bean>) {
                    // A response without data leaves both the list and the total unchanged.
                    val data = result.data ?: return
                    total = data.count ?: 0
                    val list = data.data_list.orEmpty()
                    // Page 1 replaces the rows, so a refresh drops groups no longer followed.
                    // Later pages are appended.
                    if (pageNum == 1) adapter?.setItems(list.toMutableList()) else adapter?.addAll(list)
                    // Checked on the whole adapter, so an empty later page doesn't show the empty
                    // state over rows already loaded.
                    if (adapter?.size == 0) showEmpty() else showComplete()
                }

                override fun onHttpEnd(api: IRequestApi) {
                    handleEnd()
                }

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    handleError(throwable)
                }
            })
    }

    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        val item = adapter?.getItem(position) ?: return
        // Passes the group's id with chat type "1", the same value MineChatActivity uses to open a
        // group chat.
        ChatActivity.launch(this, item.id, "1")
    }

    companion object {
        /** The follow list's type of group chats. */
        const val TYPE_GROUP = "2"
    }
}
