/*
 * Pages through moment interactions with its own pageNum and pageSize instead of
 * AppListActivity's. Pull-to-refresh resets pageNum to 1 and the adapter's load-more increments
 * it, and both call getList. Its callback replaces or appends rows, ends or completes load-more,
 * and picks the status view. A tap on a row opens MomentDetailActivity by its moment_id.
 */
package com.peldavex.ai.ui.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import app.ui.adapter.MomentInteractAdapter
import app.ui.feedback.StatusLayoutHost
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.http.api.MomentInteractListAPI
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.widget.StatusLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Who liked or commented on the user's moments, newest first, paged; a row opens that moment.
 */
class MomentInteractListActivity : AppActivity(), StatusLayoutHost {

    companion object {
        fun start(context: Context?) {
            context?.startActivity(Intent(context, MomentInteractListActivity::class.java))
        }
    }

    private val hlHint: StatusLayout? by lazy { findViewById(R.id.hlHint) }
    private val rlRefresh: SmartRefreshLayout? by lazy { findViewById(R.id.rlRefresh) }
    private val recyclerView: RecyclerView? by lazy { findViewById(R.id.recyclerView) }
    private val adapter = MomentInteractAdapter()
    /**
     * Counts from 1, and alone decides whether a response replaces or extends the list.
     */
    private var pageNum = 1
    private val pageSize = 20

    override fun getLayoutId(): Int = R.layout.moment_list_activity

    override fun getStatusLayout(): StatusLayout? = hlHint

    override fun initView() {
        recyclerView?.layoutManager = LinearLayoutManager(this)
        recyclerView?.adapter = adapter
        rlRefresh?.setOnRefreshListener {
            pageNum = 1
            getList()
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Incremented before the request and not rolled back after a failure, so retry asks
            // for the same page again.
            pageNum++
            getList()
        }
        adapter.setOnItemClickListener { _, _, position ->
            MomentDetailActivity.start(this, adapter.getItem(position).moment_id.toString())
        }
    }

    override fun initData() {
        getList()
    }

    private fun getList() {
        EasyHttp.post(this)
            .api(MomentInteractListAPI().setPage(pageNum).setPageSize(pageSize))
            .request(object : HttpCallbackProxy<HttpData<MomentInteractListAPI.Bean>>(this) {
                override fun onHttpStart(api: IRequestApi) {
                    // The full-screen loading state shows for the first page only, so loading more
                    // keeps the list visible.
                    if (pageNum == 1) showLoading()
                }

                override fun onHttpSuccess(result: HttpData<MomentInteractListAPI.Bean>) {
                    val list = result.getData()?.data_list.orEmpty()
                    if (pageNum == 1) adapter.setList(list) else adapter.addData(list)
                    // A short page ends paging: with pageSize 20, a page of 13 rows calls
                    // loadMoreEnd and no further request is made. Exactly 20 rows leaves load-more
                    // open, so one more request may come back empty.
                    if (list.size < pageSize) adapter.loadMoreModule.loadMoreEnd() else adapter.loadMoreModule.loadMoreComplete()
                    // Checked on the whole adapter, so an empty later page doesn't blank a list
                    // that already has rows.
                    if (adapter.data.isEmpty()) showEmpty() else showComplete()
                }

                override fun onHttpFail(throwable: Throwable) {
                    // Shows the error state even when a later page fails. Retry calls getList with
                    // the current pageNum.
                    showError(object : StatusLayout.RetryListener {
                        override fun onRetry(layout: StatusLayout) = getList()
                    })
                }

                override fun onHttpEnd(api: IRequestApi) {
                    // Stops the pull-to-refresh indicator whenever a request ends, whether it
                    // succeeded or failed.
                    rlRefresh?.finishRefresh()
                }
            })
    }
}
