/*
 * Base screen for a paged list with pull-to-refresh. initView has the subclass build the adapter,
 * attaches it to the list and registers the screen as the refresh and load-more listener. initData
 * then loads the first page through getList, which is empty here, so the actual fetching is done
 * by overrides. pageNum, pageSize and total hold the paging state: refresh resets it to page one,
 * and load-more either moves to the next page or marks the end. handleEnd stops both indicators,
 * and handleError shows a retry view.
 */
package com.peldavex.ai.app

import androidx.recyclerview.widget.RecyclerView
import com.peldavex.ai.widget.StatusLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.ui.feedback.StatusLayoutHost
import app.resources.R
import selection.ListAdapter
import kotlin.math.ceil

open abstract class AppListActivity<A : ListAdapter<*>> : AppActivity(), OnRefreshLoadMoreListener, StatusLayoutHost {

    /** 列表适配器 */
    var adapter: A? = null

    /** 列表总数 */
    var total = 0

    /** 刷新布局 */
    val refreshLayout: SmartRefreshLayout? by lazy { findViewById(R.id.rlRefresh) }

    /** 列表 */
    val recyclerView: RecyclerView? by lazy { findViewById(R.id.rvList) }

    /** 提示布局 */
    val hintLayout: StatusLayout? by lazy { findViewById(R.id.hlHint) }

    override fun getStatusLayout(): StatusLayout? = hintLayout

    /** 页码 */
    var pageNum = 1

    /** 每页最大数 */
    var pageSize = 20

    /** 初始化 */
    override fun initData() {
        getList()
    }

    /** 初始化视图 */
    override fun initView() {
        // initAdapter has to assign adapter before the next line runs, or the list is given a null
        // adapter.
        initAdapter()
        recyclerView?.adapter = adapter
        refreshLayout?.apply {
            setEnableLoadMoreWhenContentNotFull(isEnableLoadMoreWhenContentNotFull())
            setOnRefreshLoadMoreListener(this@AppListActivity)
        }
    }

    /** 是否允许不满一页时加载更多，默认不允许 */
    open fun isEnableLoadMoreWhenContentNotFull() = false

    /** 初始化适配器 */
    abstract fun initAdapter()

    /** 加载事件 */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The end is reached when the page count is not above the current page. For example, total
        // 45 and pageSize 20 give ceil(2.25) = 3, so page 2 goes on to load page 3 and page 3
        // stops. A total of 0 stops on page 1.
        val hasNoNext = ceil(total / pageSize.toFloat()) <= pageNum
        adapter?.selectable = hasNoNext
        if (hasNoNext) {
            this.refreshLayout?.finishLoadMore()
            this.refreshLayout?.setNoMoreData(true)
        } else {
            pageNum++
            getList()
        }
    }

    /** 刷新事件 */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        refresh()
    }

    /** 清空列表并重新加载第一页 */
    fun refresh() {
        // Clears the no-more-data flag that onLoadMore may have set, so loading more works again
        // after the reload.
        refreshLayout?.setNoMoreData(false)
        pageNum = 1
        // Drops the old items so the reloaded first page does not add to them.
        adapter?.clear()
        getList()
    }

    /** 获取列表 */
    open fun getList() {}

    /** 结束刷新和加载 */
    open fun handleEnd() {
        refreshLayout?.finishRefresh()
        refreshLayout?.finishLoadMore()
    }

    /** 显示错误布局，点击后重新加载 */
    open fun handleError(throwable: Throwable) {
        showError(object : StatusLayout.RetryListener {
            override fun onRetry(layout: StatusLayout) {
                // Retry reloads the current pageNum, not page one.
                showLoading()
                getList()
            }
        })
    }
}
