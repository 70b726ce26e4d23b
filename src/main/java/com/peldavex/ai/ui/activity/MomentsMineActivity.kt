/*
 * Shows the signed-in user's own moments: a collapsing header filled from locally stored user
 * info, and a paged list loaded through MomentsMineListApi. initView sets up the adapter,
 * pull-to-refresh and load-more, while initData fills the header, requests the first page and
 * listens for app events. The mutable pageNum is shared by refresh, load-more and the response
 * callback, which reads it to decide whether to replace or append rows. "send_moment" events fetch
 * one moment and put it at the top, and "delete_moment_by_id" events remove the matching row.
 * Scrim changes on the collapsing toolbar switch the icon tint and the status bar font colour.
 */
package com.peldavex.ai.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.event.AppEvent
import com.peldavex.ai.event.flow.FlowEventBus
import com.peldavex.ai.http.api.MomentDetailApi
import com.peldavex.ai.http.api.MomentsListApi
import com.peldavex.ai.http.api.MomentsMineListApi
import com.peldavex.ai.http.api.UserInfoApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.UserManager
import com.ai.util.DateTimeUtil
import com.peldavex.ai.widget.StatusLayout
import com.peldavex.ai.widget.XCollapsingToolbarLayout
import com.peldavex.widget.view.ScaleImageView
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.shape.view.ShapeTextView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.image.loader.ImageLoader
import app.ui.adapter.MomentsAdapter
import compat.ContextColors
import app.resources.R
import app.ui.feedback.StatusLayoutHost
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 个人圈子
 */
class MomentsMineActivity : AppActivity(), XCollapsingToolbarLayout.OnScrimsStateListener, StatusLayoutHost{
    private val hlHint: StatusLayout? by lazy {
        findViewById(R.id.hlHint)
    }
    private val rlRefresh: SmartRefreshLayout? by lazy {
        findViewById(R.id.rlRefresh)
    }
    private val recyclerView: RecyclerView? by lazy {
        findViewById(R.id.recyclerView)
    }
    private val ctlBar: XCollapsingToolbarLayout? by lazy {
        findViewById(R.id.ctlBar)
    }
    private val tbTitle: Toolbar? by lazy {
        findViewById(R.id.tbTitle)
    }
    private val ivAvatar: ImageView? by lazy {
        findViewById(R.id.ivAvatar)
    }
    private val topBg: ImageView? by lazy {
        findViewById(R.id.topBg)
    }
    private val tvName: ShapeTextView? by lazy {
        findViewById(R.id.tvName)
    }
    private val ivBtnBack: ScaleImageView? by lazy {
        findViewById(R.id.ivBtnBack)
    }
    private val imgPost: ScaleImageView? by lazy {
        findViewById(R.id.imgPost)
    }


    /**
     * The page number is 1-based. The success callback reads the value at the moment the response
     * arrives, so changing it while a request is running changes whether that response replaces
     * the list or is appended to it.
     */
    private var pageNum = 1
    /**
     * Also serves as the end-of-list test. A page of exactly 10 items keeps load-more open, and a
     * page of 7 ends it. When the total is a multiple of 10, one extra request comes back empty
     * and closes load-more.
     */
    private var pageSize = 10
    /**
     * Assigned in initView. The getList callbacks and the event handlers use it, so neither may
     * run before initView has assigned it.
     */
    private lateinit var adapter: MomentsAdapter

    companion object {
        /**
         * A null context is ignored silently, and no screen is opened.
         */
        fun start(context: Context?) {
            if (context == null) return
            val intent = Intent(context, MomentsMineActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_moments_mine


    override fun initData() {

        // The header uses the stored user object, and no request is made for it here.
        mBean = UserManager.getUserInfo()
        setUserViewData(mBean)
        getList()
        // The observer is bound to this activity's lifecycle at the CREATED state.
        FlowEventBus.observeEvent<AppEvent.KeyValueEvent>(
            this@MomentsMineActivity,
            Lifecycle.State.CREATED,
            onEvent = { event ->
                when (event.key) {
                    "send_moment" -> {
                        // The event value is a moment id. A null value becomes an empty string,
                        // which is still sent to the detail request.
                        addNewItem(event.value.orEmpty())
                    }

                    "delete_moment_by_id" -> {
                        // Ids are compared as strings against the event value. Only the first
                        // match is removed, and the break also stops the index loop from running
                        // on over a list that removal has just shortened.
                        for (index in adapter.data.indices) {
                            val item: MomentsListApi.MomentItem = adapter.data.get(index)
                            if (item.id.toString() == event.value) {
                                adapter.data.removeAt(index)
                                adapter.notifyItemRemoved(index)
                                break
                            }
                        }
                    }
                }
            })
    }

    override fun initView() {

        // Registers this activity so that onScrimsStateChange receives collapse and expand
        // changes.
        ctlBar?.addOnScrimsStateListener(this)
        // Lets ImmersionBar offset the toolbar for the status bar height.
        ImmersionBar.setTitleBar(this, tbTitle)
        // Clicks on these three views are routed to onClick below.
        setOnClickListener(
            R.id.layoutSend,
            R.id.imgPost,
            R.id.ivBtnBack
        )

        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        recyclerView?.layoutManager = linearLayoutManager
        adapter = MomentsAdapter()
        recyclerView?.adapter = adapter

        rlRefresh?.setOnRefreshListener {
            // The list is cleared before the reset to page 1, so it stays empty until the first
            // page returns.
            adapter.setNewData(ArrayList())
            pageNum = 1
            getList()
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            // The page is advanced before the request. After a failure it stays advanced, so the
            // retry asks for that same page.
            pageNum += 1
            getList()
        }

        adapter.setOnItemClickListener { _, _, position ->
            val id = (adapter.getItem(position) as MomentsListApi.MomentItem).id.toString()
            MomentDetailActivity.start(this, id)
        }
    }

    override fun getStatusLayout(): StatusLayout? {
        return hlHint
    }

    private var mBean: UserInfoApi.Bean? = null

    /**
     * Requests page pageNum of size pageSize. The callbacks below decide between replace, append,
     * end-of-list and error handling.
     */
    fun getList() {
        EasyHttp.post(this)
            .api(MomentsMineListApi().also {
                it.setPage(pageNum)
                it.setPageSize(pageSize)
            })
            .request(object : HttpCallbackProxy<HttpData<MomentsListApi.MomentsData?>>(this) {

                override fun onHttpStart(api: IRequestApi) {
                    if (pageNum == 1) {
                        // The loading state appears only for the first page, and only after a 400
                        // ms delay.
                        postDelayed({ showLoading(true) }, 400)
                    }
                }

                override fun onHttpEnd(api: IRequestApi) {
                    // Both finish calls run for every request, whether it came from
                    // pull-to-refresh, load-more or the first load.
                    rlRefresh?.finishRefresh()
                    rlRefresh?.finishLoadMore()
                }

                override fun onHttpSuccess(result: HttpData<MomentsListApi.MomentsData?>) {
                    showComplete()
                    if (result.data?.dataList?.isNotEmpty() == true) {
                        if (pageNum == 1) {
                            // Page 1 replaces the rows and later pages append them. Both paths
                            // first pass through processData to add the date fields.
                            adapter.setList(processData(result.data!!.dataList as List<MomentsListApi.MomentItem>))
                        } else {
                            adapter.addData(processData(result.data!!.dataList as List<MomentsListApi.MomentItem>))
                        }
                        // Only a full page keeps load-more enabled.
                        if (result.data?.dataList?.size == pageSize){
                            adapter.loadMoreModule.loadMoreComplete()
                        }else{
                            adapter.loadMoreModule.loadMoreEnd()
                        }
                    } else {
                        // An empty first page clears the list. An empty page at any number ends
                        // load-more.
                        if (pageNum == 1) {
                            adapter.setNewData(ArrayList())
                        }
                        adapter.loadMoreModule.loadMoreEnd()
                    }
                }

                override fun onHttpFail(throwable: Throwable) {
                    // The retry calls getList again with whatever pageNum currently holds.
                    val response = object : StatusLayout.RetryListener {
                        override fun onRetry(layout: StatusLayout) {
                            getList()
                        }
                    }
                    showError(response)
                }
            })
    }

    override fun onClick(view: View) {
        val viewId = view.id
        if (viewId == R.id.layoutSend) {
            MomentsPostActivity.start(this)
            return
        }
        if (viewId == R.id.imgPost) {
            MomentInteractListActivity.start(this)
            return
        }
        if (viewId == R.id.ivBtnBack) {
            finish()
        }
    }

    /**
     * 处理数据
     */
    private fun processData(list: List<MomentsListApi.MomentItem>): List<MomentsListApi.MomentItem> {
        // createTime is treated as seconds and multiplied by 1000 to get milliseconds. The year
        // text is the "yyyy" value followed by the short year suffix string, and the day text uses
        // "MM-dd" in the default locale.
        val year: DateFormat = SimpleDateFormat("yyyy", Locale.getDefault())
        val month: DateFormat = SimpleDateFormat("MM-dd", Locale.getDefault())

        // Each item is replaced by a copy carrying the display fields, and the input list is left
        // as it was.
        return list.map { item ->
            val time = item.createTime * 1000L
            val date = Date(time)
            val yearStr = year.format(date) + getString(R.string.date_year_short)
            val dayStr = month.format(date)
            // The isToday flag comes from DateTimeUtil.isSameDay, called on the same millisecond
            // value.
            val isToday = DateTimeUtil.isSameDay(time)
            item.copy(year = yearStr, day = dayStr, isToday = isToday)
        }
    }


    /**
     * 在列表最前插入
     */
    private fun addNewItem(id: String) {
        // Fetches the detail for the given id. On success, it formats the item the same way as
        // list items, inserts it at index 0 and scrolls to the top.
        EasyHttp.post(this)
            .api(MomentDetailApi().also { it.setId(id) })
            .request(object : HttpCallbackProxy<HttpData<MomentsListApi.MomentItem>>(this){
                override fun onHttpSuccess(result: HttpData<MomentsListApi.MomentItem>) {
                    // The response's isSuccess flag is checked here. On failure, the server
                    // message is shown and the list is left unchanged.
                    if (result.isSuccess) {
                        adapter.addData(0, processSingleItem(result.data as MomentsListApi.MomentItem))
                        recyclerView?.smoothScrollToPosition(0)
                    } else {
                        toastWait(result.message)
                    }
                }
            })
    }

    /**
     * Repeats processData's formatting for one item, so the two must stay in step for new items to
     * look like loaded ones.
     */
    private fun processSingleItem(item: MomentsListApi.MomentItem): MomentsListApi.MomentItem {
        val year: DateFormat = SimpleDateFormat("yyyy", Locale.getDefault())
        val month: DateFormat = SimpleDateFormat("MM-dd", Locale.getDefault())

        val time = item.createTime * 1000L
        val date = Date(time)
        val yearStr = year.format(date) + getString(R.string.date_year_short)
        val dayStr = month.format(date)
        val isToday = DateTimeUtil.isSameDay(time)
        return item.copy(year = yearStr, day = dayStr, isToday = isToday)
    }


    /**
     * 设置用户数据
     */
    @SuppressLint("SetTextI18n")
    private fun setUserViewData(mBean: UserInfoApi.Bean?) {
        // With no stored user, the header keeps its layout defaults.
        if (mBean == null) return
        tvName?.text = mBean.nickname
        ImageLoader.loadCircleAvatar(this, ivAvatar, mBean.avatar)
        val background = mBean.momentBg
        // A null or empty background uses the bundled drawable. Otherwise the same drawable acts
        // as the placeholder while the remote image loads.
        if (background.isNullOrEmpty()) {
            topBg?.setImageResource(R.drawable.moments_bg_bg)
        } else {
            ImageLoader.loadWithPlaceholderId(
                this,
                topBg,
                background,
                R.drawable.moments_bg_bg
            )
        }
    }

    override fun onScrimsStateChange(layout: XCollapsingToolbarLayout?, shown: Boolean) {
        if (shown) { // toolbar 折叠
            // When collapsed, the icons use the common text colour and the status bar switches to
            // dark font to suit the light toolbar.
            ivBtnBack?.imageTintList = ColorStateList.valueOf(ContextColors.getColor(this, R.color.common_text_color))
            imgPost?.imageTintList = ColorStateList.valueOf(ContextColors.getColor(this, R.color.common_text_color))
            // 更新状态栏样式
            statusBarConfig
                .statusBarDarkFont(true)
                .init()
        } else {
            // When expanded, the icons turn white and the status bar font turns light to show over
            // the header image.
            ivBtnBack?.imageTintList = ColorStateList.valueOf(ContextColors.getColor(this, R.color.white))
            imgPost?.imageTintList = ColorStateList.valueOf(ContextColors.getColor(this, R.color.white))
            // 更新状态栏样式
            statusBarConfig
                .statusBarDarkFont(false)
                .init()
        }


    }
}
