/*
 * Runs a search screen whose single RecyclerView switches between two adapters: SquareAdapter gets
 * grouped results from SearchSquareApi through getList, and AiSelectAdapter gets paged user
 * results from AiRecommendApi through getUserList. The "type" and "isFollow" intent extras decide
 * which path runs; the user path is used only when the type is "3" and the search text is not
 * empty. Text edits are debounced through searchJob, pull-to-refresh reruns the current search,
 * and load-more advances pageNum. Follow and unfollow clicks from either adapter post a request
 * and then set isFollow on the clicked row.
 */
package com.peldavex.ai.ui.activity

import adapters.AiSelectAdapter
import adapters.SquareAdapter
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.event.AppEvent
import com.peldavex.ai.http.api.AiFollowAiApi
import com.peldavex.ai.http.api.AiRecommendApi
import com.peldavex.ai.http.api.AiUnFollowAiApi
import com.peldavex.ai.http.api.SearchSquareApi
import com.peldavex.ai.http.model.HttpData
import com.ai.util.EmptyStateFactory
import com.peldavex.ai.widget.StatusLayout
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.shape.view.ShapeEditText
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.ui.feedback.StatusLayoutHost
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.resources.R

/**
 * getStatusLayout returns hlHint, and the request callbacks call showLoading, showError and
 * showComplete on this host.
 */
class SearchActivity : AppActivity(), StatusLayoutHost {
    /**
     * Each view is looked up lazily and is nullable, so every use goes through ?. and does nothing
     * if the id is absent from the layout.
     */
    private val hlHint: StatusLayout? by lazy { findViewById(R.id.hlHint) }
    private val rlRefresh: SmartRefreshLayout? by lazy { findViewById(R.id.rlRefresh) }
    private val recyclerView: RecyclerView? by lazy { findViewById(R.id.recyclerView) }
    private val edtSearch: ShapeEditText? by lazy { findViewById(R.id.edtSearch) }
    private val layout: ConstraintLayout? by lazy { findViewById(R.id.layout) }
    /**
     * Created in initView; follow, unFollow and the request callbacks read it, so they rely on
     * initView having run first.
     */
    private lateinit var adapterSelect: AiSelectAdapter


    /**
     * One-based page for AiRecommendApi. It is reset to 1 for each new keyword or refresh and
     * incremented only by adapterSelect's load-more listener.
     */
    private var pageNum = 1
    /**
     * Compared with the size of each returned user page to decide which load-more call follows.
     */
    private var pageSize = 10

    private lateinit var adapter: SquareAdapter
    /**
     * Both are read from intent extras in initView and default to "" when missing; searchType "3"
     * enables the user-search path.
     */
    private lateinit var searchType: String
    private lateinit var isFollow: String
    /**
     * Holds the pending debounced search so the next keystroke or onDestroy can cancel it.
     */
    private var searchJob: Job? = null


    /**
     * Posts AiFollowAiApi for the id. On a successful response it shows a toast, posts a
     * "change_square_by_id" event, and marks the row at position as followed.
     */
    private fun follow(id: String, position: Int) {
        EasyHttp.post(this)
            .api(AiFollowAiApi().apply { setId(id) })
            .request(object : HttpCallbackProxy<HttpData<Any>>(this) {
                override fun onHttpSuccess(data: HttpData<Any>) {
                    if (data.isSuccess) {
                        toastSuccess(getString(R.string.role_details_add_succeed))
                        // The event carries the id and is posted before, and independently of, the
                        // local row update.
                        AppEvent.KeyValueEvent("change_square_by_id",id).post()
                        // The adapterSelect branch is tried first. The SquareAdapter branch
                        // updates the entry at position inside the first group's dataListValue and
                        // then redraws the whole list.
                        if (adapterSelect.data.isNotEmpty()) {
                            adapterSelect.getItem(position).is_follow = 1
                            adapterSelect.notifyItemChanged(position)
                        } else {
                            if (adapter.data.isNotEmpty()) {
                                (adapter.getItem(0).data_list[position]).is_follow = 1
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            })
    }

    /**
     * Same flow as follow, but without a toast and setting isFollow to 0.
     */
    private fun unFollow(id: String, position: Int) {
        EasyHttp.post(this)
            .api(AiUnFollowAiApi().apply { setId(id) })
            .request(object : HttpCallbackProxy<HttpData<Any>>(this) {
                override fun onHttpSuccess(data: HttpData<Any>) {
                    if (data.isSuccess) {
                        AppEvent.KeyValueEvent("change_square_by_id",id).post()
                        if (adapterSelect.data.isNotEmpty()) {
                            adapterSelect.getItem(position).is_follow = 0
                            adapterSelect.notifyItemChanged(position)
                        } else {
                            if (adapter.data.isNotEmpty()) {
                                (adapter.getItem(0).data_list[position]).is_follow = 0
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            })
    }

    /**
     * 获取用户列表
     */
    private fun getUserList(keyword: String = "") {
        // The request uses the current pageNum and the field pageSize, so callers must set pageNum
        // before calling.
        EasyHttp.post(this)
            .api(AiRecommendApi().apply {
                setPage(pageNum)
                setPageSize(this@SearchActivity.pageSize)
                setKeyword(keyword)
            })
            .request(object : HttpCallbackProxy<HttpData<AiRecommendApi.ResponseBean>>(this) {
                override fun onHttpEnd(api: IRequestApi) {
                    // Called at the end of every request, the same call used at 241 when a refresh
                    // has nothing to fetch.
                    rlRefresh?.finishRefresh()
                }

                override fun onHttpStart(api: IRequestApi?) {
                    // The loading state is posted 400 ms later instead of being shown at once.
                    postDelayed({ showLoading(true) }, 400)
                }

                override fun onHttpFail(throwable: Throwable?) {
                    showError(object : StatusLayout.RetryListener {
                        override fun onRetry(layout: StatusLayout) {
                            showLoading()
                            // Retry reads the current edit text, not the keyword of the failed
                            // call, and keeps pageNum unchanged.
                            getUserList(edtSearch?.text.toString())
                        }
                    })
                }

                override fun onHttpSuccess(data: HttpData<AiRecommendApi.ResponseBean>) {
                    showComplete()
                    // A null data or list falls into the empty branch through isNullOrEmpty.
                    data.data?.data_list.let { items ->
                        if (!items.isNullOrEmpty()) {
                            if (pageNum == 1) {
                                adapterSelect.setList(items)
                            } else {
                                adapterSelect.addData(items)
                            }

                            // A full page (10 items) leads to one call and a shorter page (for
                            // example 7) leads to the other. A last page of exactly 10 items
                            // therefore causes one more request, which returns empty and takes the
                            // else branch below.
                            if (items.size == pageSize) {
                                adapterSelect.loadMoreModule.loadMoreComplete()
                            } else {
                                adapterSelect.loadMoreModule.loadMoreEnd()
                            }
                            // The keyword is stored on the adapter only when rows were received.
                            adapterSelect.keyword = keyword
                        } else {
                            // An empty first page hands the adapter an empty list, while an empty
                            // later page leaves the existing rows in place.
                            if (pageNum == 1) {
                                adapterSelect.setList(ArrayList())
                            }
                            adapterSelect.loadMoreModule.loadMoreEnd()
                        }
                    }

                }
            })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_search
    }

    /**
     * Always asks for page 1. pageSize defaults to 3 for keyword searches; the default listing for
     * type "3" passes 10.
     */
    fun getList(str: String = "", pageSize: Int = 3) {
        EasyHttp.post(this)
            .api(
                SearchSquareApi().apply {
                    setPage(1)
                    setPageSize(pageSize)
                    setKeyword(str)
                    setType(this@SearchActivity.searchType)
                    setFollow(this@SearchActivity.isFollow)
                }
            )
            .request(object : HttpCallbackProxy<HttpData<SearchSquareApi.Bean>>(this) {
                override fun onHttpEnd(api: IRequestApi) {
                    rlRefresh?.finishRefresh()
                }

                override fun onHttpFail(e: Throwable?) {
                    showError(object : StatusLayout.RetryListener {
                        override fun onRetry(layout: StatusLayout) {
                            showLoading()
                            // Retry repeats the same keyword and page size.
                            getList(str, pageSize)
                        }
                    })
                }

                override fun onHttpStart(api: IRequestApi?) {
                    postDelayed({ showLoading(true) }, 400)
                }

                override fun onHttpSuccess(t: HttpData<SearchSquareApi.Bean>) {
                    showComplete()
                    val ll: ArrayList<SearchSquareApi.ChatGroupResponse>? = t.data
                    if (!ll.isNullOrEmpty()) {
                        // For type "3", every group gets count = 1 before display; other types are
                        // shown as received.
                        if (searchType == "3") {
                            ll.forEach {
                                it.count = 1
                            }
                            adapter.setList(ll)
                        } else {
                            adapter.setList(ll)
                        }
                    } else {
                        adapter.setList(ArrayList())
                        // An empty result clears the list and then turns load-more on.
                        adapter.setEnableLoadMore(true)
                    }
                }
            })
    }

    override fun initView() {
        searchType = intent.getStringExtra("type") ?: ""
        isFollow = intent.getStringExtra("isFollow") ?: ""
        setOnClickListener(R.id.backView)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView?.layoutManager = layoutManager
        adapter = SquareAdapter()
        recyclerView?.adapter = adapter

        adapterSelect = AiSelectAdapter()
        adapterSelect.setEmptyView(
            EmptyStateFactory.createEmptyView(
                this,
                R.drawable.message_search_default_img,
                getString(R.string.adapter_empty_search)
            )
        )

        // Load-more starts off for SquareAdapter and is turned back off when the text is cleared.
        adapter.setEnableLoadMore(false)
        // The refresh handler clears SquareAdapter first. For type "3", non-empty text restarts
        // the user search at page 1 on adapterSelect, and empty text restores the default listing.
        // Other types search only when text exists and otherwise end the refresh at once.
        rlRefresh?.setOnRefreshListener {
            adapter.setList(ArrayList())
            if (searchType == "3") {
                if (edtSearch?.text.toString().isNotEmpty()) {
                    recyclerView?.adapter = adapterSelect
                    pageNum = 1
                    getUserList(edtSearch?.text.toString())
                } else {
                    recyclerView?.adapter = adapter
                    getList(pageSize = 10)
                }
            } else {
                if (edtSearch?.text.toString().isNotEmpty()) {
                    getList(edtSearch?.text.toString())
                } else {
                    rlRefresh?.finishRefresh()
                }
            }
        }
        // Advances pageNum before fetching, so a failed page is not refetched by retry, which
        // keeps the advanced number.
        adapterSelect.loadMoreModule.setOnLoadMoreListener {
            pageNum++
            getUserList(edtSearch?.text.toString())
        }

        edtSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Each edit cancels the pending job and starts a new one that waits 300 ms. Typing
            // "abc" quickly therefore produces a single request, and it reads the text as it is
            // when the delay ends.
            override fun afterTextChanged(editable: Editable?) {
                searchJob?.cancel()
                searchJob = lifecycleScope.launch {
                    delay(300)
                    // For type "3", the adapter that becomes visible is swapped in and the other
                    // one is emptied.
                    if (searchType == "3") {
                        if (editable.toString().isEmpty()) {
                            recyclerView?.adapter = adapter
                            adapterSelect.setList(ArrayList())
                            getList(pageSize = 10)
                        } else {
                            recyclerView?.adapter = adapterSelect
                            adapter.setList(ArrayList())
                            pageNum = 1
                            getUserList(edtSearch?.text.toString())
                        }
                    } else {
                        // 处理输入为空的情况
                        if (editable.toString().isEmpty()) {
                            // 清空列表并重置加载更多标志
                            adapter.setList(ArrayList())
                            adapter.setEnableLoadMore(false)
                        } else {
                            getList(edtSearch?.text.toString())
                        }
                    }
                }
            }
        })

        // An isFollow of 1 means unfollow, and any other value means follow; the Int id is sent as
        // a String.
        adapter.setOnFollowClickListener(object : SquareAdapter.OnFollowClickListener {
            override fun onFollowClick(id: Int, isFollow: Int, position: Int) {
                if (isFollow == 1) {
                    unFollow(id.toString(), position)
                } else {
                    follow(id.toString(), position)
                }
            }
        })

        // For a tvMore click, the type comes from the group's first dataListValue entry and is
        // sent along with the group title, the current text and isFollow.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tvMore) {
                //区分是哪个模块的更多
                var type = adapter.getItem(position).data_list[0].type
                var s = adapter.getItem(position).title
                var keyword = edtSearch?.text.toString()
                SearchMoreActivity.start(this, type, s, keyword, isFollow)

            }
        }

        // Toggles following for the clicked user row using that row's id and position.
        adapterSelect.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tvAdd) {
                if (adapterSelect.getItem(position).is_follow == 1) {
                    unFollow(adapterSelect.getItem(position).id, position)
                } else {
                    follow(adapterSelect.getItem(position).id, position)
                }
            }
        }

        adapterSelect.setOnItemClickListener { _, _, position ->
            AiDetailsActivity.start(this, adapterSelect.getItem(position).id)
        }
    }

    /**
     * Only type "3" loads a default listing of 10 at startup; other types stay empty until text is
     * entered.
     */
    override fun initData() {
        if (searchType == "3") {
            getList(pageSize = 10)
        }
        ImmersionBar.setTitleBar(this, layout)
    }

    /**
     * backView is the only view registered with this listener.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.backView) {
            finish()
        }
    }

    override fun getStatusLayout(): StatusLayout? {
        return hlHint
    }

    companion object {
        /**
         * The type defaults to "1,2" and isFollow to "0", and a null context starts nothing.
         */
        fun start(
            context: Context?,
            type: String = "1,2",
            isFollow: String = "0",
        ) {
            context?.let { ctx ->
                val intent = Intent(ctx, SearchActivity::class.java).apply {
                    putExtra("type", type)
                    putExtra("isFollow", isFollow)
                }
                ctx.startActivity(intent)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending debounced search so it cannot start a request after the screen is
        // destroyed.
        searchJob?.cancel()
        searchJob = null
    }


}
