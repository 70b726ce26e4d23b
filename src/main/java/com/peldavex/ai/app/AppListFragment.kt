/*
 * Fragment form of the paged, pull-to-refresh list base. initView builds the adapter through the
 * subclass, attaches it and listens for refresh and load-more. initData loads the first page
 * through getList, which overrides implement. pageNum, pageSize and total decide whether load-more
 * moves to the next page or marks the end. refresh returns to page one and re-enables load-more,
 * leaving the adapter's items as they are. handleEnd and handleError end the indicators or show a
 * retry view.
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

open abstract class AppListFragment<A : ListAdapter<*>> : AppFragment<AppActivity>(),
    OnRefreshLoadMoreListener, StatusLayoutHost {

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
        // adapter must be set by initAdapter before it is attached on the next line.
        initAdapter()
        recyclerView?.adapter = adapter
        refreshLayout?.apply {
            setEnableLoadMoreWhenContentNotFull(isEnableLoadMoreWhenContentNotFull())
            setOnRefreshLoadMoreListener(this@AppListFragment)
        }
    }

    /** 是否允许不满一页时加载更多，默认不允许 */
    open fun isEnableLoadMoreWhenContentNotFull() = false

    /** 初始化适配器 */
    abstract fun initAdapter()

    /** 加载事件 */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Example: total 30 and pageSize 20 give ceil(1.5) = 2 pages, so page 1 advances to 2 and
        // page 2 reports no more data.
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

    /** 重新加载第一页 */
    open fun refresh() {
        // Undoes setNoMoreData(true) from onLoadMore so more pages can load after the reload.
        refreshLayout?.setNoMoreData(false)
        pageNum = 1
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
                showLoading()
                getList()
            }
        })
    }
}
