/*
 * Paging state (pageNum, pageSize, total) and refresh come from AppListFragment. getList fetches
 * one page of type "0" conversations and either replaces or extends the adapter's items. A
 * long-press listener is set on each row as it attaches; it opens a popup whose choice sends a
 * pin, unpin or hide request, then reloads the list on success. A ChangeChatMessages event also
 * reloads the list.
 */
package com.peldavex.ai.ui.fragment

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import app.ui.adapter.MessageListAdapter
import app.ui.popup.ChatOptionsPopup
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.peldavex.ai.app.AppListFragment
import com.peldavex.ai.chat.ChatActivity
import com.peldavex.ai.event.AppEvent
import com.peldavex.ai.event.flow.FlowEventBus
import com.peldavex.ai.http.api.MessageDeleteApi
import com.peldavex.ai.http.api.MessageNoticeApi
import com.peldavex.ai.http.api.MessageTopApi
import com.peldavex.ai.http.api.MessageUnTopApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.base.ContextHost

/**
 * 消息列表: the user's conversations, pinned ones first, each with its last message, time, unread
 * count and intimacy level. A tap opens the chat; a long press pins, unpins or hides it. With no
 * conversation yet, the empty state leads to the recommended roles.
 */
class MessageListFragment : AppListFragment<MessageListAdapter>(), ContextHost.OnItemClickListener {

    override fun getLayoutId(): Int = R.layout.message_list_fragment

    override fun initAdapter() {
        adapter = MessageListAdapter(requireContext())
        adapter?.setOnItemClickListener(this)
        // Rows are recycled, so the listener is set again on every attach; the position is read at
        // press time, so it matches the row's current item.
        recyclerView?.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                view.setOnLongClickListener {
                    val position = recyclerView?.getChildAdapterPosition(view) ?: RecyclerView.NO_POSITION
                    // NO_POSITION covers a row that is being removed; returning true consumes the
                    // press, so no plain click follows.
                    if (position != RecyclerView.NO_POSITION) showOptions(view, position)
                    true
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {}
        })
    }

    override fun initData() {
        super.initData()
        // Reading a chat or a notice list changes the unread counts.
        FlowEventBus.observeStickyEvent<AppEvent.ChangeChatMessages>(this, Lifecycle.State.STARTED) {
            refresh()
        }
    }

    override fun getList() {
        EasyHttp.post(this)
            .api(MessageNoticeApi().setType("0").setPage(pageNum).setPageSize(pageSize))
            .request(object : HttpCallbackProxy<HttpData<MessageNoticeApi.Bean>>(this) {
                // This is overridden empty, so whatever the base does at request start does not
                // run for list loads.
                override fun onHttpStart(api: IRequestApi) {}

                override fun onHttpSuccess(result: HttpData<MessageNoticeApi.Bean>) {
                    // With no data, the list and its state stay as they were; onHttpEnd still runs
                    // handleEnd.
                    val data = result.data ?: return
                    total = data.total
                    val list = data.data_list.orEmpty().filterNotNull()
                    // Page 1 replaces the items, so a refresh after a pin or hide drops stale
                    // rows; later pages append.
                    if (pageNum == 1) adapter?.setItems(list.toMutableList()) else adapter?.addAll(list)
                    // The check runs after the merge, so an empty later page does not show the
                    // empty state while earlier rows exist.
                    if (adapter?.size == 0) {
                        showEmptyTop(R.string.message_empty_hint, LaunchAiRecListener(this@MessageListFragment))
                    } else {
                        showComplete()
                    }
                }

                override fun onHttpEnd(api: IRequestApi) {
                    handleEnd()
                }

                override fun onHttpFail(throwable: Throwable) {
                    // Calling super keeps the base failure handling before the list's own error
                    // handling runs.
                    super.onHttpFail(throwable)
                    handleError(throwable)
                }
            })
    }

    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        val item = adapter?.getItem(position) ?: return
        ChatActivity.launch(context, item.ai_id, item.type)
    }

    private fun showOptions(anchor: View, position: Int) {
        val item = adapter?.getItem(position) ?: return
        // is_top arrives as text and only "1" counts as pinned, so null or any other value offers
        // pin.
        val pinned = item.is_top == "1"
        ChatOptionsPopup.Popup(requireContext())
            .setData(listOf(
                ChatOptionsPopup.Item(getString(if (pinned) R.string.fragment_unpinned else R.string.menu_top_chat)),
                ChatOptionsPopup.Item(getString(R.string.menu_hide_chat))
            ))
            .setListener(ChatOptionsPopup.Listener<String> { _, which, _ ->
                val api: IRequestApi = when {
                    // which is the index in the list above: 1 hides the chat, and 0 pins or unpins
                    // it depending on its current state.
                    which == 1 -> MessageDeleteApi().setId(item.id)
                    pinned -> MessageUnTopApi().setId(item.id)
                    else -> MessageTopApi().setId(item.id)
                }
                // The list reloads only after success; a failed request leaves it unchanged.
                EasyHttp.post(this).api(api).request(object : HttpCallbackProxy<HttpData<Any?>>(this) {
                    override fun onHttpSuccess(result: HttpData<Any?>) {
                        refresh()
                    }
                })
            })
            .showAsDropDown(anchor)
    }
}
