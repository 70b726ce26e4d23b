/*
 * Pages through one group of search results with SearchSquareApi. The keyword, type, title and
 * follow flag are read from the intent extras that start sets. Pull-to-refresh resets to page 1,
 * and the refresh layout's load-more advances the page. Both go through getList, where pageNum
 * decides whether results replace or extend the list. A child click toggles follow for that row
 * with AiFollowAiApi or AiUnFollowAiApi, and the row changes only after the server reports
 * success.
 */
package com.peldavex.ai.ui.activity

import adapters.SquareAdapter
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import app.ui.feedback.StatusLayoutHost
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.http.api.AiFollowAiApi
import com.peldavex.ai.http.api.AiUnFollowAiApi
import com.peldavex.ai.http.api.SearchSquareApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.widget.StatusLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Every result of one group of a search ("more" on SearchActivity), page by page: the keyword's
 * results of one type (1 roles, 2 group chats, 3 users), roles with their follow buttons.
 */
class SearchMoreActivity : AppActivity(), StatusLayoutHost {

    companion object {
        /**
         * All values travel as string extras. A null context starts nothing.
         */
        fun start(context: Context?, type: String?, title: String?, keyword: String?, isFollow: String?) {
            context?.startActivity(
                Intent(context, SearchMoreActivity::class.java)
                    .putExtra("type", type).putExtra("title", title)
                    .putExtra("keyword", keyword).putExtra("isFollow", isFollow)
            )
        }
    }

    private val rlRefresh: SmartRefreshLayout? by lazy { findViewById(R.id.rlRefresh) }
    private val adapter = SquareAdapter.ItemAdapter()
    private var pageNum = 1
    private val pageSize = 20

    /**
     * Looked up each time it is asked for, not cached.
     */
    override fun getStatusLayout(): StatusLayout? = findViewById(R.id.hlHint)

    override fun getLayoutId(): Int = R.layout.activity_search_more

    override fun initView() {
        getTitleBar()?.title = intent.getStringExtra("title")
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SearchMoreActivity.adapter
        }
        rlRefresh?.setOnRefreshListener {
            pageNum = 1
            getList()
        }
        // Load-more here uses the refresh layout's footer, not an adapter module.
        rlRefresh?.setOnLoadMoreListener {
            pageNum++
            getList()
        }
        adapter.setOnItemChildClickListener { _, _, position -> toggleFollow(position) }
    }

    override fun initData() {
        getList()
    }

    private fun getList() {
        EasyHttp.post(this)
            .api(SearchSquareApi().apply {
                setPage(pageNum)
                setPageSize(pageSize)
                setKeyword(intent.getStringExtra("keyword"))
                setType(intent.getStringExtra("type"))
                // A missing follow extra is sent as "0".
                setFollow(intent.getStringExtra("isFollow") ?: "0")
            })
            .request(object : HttpCallbackProxy<HttpData<SearchSquareApi.Bean>>(this) {
                override fun onHttpEnd(api: IRequestApi) {
                    rlRefresh?.finishRefresh()
                    // Both are finished, since either a refresh or a load-more may have started
                    // this request.
                    rlRefresh?.finishLoadMore()
                }

                override fun onHttpFail(throwable: Throwable) {
                    // Retries with the current pageNum.
                    showError { getList() }
                }

                override fun onHttpSuccess(result: HttpData<SearchSquareApi.Bean>) {
                    // Runs first, so an empty first page can switch to the empty state two lines
                    // below.
                    showComplete()
                    // Only the first element of the response is read, and its data_list supplies
                    // the rows.
                    val items = result.getData()?.firstOrNull()?.data_list.orEmpty()
                    if (pageNum == 1) adapter.setList(items) else adapter.addData(items)
                    // A short page ends paging. With pageSize 20, a page of 7 sets no-more-data
                    // and the footer stops loading.
                    rlRefresh?.setNoMoreData(items.size < pageSize)
                    // An empty later page keeps the existing rows visible.
                    if (pageNum == 1 && items.isEmpty()) showEmpty()
                }
            })
    }

    private fun toggleFollow(position: Int) {
        val item = adapter.getItem(position)
        // Only is_follow 1 counts as followed; any other value leads to a follow request.
        val followed = item.is_follow == 1
        val api = if (followed) AiUnFollowAiApi().setId(item.id.toString()) else AiFollowAiApi().setId(item.id.toString())
        EasyHttp.post(this)
            .api(api)
            .request(object : HttpCallbackProxy<HttpData<Any?>>(this) {
                override fun onHttpSuccess(result: HttpData<Any?>) {
                    if (result.isSuccess()) {
                        // Flipped locally only after success, then just that row is redrawn. The
                        // position is the one captured when the row was clicked.
                        item.is_follow = if (followed) 0 else 1
                        adapter.notifyItemChanged(position)
                    }
                }
            })
    }
}
