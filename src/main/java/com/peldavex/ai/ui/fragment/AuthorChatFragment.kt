/*
 * The fragment reads the author id from its arguments and loads one page of at most 50 group chats
 * into a vertical list. Each refresh replaces the whole list rather than appending to it. Paging
 * goes no further than page 1.
 */
package com.peldavex.ai.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import app.ui.adapter.AuthorChatAdapter
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallbackProxy
import com.peldavex.ai.app.AppFragment
import com.peldavex.ai.http.api.AuthorGetPlotListApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.ui.activity.AuthorCenterActivity

/** The "chats" tab of an author's page: the group chats the author made. */
class AuthorChatFragment : AppFragment<AuthorCenterActivity>() {

    companion object {
        private const val INTENT_KEY_IN_ID = "authorId"
        /**
         * Only page 1 is ever requested, so an author with more than 50 chats shows the first 50.
         */
        private const val PAGE_SIZE = 50

        fun newInstance(authorId: String): AuthorChatFragment =
            AuthorChatFragment().apply { arguments = Bundle().apply { putString(INTENT_KEY_IN_ID, authorId) } }
    }

    private val adapter = AuthorChatAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_author_chat

    override fun initView() {
        findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@AuthorChatFragment.adapter
        }
    }

    /**
     * The first load and any later call from outside go through the same request.
     */
    override fun initData() = refresh()

    fun refresh() {
        EasyHttp.post(this)
            .api(AuthorGetPlotListApi().setAuthorId(getString(INTENT_KEY_IN_ID)).setPage(1).setPageSize(PAGE_SIZE))
            .request(object : HttpCallbackProxy<HttpData<AuthorGetPlotListApi.GroupChatResponse?>>(this) {
                override fun onHttpSuccess(result: HttpData<AuthorGetPlotListApi.GroupChatResponse?>) {
                    // If the response has no data, null is passed on to the adapter, not an empty
                    // list.
                    adapter.setList(result.getData()?.data_list)
                }
            })
    }
}
