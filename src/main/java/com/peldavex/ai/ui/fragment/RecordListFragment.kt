/*
 * Shows a paged, pull-to-refresh list of credit records whose kind comes from the status argument.
 * initData maps status to a request type and calls getList, which posts RecordListApi with the
 * shared pageNum and pageSize and fills CreditRecordAdapter. Refresh resets pageNum to 1 and
 * clears the list before reloading, and load-more raises pageNum first. Loading, content and error
 * states go through the StatusLayout returned by getStatusLayout.
 */
package com.peldavex.ai.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import app.ui.adapter.CreditRecordAdapter
import app.ui.feedback.StatusLayoutHost
import com.ai.util.EmptyStateFactory
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.app.AppFragment
import com.peldavex.ai.http.api.RecordListApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.widget.StatusLayout
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class RecordListFragment : AppFragment<AppActivity>(),OnRefreshListener,
    StatusLayoutHost {


    companion object {

        private const val STATUS = "status"

        /**
         * The status is kept in the arguments bundle, so it survives fragment re-creation; null is
         * allowed, and then initData sends no request.
         */
        fun newInstance(status: String? = null): RecordListFragment {
            val fragment = RecordListFragment()
            val bundle = Bundle()
            bundle.putString(STATUS, status)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val status: String?
        get() = getString(STATUS)

    private lateinit var adapter: CreditRecordAdapter
    private val hlHint: StatusLayout? by lazy { findViewById(R.id.hlHint) }
    private val rlRefresh: SmartRefreshLayout? by lazy { findViewById(R.id.rlRefresh) }
    private val recyclerView: RecyclerView? by lazy { findViewById(R.id.recyclerView) }
    /**
     * One-based page index shared by every request; page 1 replaces the list, and higher pages
     * append to it.
     */
    private var pageNum = 1
    /**
     * A page of exactly this many items is taken to mean more may follow.
     */
    private var pageSize = 10


    override fun getLayoutId(): Int {
        return R.layout.fragment_record_list
    }

    /**
     * Picks the request by comparing status with localized strings: liuli_record requests type "1"
     * and member_record type "2", while sound_all, null or any other value sends nothing.
     */
    override fun initData() {

        if(status == getString(R.string.sound_all)){

        }else if(status == getString(R.string.liuli_record)){
            getList("1")
        }else if(status == getString(R.string.member_record)){
            getList("2")
        }
    }

    override fun initView() {
        val layout = LinearLayoutManager(this.context)
        layout.orientation = LinearLayoutManager.VERTICAL
        recyclerView?.layoutManager =layout
        adapter = CreditRecordAdapter()
        recyclerView?.adapter = adapter


        // Refresh empties the adapter before resetting to page 1, so the reload shows only fresh
        // data.
        rlRefresh?.setOnRefreshListener {
            adapter.setList(ArrayList())
            pageNum = 1
            initData()
        }

        // pageNum is raised before initData, so the request built in getList asks for the next
        // page.
        adapter.loadMoreModule.setOnLoadMoreListener {
            pageNum++
            initData()
        }
    }

    fun getList(type: String) {
        EasyHttp.post(this)
            .api(RecordListApi().apply {
                setPage(pageNum)
                setPageSize(pageSize)
                setType(type)
            })
            .request(object : HttpCallbackProxy<HttpData<RecordListApi.Bean?>>(this) {
                override fun onHttpStart(api: IRequestApi) {
                    // The loading state is shown only for page 1 and only after 400 ms, so
                    // load-more requests keep the list visible.
                    if (pageNum == 1) {
                        postDelayed({
                            showLoading(true)
                        }, 400)
                    }
                }

                override fun onHttpSuccess(result: HttpData<RecordListApi.Bean?>) {
                    showComplete()
                    // An empty or missing list on page 1 installs the empty view and clears the
                    // adapter; on any page it ends load-more.
                    if (result.data?.data_list.isNullOrEmpty()) {
                        if (pageNum == 1) {
                            adapter.setEmptyView(
                                EmptyStateFactory.createEmptyView(
                                    requireContext(),
                                    R.mipmap.no_detail_default_img,
                                    getString(R.string.adapter_empty_record)))
                            adapter.setList(arrayListOf())
                        }
                        adapter.loadMoreModule.loadMoreEnd()
                    } else {

                        if (pageNum == 1) {
                            adapter.setList(result.data?.data_list)
                        } else {
                            adapter.addData(result.data!!.data_list)
                        }

                        // With pageSize 10, a page of 10 items leaves load-more open, while a page
                        // of 7 ends it.
                        if(result.data?.data_list!!.size==pageSize){
                            adapter.loadMoreModule.loadMoreComplete()
                        }else{
                            adapter.loadMoreModule.loadMoreEnd()
                        }
                    }
                }

                override fun onHttpFail(throwable: Throwable) {
                    // Retry reruns the same type at the current pageNum, which load-more has
                    // already advanced if the failure came on a later page.
                    showError(object : StatusLayout.RetryListener {
                        override fun onRetry(layout: StatusLayout) {
                            showLoading()
                            getList(type)

                        }
                    })
                }

                // Stops the pull-to-refresh indicator once the request is over.
                override fun onHttpEnd(api: IRequestApi) {
                    rlRefresh?.finishRefresh()
                }
            })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        adapter.setList(ArrayList())
        pageNum = 1
        initData()
    }

    override fun getStatusLayout(): StatusLayout? {
        return hlHint
    }
}
