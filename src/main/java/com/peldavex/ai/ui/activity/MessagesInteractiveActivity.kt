/*
 * Shows a paged list of interactive messages that can be re-sorted from a drop-down menu, and
 * tells the server these messages were read when it opens. On setup, initData wires the adapter
 * and the refresh layout, asks for the first page and sends the read request. Every list load goes
 * through getList, which uses the shared pageNum, pageSize, sortType and total fields, so
 * pull-to-refresh, picking a new sort and the error retry all load pages the same way. onLoadMore
 * uses total to decide whether another page exists.
 */
package com.peldavex.ai.ui.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import adapter.MessageInteractiveAdapter
import com.peldavex.base.ContextHost as BaseAdapter
import base.BaseDialog
import app.ui.feedback.StatusLayoutHost
import app.ui.popup.MenuSlideDownPopup
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.event.StateHelper
import com.peldavex.ai.extendedfunction.getStatusBarHeight
import com.peldavex.ai.extendedfunction.resetExpandIcon
import com.peldavex.ai.extendedfunction.rotateExpandIcon
import com.peldavex.ai.http.api.CommentCommentListApi
import com.peldavex.ai.http.api.MessageReadApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.widget.StatusLayout
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MessagesInteractiveActivity : AppActivity(), OnRefreshLoadMoreListener, BaseAdapter.OnItemClickListener, BaseAdapter.OnChildClickListener, StatusLayoutHost {
    private val tvTitle: TextView? by lazy { findViewById<TextView>(R.id.tvTitle) }
    private val ivExpand: ImageView? by lazy { findViewById<ImageView>(R.id.ivExpand) }

    private val refreshLayout: SmartRefreshLayout? by lazy { findViewById<SmartRefreshLayout>(R.id.rlRefresh) }
    private val recyclerView: RecyclerView? by lazy { findViewById<RecyclerView>(R.id.rvList) }
    private val hintLayout: StatusLayout? by lazy { findViewById<StatusLayout>(R.id.hlHint) }


    /**
     * Created in initData; stays null until then, so the safe calls before that point do nothing.
     */
    private var adapter:MessageInteractiveAdapter? = null
    /**
     * One-based page index: 1 means the list is replaced, higher values are appended.
     */
    private var pageNum = 1
    private var pageSize = 10
    /**
     * Item count reported by the last response; onLoadMore uses it to work out the number of
     * pages.
     */
    private var total = 1
    /**
     * Sent as the list request type; it holds the index of the sort entry picked in the popup, as
     * a string.
     */
    private var sortType = "0"

    override fun onClick(v: View){
        when(v.id){
            R.id.llBtnShowPop ->{
                // Posting waits until the title bar has been laid out, so its height is known when
                // the popup is sized.
                getTitleBar()?.post {
                    ivExpand?.rotateExpandIcon()

                    // The popup's height is the title bar height minus the status bar height, and
                    // the entry whose name matches the current title is pre-selected.
                    MenuSlideDownPopup.Builder(this)
                            .setHeight((getTitleBar()?.height ?: 0) - getStatusBarHeight())
                            .selectByName(tvTitle?.text?.toString()?:"")
                            .setListener(object : MenuSlideDownPopup.OnItemClickListener<MenuSlideDownPopup.Info>{
                                override fun onItemSelected(dialog: BaseDialog?, position: Int, data: MenuSlideDownPopup.Info) {
                                    // Picking the entry that is already shown does nothing; any
                                    // other entry changes the title and sortType and reloads from
                                    // page 1.
                                    if (data.name != tvTitle?.text.toString()) {
                                        tvTitle?.text = data.name
                                        sortType = position.toString()
                                        refresh()
                                    }
                                }
                            })
                            .setOnDismissListener(object : BaseDialog.OnDismissListener{
                                override fun onDismiss(dialog: BaseDialog?) {
                                    // Restores the arrow whether or not an entry was picked.
                                    ivExpand?.resetExpandIcon()
                                }
                            })
                            .showAsDropDown(getTitleBar())
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.messages_interactive_activity
    override fun getStatusLayout(): StatusLayout? = hintLayout
    override fun initView() {
       setOnClickListener(R.id.llBtnShowPop)
    }
    override fun initData() {
        adapter = MessageInteractiveAdapter(this)
        adapter?.setOnItemClickListener(this)
        recyclerView?.adapter = adapter
        refreshLayout?.setOnRefreshLoadMoreListener(this)
        // The list load and the read request are sent one after the other, without waiting for
        // each other.
        getList()

        readMessage()
    }

     private fun getList(){
        EasyHttp.post(this)
                .api(CommentCommentListApi().also {
                    it.setType(sortType)
                    it.setPage(pageNum)
                    it.setPageSize(pageSize)
                })
                .request(object : HttpCallbackProxy<HttpData<CommentCommentListApi.Bean>>(this) {
                    override fun onHttpSuccess(result: HttpData<CommentCommentListApi.Bean>) {
                        result.data?.let { data ->
                            total = data.total ?:0
                            val list = data.data_list
                            if (!list.isNullOrEmpty()){
                                adapter?.let {
                                    // Page 1 replaces the adapter's items; any later page is
                                    // appended to them.
                                    if (pageNum == 1){
                                        it.setItems(data.data_list?.toMutableList())
                                    }else{
                                        it.addAll(data.data_list?.toList())
                                    }
                                }
                                showComplete()
                            }else{ if (pageNum == 1) showEmpty() }
                        }
                    }
                    // Only a first-page load shows the loading view, and it appears after 400 ms,
                    // so quick responses may skip it.
                    override fun onHttpStart(api: IRequestApi) {
                        // 延迟400毫秒后执行
                        if (pageNum == 1) postDelayed({ showLoading(true) }, 400)
                    }
                    override fun onHttpEnd(api: IRequestApi) {
                        // Both are finished because the same request serves refresh and load-more,
                        // and either gesture may have started it.
                        refreshLayout?.finishRefresh()
                        refreshLayout?.finishLoadMore()
                    }
                    override fun onHttpFail(throwable: Throwable) {
                        // The retry shows loading again and asks for the same pageNum.
                        showError { showLoading( ); getList() }
                    }
                })
    }

     private fun refresh() {
        // Clears the no-more-data flag so that paging works again after the list has reached its
        // end.
        refreshLayout?.setNoMoreData(false)
        pageNum = 1
        getList()
    }

    // 向服务端标记消息已读

    private fun readMessage(){

            EasyHttp.post(this)
                    .api(MessageReadApi().apply {
                        setType("2")
                    })
                    .request(object : HttpCallbackProxy<HttpData<Any>>(this){
                        override fun onHttpStart(api: IRequestApi) {
                        }
                        override fun onHttpSuccess(result: HttpData<Any>) {
                            StateHelper.changeChatMessages()
                        }
                        override fun onHttpEnd(api: IRequestApi) {
                        }
                    })


    }

    override fun onChildClick(recyclerView: RecyclerView?, childView: View?, position: Int) {
    }

    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        // Opens details for the tapped item's relationId; a null item passes a null id.
        AiDetailsActivity.startDetail(this, adapter?.getItem(position)?.relation_id, "1")
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Page count is total divided by pageSize, rounded up: with total 25 and pageSize 10 it is
        // ceil(2.5) = 3, so load-more goes on while pageNum is 1 or 2 and stops at 3.
        val end = Math.ceil((total / pageSize.toFloat()).toDouble()) <= pageNum

        adapter?.selectable = end
        when {
            !end -> {
                pageNum++
                getList()
            }
            else -> {
                // At the end no request is made, so the load-more gesture is finished here and
                // further loading is turned off.
                this.refreshLayout?.finishLoadMore()
                this.refreshLayout?.setNoMoreData(true)
            }
        }
    }
    override fun onRefresh(refreshLayout: RefreshLayout) {
        refresh()
    }
}
