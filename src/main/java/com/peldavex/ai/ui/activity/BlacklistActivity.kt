/*
 * Shows the user's ban list as a paged, pull-to-refresh list and lets a tap on a row's layout flip
 * that entry's ban status on the server. getList posts MyBanListApi with the current pageNum and
 * pageSize, and its success callback fills or extends the adapter. pageNum is the state the
 * refresh handlers shared: they reset it to 1, and the load-more listener raises it.
 * updateBlackStatus posts MyBanUpdateApi for one row and, on success, writes the new value into
 * that adapter item.
 */
package com.peldavex.ai.ui.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import app.ui.adapter.BlacklistAdapter
import app.ui.feedback.StatusLayoutHost
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.http.api.MyBanListApi
import com.peldavex.ai.http.api.MyBanUpdateApi
import com.peldavex.ai.http.api.UserMyFollowApi
import com.peldavex.ai.http.model.HttpData
import com.ai.util.EmptyStateFactory
import com.peldavex.ai.widget.StatusLayout
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.toast.Toaster
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 黑名单
 */
class BlacklistActivity : AppActivity(), OnRefreshListener, StatusLayoutHost {
    companion object {
        fun start(context: Context?) {
            // With a null context nothing is started, so callers may pass a nullable context
            // directly.
            if (context == null) {
                return
            }
            val intent = Intent(context, BlacklistActivity::class.java)
            context.startActivity(intent)
        }
    }
    /**
     * Lazy lookup, so it resolves only after the layout has been set; getStatusLayout exposes it
     * to StatusLayoutHost.
     */
    private val hlHint: StatusLayout? by lazy { findViewById(R.id.hlHint) }
    override fun getStatusLayout(): StatusLayout? {
        return hlHint
    }
    private val rlRefresh: SmartRefreshLayout? by lazy { findViewById(R.id.rlRefresh) }
    private val recyclerView: RecyclerView? by lazy { findViewById(R.id.recyclerView) }
    /**
     * Assigned in initView; any earlier access throws because it is lateinit.
     */
    private lateinit var adapter: BlacklistAdapter
    /**
     * One-based page index; page 1 goes through setList, and higher pages go through addData.
     */
    private var pageNum = 1
    /**
     * Also the full-page test: a reply with exactly this many items counts as full.
     */
    private var pageSize = 10

    override fun getLayoutId(): Int {
      return R.layout.activity_blacklist
    }

    override fun initView() {
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView?.layoutManager = linearLayoutManager
        adapter = BlacklistAdapter()
        recyclerView?.adapter = adapter
        val emptyView = EmptyStateFactory.createEmptyView(this, R.mipmap.no_content_default_img, getString(R.string.adapter_empty_content))
        adapter.setEmptyView(emptyView)
        // A refresh passes an empty list to setList and then reloads from page 1.
        rlRefresh?.setOnRefreshListener { refreshLayout ->
            adapter.setList(arrayListOf())
            pageNum = 1
            getList()
        }
        // Each load-more callback advances pageNum before fetching, e.g. from 1 to 2 after the
        // first page.
        adapter.loadMoreModule.setOnLoadMoreListener {
            pageNum++
            getList()
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id) {
                R.id.layout -> {
                    val isBlack = this.adapter.getItem(position).getIsBlack()
                    // An isBlack of 1 sends "0", and null or any other value sends "1", so each
                    // tap alternates the two.
                    if (null != isBlack && isBlack == 1) {
                        updateBlackStatus(this.adapter.getItem(position).getId().orEmpty(), position, "0")
                    }else {
                        updateBlackStatus(this.adapter.getItem(position).getId().orEmpty(), position, "1")
                    }
                }
            }
        }
    }

    override fun initData() {
      getList()
      rlRefresh?.finishRefresh()
    }

    fun getList(){
        EasyHttp.post(this)
            .api(MyBanListApi().apply {
                setPage(pageNum)
                setPageSize(this@BlacklistActivity.pageSize)
            })
            .request(object : HttpCallbackProxy<HttpData<UserMyFollowApi.Bean>>(this@BlacklistActivity) {
                override fun onHttpSuccess(result: HttpData<UserMyFollowApi.Bean>) {
                    showComplete()
                    // A null data or null items field takes the else branch, the same as an empty
                    // list.
                    if (result.getData()?.getItems()?.isNotEmpty() == true) {
                        if (pageNum == 1) {
                            adapter.setList((result.getData()?.getItems() ?: listOf()).toMutableList())
                        } else {
                            adapter.addData((result.getData()?.getItems() ?: listOf()).toMutableList())
                        }
                        // Full pages call y() and short pages call loadMoreEnd(); e.g. with pageSize 10, a
                        // reply of 10 items calls y() and one of 7 calls loadMoreEnd().
                        if (result.getData()?.getItems()?.size == pageSize) {
                            adapter.loadMoreModule.loadMoreComplete()
                        } else {
                            adapter.loadMoreModule.loadMoreEnd()
                        }
                    } else {
                        // An empty page 1 still passes an empty list to setList, and loadMoreEnd() follows on
                        // every page.
                        if (pageNum == 1) {
                            adapter.setList(arrayListOf())
                        }
                        adapter.loadMoreModule.loadMoreEnd()
                    }
                }

                override fun onHttpStart(api: IRequestApi) {
                    // Only first-page loads show the loading state, and only after a 400 ms delay.
                    if (pageNum == 1){
                        postDelayed({ showLoading(true) }, 400)
                    }
                }

                override fun onHttpEnd(api: IRequestApi) {
                    // Runs when the request ends, so finishRefresh and finishLoadMore are called after success and failure
                    // alike.
                    rlRefresh?.finishRefresh()
                    rlRefresh?.finishLoadMore()
                }

                override fun onHttpFail(throwable: Throwable) {
                    // Any failed page switches to the error state, and retrying goes through
                    // RetryListener.
                    showError(RetryListener(this@BlacklistActivity))
                }
            })
    }

    /**
     * The same type string is sent as status and, after success, parsed with toInt into the item's
     * isBlack.
     */
    private fun updateBlackStatus(authorId: String, position: Int, type: String = "0") {
        EasyHttp.post(this)
            .api(MyBanUpdateApi().apply {
                setAuthorId(authorId)
                setStatus(type)
            })
            .request(object : HttpCallbackProxy<HttpData<Any>>(this@BlacklistActivity) {
                override fun onHttpSuccess(result: HttpData<Any>) {
                    // The row changes only when the reply reports success, and otherwise it stays
                    // as shown.
                    if (result.isSuccess()) {
                        Toaster.show(getString(R.string.toast_attention))
                        adapter.getItem(position).setIsBlack(type.toInt())
                        adapter.notifyItemChanged(position)
                    }
                }
            })
    }

    /**
     * Same reset as the rlRefresh handler in initView: empty list to setList, pageNum back to 1, then
     * reload.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        adapter.setList(arrayListOf())
        pageNum = 1
        getList()
    }
}
