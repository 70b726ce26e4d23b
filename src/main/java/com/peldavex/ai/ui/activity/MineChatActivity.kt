/*
 * Lists the group chats the user created and reloads them every time the screen resumes, so edits
 * made in GroupCreateActivity show on return. A tap on a row opens the chat and a tap on its child
 * view opens the editor, both keyed by the row's id.
 */
package com.peldavex.ai.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import app.ui.adapter.MyPlotAdapter
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallbackProxy
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.chat.ChatActivity
import com.peldavex.ai.http.api.MyPlotListApi
import com.peldavex.ai.http.model.HttpData

/** The group chats the user made: a tap opens the group's chat, "more" opens it for editing. */
class MineChatActivity : AppActivity() {

    companion object {
        fun start(context: Context?) {
            context ?: return
            val intent = Intent(context, MineChatActivity::class.java)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private val recyclerView: RecyclerView? by lazy { findViewById(R.id.rvList) }
    /**
     * Created along with the activity, so it can be attached in initView before any data arrives.
     */
    private val adapter = MyPlotAdapter()

    override fun getLayoutId(): Int = R.layout.activity_mine_chat

    override fun initView() {
        recyclerView?.adapter = adapter
        // A null id is passed on as null.
        adapter.setOnItemClickListener { _, _, position ->
            ChatActivity.launch(this, adapter.getItem(position).id?.toString(), "1")
        }
        // The child-click listener receives taps only on the child views that MyPlotAdapter
        // registers.
        adapter.setOnItemChildClickListener { _, _, position ->
            GroupCreateActivity.start(this, adapter.getItem(position).id?.toString())
        }
    }

    override fun onResume() {
        super.onResume()
        // Also reloads after returning from the chat or editor screens.
        initData()
    }

    override fun initData() {
        // Requests only page 1 with a size of 100, so at most 100 groups are listed and there is
        // no paging.
        EasyHttp.post(this)
            .api(MyPlotListApi().setPage(1).setPageSize(100))
            .request(object : HttpCallbackProxy<HttpData<MyPlotListApi.Bean>>(this) {
                override fun onHttpSuccess(result: HttpData<MyPlotListApi.Bean>) {
                    // setList replaces the rows, and a response without a body clears the list.
                    adapter.setList(result.data?.data_list.orEmpty())
                }
            })
    }

    override fun onClick(view: View) {}
}
