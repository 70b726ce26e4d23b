/*
 * Shows a paged list of the users the current user follows, and lets each row follow or unfollow
 * that user. getList posts a page request built from pageNum and pageSize. The first page's items
 * go to adapter.setList and later pages go to adapter.F. A page shorter than pageSize ends further
 * loading. Refresh resets pageNum to 1 before reloading, while load-more increments it first.
 * Follow and unfollow responses change the tapped row's isFollow in place, redraw only that row
 * and post two AppEvents so other screens can update.
 */
package com.peldavex.ai.ui.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import app.ui.adapter.UserFollowAdapter
import app.ui.feedback.StatusLayoutHost
import com.ai.util.EmptyStateFactory
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.event.AppEvent
import com.peldavex.ai.http.api.UserFollowUserApi
import com.peldavex.ai.http.api.UserMyFollowApi
import com.peldavex.ai.http.api.UserUnFollowUserApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.widget.StatusLayout
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.toast.Toaster
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class MyAttentionActivity : AppActivity(),OnRefreshListener,StatusLayoutHost {

    companion object {

        /**
         * A null context is skipped by the safe call, so nothing is started.
         */
        fun start(context: Context?) {
            context?.startActivity(Intent(context, MyAttentionActivity::class.java))
        }
    }


    /**
     * Each view is found with findViewById on first access and is null if the current layout lacks
     * that id.
     */
    private val hlHint: StatusLayout? by lazy {
        findViewById(R.id.hlHint)
    }
    private val rlRefresh: SmartRefreshLayout? by lazy {
        findViewById(R.id.rlRefresh)
    }
    private val recyclerView: RecyclerView? by lazy {
        findViewById(R.id.recyclerView)
    }
    private lateinit var adapter: UserFollowAdapter

    /**
     * One-based page index sent as page; refresh sets it back to 1 and load-more adds 1.
     */
    private var pageNum = 1
    /**
     * Also the full-page threshold: a response with exactly this many items means more may follow.
     */
    private var pageSize = 10

    /**
     * 关注用户
     */
    private fun userFollow(id:String,position: Int){
        EasyHttp.post(this)
            .api(UserFollowUserApi().apply {
                this.authorId=id
            })
            .request(object : HttpCallbackProxy<HttpData<Any>>(this) {
                override fun onHttpSuccess(result: HttpData<Any>) {
                    // Local state changes only when the body reports success; otherwise the row
                    // keeps its old isFollow.
                    if (result.isSuccess) {
                        AppEvent.KeyValueEvent("change_square_by_id",id).post()
                        Toaster.show(getString(R.string.toast_attention))
                        (adapter.getItem(position) as UserMyFollowApi.Data).setIsFollow(1)

                        // The row at position was just set to isFollow 1, so redrawing that single
                        // item shows the new state without reloading the list.
                        adapter.notifyItemChanged(position)
                        AppEvent.KeyValueEvent("change_mine_fragment", "").post()
                    }
                }

            })
    }

    /**
     * 取消关注用户
     */
    private fun userUnFollow(id: String,position: Int){
        EasyHttp.post(this)
            .api(UserUnFollowUserApi().apply {
                this.authorId=id
            })
            .request(object : HttpCallbackProxy<HttpData<Any>>(this) {
                override fun onHttpSuccess(result: HttpData<Any>) {
                    if (result.isSuccess) {
                        AppEvent.KeyValueEvent("change_square_by_id",id).post()
                        Toaster.show(getString(R.string.toast_attention))
                        (adapter.getItem(position) as UserMyFollowApi.Data).setIsFollow(0)

                        // Mirrors userFollow but sets isFollow to 0 before redrawing the row.
                        adapter.notifyItemChanged(position)
                        AppEvent.KeyValueEvent("change_mine_fragment", "").post()
                    }
                }

            })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_attention
    }

    /**
     * 获取我关注的用户列表
     */
    fun getList(){
        EasyHttp.post(this)
            .api(UserMyFollowApi().apply {
                this.setPage(pageNum)
                this.setPageSize(this@MyAttentionActivity.pageSize)
            })
            .request(object : HttpCallbackProxy<HttpData<UserMyFollowApi.Bean>>(this) {
                override fun onHttpStart(api: IRequestApi) {
                    // Only the first page shows the loading state, after a 400 ms delay; load-more
                    // pages show none.
                    if(pageNum==1){
                        postDelayed({
                            showLoading(true)
                        },400)
                    }
                }

                // Runs after both success and failure, so the refresh layout is finished either
                // way.
                override fun onHttpEnd(api: IRequestApi) {
                    rlRefresh?.finishRefresh()
                    rlRefresh?.finishLoadMore()
                }
                override fun onHttpSuccess(result: HttpData<UserMyFollowApi.Bean>) {
                    showComplete()
                    // Null data, null items or an empty list all land here; on page 1, adapter.setList
                    // receives an empty list.
                    if(result.data?.getItems().isNullOrEmpty()){
                        if(pageNum==1){
                            adapter.setList(ArrayList())
                        }

                        adapter.loadMoreModule.loadMoreEnd()

                    }else{
                        if(pageNum==1){
                            adapter.setList((result.data.getItems()?: emptyList()).toMutableList() )
                        }else{
                            adapter.addData((result.data.getItems()?: emptyList()).toMutableList())
                        }
                        // 满一页时还可继续加载，否则结束加载更多
                        if(result.data.getItems()!!.size== pageSize){
                            // With pageSize 10, a page of 10 items calls y(), while a page of 7
                            // calls loadMoreEnd().
                            adapter.loadMoreModule.loadMoreComplete()
                        }else{
                            adapter.loadMoreModule.loadMoreEnd()
                        }
                    }
                }

                override fun onHttpFail(throwable: Throwable) {
                    // The retry action shows loading again and repeats getList with the current
                    // pageNum.
                    showError {
                        showLoading()
                        getList()
                    }

                }

            })
    }

    override fun getStatusLayout(): StatusLayout? {
        return hlHint
    }

    override fun initData() {
        // The response callbacks use the lateinit adapter, so initView must have assigned it
        // before any reply arrives.
        getList()
    }

    override fun initView() {
        recyclerView?.layoutManager = LinearLayoutManager(this).apply{
            orientation = LinearLayoutManager.VERTICAL
        }
        adapter= UserFollowAdapter()
        recyclerView?.adapter=adapter
        val emptyView = EmptyStateFactory.createEmptyView(
            context = this,
            icon = R.mipmap.no_follow_default_img,
            text =getString(R.string.adapter_empty_attention)
        )
        adapter.setEmptyView(emptyView)

        // Pull-to-refresh passes an empty list to setList, resets pageNum to 1 and requests page 1
        // again.
        rlRefresh?.setOnRefreshListener {
            adapter.setList(ArrayList())
            pageNum=1
            getList()
        }


        // Load-more increments pageNum before requesting, so the next request asks for the
        // following page.
        adapter.loadMoreModule.setOnLoadMoreListener {
            pageNum++
            getList()
        }

        adapter.setOnItemChildClickListener { _, view, position ->
            if(view.id==R.id.layout){
                val data = adapter.getItem(position)
                // An isFollowValue of 1 means the user is followed, so a tap unfollows; any other
                // value follows.
                if(data.getIsFollow()==1){
                    userUnFollow(data.getId().orEmpty(),position)
                }else{
                    userFollow(data.getId().orEmpty(),position)
                }

            }
        }
        //点击跳转到个人中心
        adapter.setOnItemClickListener { _, _, position ->
            val data: UserMyFollowApi.Data =adapter.getItem(position)
            // Tapping a row opens the author center for that row's idValue.
            AuthorCenterActivity.start(this@MyAttentionActivity, data.getId())
        }

    }

    /**
     * Runs the same reset and reload sequence as the pull-to-refresh listener.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        adapter.setList(ArrayList())
        pageNum=1
        getList()
    }

}
