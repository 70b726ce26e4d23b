/*
 * Shows the paged list of system messages and tells the server they were read when the screen
 * opens. The base list activity holds the paging fields, the adapter and the end and error
 * handling, and this class supplies the layout, the adapter, the click action and the request
 * behind getList. The response fills total and either replaces or extends the adapter's items.
 */
package com.peldavex.ai.ui.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import app.ui.adapter.MessageSystemAdapter
import com.peldavex.base.ContextHost as BaseAdapter
import com.peldavex.ai.app.AppListActivity
import com.peldavex.ai.event.StateHelper
import com.peldavex.ai.extendedfunction.valueOrZero
import com.peldavex.ai.http.api.MessageReadApi
import com.peldavex.ai.http.api.MessageSystemApi
import com.peldavex.ai.http.model.HttpData
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy

class MessagesSystemActivity  : AppListActivity<MessageSystemAdapter>(){
    override fun getLayoutId() = R.layout.messages_system_activity
    override fun initData() {
        // The read request is sent before the base class setup runs.
        readMessage()
        super.initData()
    }


    // 向服务端标记消息已读
    private fun readMessage() {
        EasyHttp.post(this)
                .api(MessageReadApi().apply {
                    // Uses a different type value from the interactive message screen, so each
                    // screen marks only its own messages as read.
                    setType("1")
                })
                .request(object : HttpCallbackProxy<HttpData<Any>>(this){
                    override fun onHttpStart(api: IRequestApi) {
                    }
                    override fun onHttpSuccess(result: HttpData<Any>) {
                        StateHelper.changeChatMessages()
                    }
                    override fun onHttpEnd(api: IRequestApi) {
                    }
                })
    }

    override fun getList() {
        EasyHttp.post(this)
                .api(MessageSystemApi().apply {
                    setPage(pageNum)
                    // The qualifier is needed because inside apply a plain pageSize would point to
                    // the request's own property and not the activity's.
                    setPageSize(this@MessagesSystemActivity.pageSize)
                })
                .request(object :HttpCallbackProxy<HttpData<MessageSystemApi.Bean>>(this){
                    override fun onHttpSuccess(result: HttpData<MessageSystemApi.Bean>) {
                        result.data?.let { data ->
                            total = data.total.valueOrZero()
                            val list = data.data_list
                            if (!list.isNullOrEmpty()){
                                // Page 1 replaces the items and later pages are appended; an empty
                                // later page leaves the list as it is.
                                if (pageNum == 1){
                                    adapter?.setItems(data.data_list?.toMutableList())
                                }else{
                                    adapter?.addAll(data.data_list?.toList())
                                }
                                showComplete()
                            }else{ if (pageNum == 1) showEmpty() }
                        }
                    }

                    override fun onHttpStart(api: IRequestApi) {
                        // 延迟400毫秒后执行
                        if (pageNum == 1) postDelayed({ showLoading(true) }, 400)
                    }

                    override fun onHttpEnd(api: IRequestApi) {
                        // Called on both success and failure, after the result callbacks.
                        handleEnd()
                    }

                    override fun onHttpFail(throwable: Throwable) {
                        // The default failure handling runs first, then the base class handles the
                        // error.
                        super.onHttpFail(throwable)
                        handleError(throwable)

                    }
                })
    }
    override fun initAdapter() {
        adapter = MessageSystemAdapter(this)
        adapter?.setOnItemClickListener(object : BaseAdapter.OnItemClickListener{
            override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
                // Opens the detail screen with the tapped message object; a position with no item
                // passes null.
                MessagesSystemDesActivity.start(this@MessagesSystemActivity, adapter?.getItem(position))
            }
        })
    }
}
