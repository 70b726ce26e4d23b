/*
 * Shows the signed-in user's fans as a paged list from UserMyFansApi, with pull-down refresh,
 * load-more, a follow toggle on each row and a tap that opens the author page. The shared state is
 * pageNum: refresh paths clear the adapter and reset it to 1, load-more raises it by one, and
 * getList reads it to build the request and again in the callback to route results to setList or F.
 * Follow and unfollow requests edit the clicked row in place and post two AppEvent key-value
 * events. A failed list request shows an error whose retry goes through RetryHandler back into
 * getList.
 */
package com.peldavex.ai.ui.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.UserFollowAdapter
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.event.AppEvent
import com.peldavex.ai.http.api.UserFollowUserApi
import com.peldavex.ai.http.api.UserMyFansApi
import com.peldavex.ai.http.api.UserMyFollowApi
import com.peldavex.ai.http.api.UserUnFollowUserApi
import com.peldavex.ai.http.model.HttpData
import com.ai.util.EmptyStateFactory
import com.peldavex.ai.widget.StatusLayout
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.toast.Toaster
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.ui.feedback.StatusLayoutHost
import app.resources.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 说    明：我的粉丝
 */
class MyFansActivity : AppActivity(), OnRefreshListener, StatusLayoutHost {
    /**
     * Returned from getStatusLayout, so the loading, complete and error calls in getList go
     * through this view.
     */
    private val hlHint by lazy { findViewById<StatusLayout?>(R.id.hlHint) }
    private val rlRefresh by lazy { findViewById<SmartRefreshLayout?>(R.id.rlRefresh) }
    private val recyclerView by lazy { findViewById<RecyclerView?>(R.id.recyclerView) }
    private lateinit var adapter: UserFollowAdapter
    /**
     * One-based; only page 1 gets the delayed loading indicator, the setList call and the empty-result
     * reset.
     */
    private var pageNum = 1
    /**
     * Sent with every request and compared with the returned item count to choose between y() and
     * loadMoreEnd().
     */
    private var pageSize = 10

    override fun getLayoutId(): Int {
        return R.layout.activity_my_fans
    }

    override fun getStatusLayout(): StatusLayout? {
        return hlHint
    }

    override fun initView() {
        recyclerView?.layoutManager = LinearLayoutManager(this).apply { orientation = LinearLayoutManager.VERTICAL }
        adapter = UserFollowAdapter()
        recyclerView?.adapter = adapter
        // The empty-state view uses the no-fans image and text.
        adapter.setEmptyView(EmptyStateFactory.createEmptyView(this, R.mipmap.no_fans_default_img, getString(R.string.adapter_empty_fans)))
        /** 下拉刷新 */
        rlRefresh?.setOnRefreshListener {
            // Restart from page 1; onRefresh repeats these same three steps.
            adapter.setList(arrayListOf())
            pageNum = 1
            getList()
        }
        /** 上拉加载 */
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Raised before the request and never lowered on failure, so a retry asks for this
            // same page again.
            pageNum += 1
            getList()
        }
        /** 点击 */
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.layout) {
                // Rows are UserMyFollowApi.Data because the fans response is parsed as
                // UserMyFollowApi.Bean.
                val item = adapter.getItem(position) as UserMyFollowApi.Data
                // Only 1 counts as followed; any other value sends a follow request.
                if (item.getIsFollow() == 1) userUnFollow(item.getId().orEmpty(), position)
                else userFollow(item.getId().orEmpty(), position)
            }
        }
        /** 跳转 */
        adapter.setOnItemClickListener { _, _, position ->
            AuthorCenterActivity.start(this, (adapter.getItem(position) as UserMyFollowApi.Data).getId())
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        adapter.setList(arrayListOf())
        pageNum = 1
        getList()
    }

    override fun initData() {
        getList()
        // The same x() call also runs in onHttpEnd after every request.
        rlRefresh?.finishRefresh()
    }

    /** 获取数据 */
    fun getList() {
        EasyHttp.post(this)
            .api(UserMyFansApi().apply {
                setPage(pageNum)
                setPageSize(this@MyFansActivity.pageSize)
            }).request(object : HttpCallbackProxy<HttpData<UserMyFollowApi.Bean>>(this) {
                override fun onHttpStart(api: IRequestApi) {
                    // A reply within 400 ms still schedules the loading call.
                    if (pageNum == 1) postDelayed({ showLoading(true) }, 400)
                }

                override fun onHttpSuccess(result: HttpData<UserMyFollowApi.Bean>) {
                    showComplete()
                    // A null body, null items and an empty list all take the else branch.
                    if (!result.data?.getItems().isNullOrEmpty()) {
                        if (pageNum == 1) adapter.setList(result.data.getItems().orEmpty().toMutableList())
                        else adapter.addData(result.data.getItems().orEmpty().toMutableList())
                        // items is non-empty here, given the check above.
                        val size = result.data.getItems()!!.size
                        // With pageSize 10, a full page of 10 calls y() and a page of 7 calls loadMoreEnd().
                        if (size == pageSize) adapter.loadMoreModule.loadMoreComplete()
                        else adapter.loadMoreModule.loadMoreEnd()
                    } else {
                        // An empty later page keeps the rows already shown and only calls loadMoreEnd().
                        if (pageNum == 1) adapter.setList(arrayListOf())
                        adapter.loadMoreModule.loadMoreEnd()
                    }
                }

                override fun onHttpFail(throwable: Throwable) {
                    // Page-1 and load-more failures both show this error.
                    showError(RetryHandler(this@MyFansActivity))
                }

                override fun onHttpEnd(api: IRequestApi) {
                    // Both x() and Y() are called whatever the outcome, since either refresh or
                    // load-more may have started this request.
                    rlRefresh?.finishRefresh()
                    rlRefresh?.finishLoadMore()
                }
            })
    }

    /** 用户关注 */
    private fun userFollow(id: String, position: Int) {
        // The row to update is the position saved at click time and is read only after the server
        // reports success.
        EasyHttp.post(this)
            .api(UserFollowUserApi().apply { this.authorId = id })
            .request(object : HttpCallbackProxy<HttpData<Any>>(this) {
                override fun onHttpSuccess(result: HttpData<Any>) {
                    if (result.isSuccess()) {
                        Toaster.show(getString(R.string.toast_attention))
                        AppEvent.KeyValueEvent("change_square_by_id", id).post()
                        val square = adapter.getItem(position) as UserMyFollowApi.Data
                        // Sets isFollow, while the click handler reads isFollowValue to choose the
                        // action.
                        square.setIsFollow(1)
                        adapter.notifyItemChanged(position)
                        AppEvent.KeyValueEvent("change_mine_fragment", "").post()
                    }
                }
            })
    }

    /** 用户取消关注 */
    private fun userUnFollow(id: String, position: Int) {
        EasyHttp.post(this)
            .api(UserUnFollowUserApi().apply { this.authorId = id })
            .request(object : HttpCallbackProxy<HttpData<Any>>(this) {
                override fun onHttpSuccess(result: HttpData<Any>) {
                    if (result.isSuccess()) {
                        Toaster.show(getString(R.string.toast_attention))
                        AppEvent.KeyValueEvent("change_square_by_id", id).post()
                        val square = adapter.getItem(position) as UserMyFollowApi.Data
                        // Clears the same row's isFollow that userFollow sets to 1.
                        square.setIsFollow(0)
                        adapter.notifyItemChanged(position)
                        AppEvent.KeyValueEvent("change_mine_fragment", "").post()
                    }
                }
            })
    }

    companion object {
        fun start(context: Context?) {
            // A null context returns without starting anything.
            if (context == null) {
                return
            }

            val intent = Intent(context, MyFansActivity::class.java)
            context.startActivity(intent)
        }
    }
}
