/*
 * Shows the user's own AI roles in a two-column paged grid, with pull-to-refresh, load-more, item
 * taps that open a detail screen, and a per-item menu for edit and delete. Every list load goes
 * through getList, which posts AiMyList with the shared pageNum and pageSize. Refresh, onResume
 * and RetryListener all call it, and the load-more callback advances pageNum first. Deletion asks
 * for confirmation through MessageDialog, then posts AiRemoveApi for the item's id. adapter is
 * lateinit and assigned only in initView, so initView must run before any getList call touches it.
 */
package com.peldavex.ai.ui.activity

import app.ui.adapter.RoleMineAdapter
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseDialog
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.bean.RoleAdapterBean
import com.peldavex.ai.http.api.AiMyList
import com.peldavex.ai.http.api.AiRemoveApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.ui.dialog.MessageDialog
import com.peldavex.ai.ui.dialogFragment.RoleAiDialog
import com.peldavex.ai.ui.dialogFragment.RolePopupWindow
import com.ai.util.BuyMessageDialogUtils
import com.ai.util.EmptyStateFactory
import com.peldavex.ai.widget.StatusLayout
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.toast.Toaster
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.resources.R
import app.ui.feedback.StatusLayoutHost
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class RoleActivity : AppActivity(), OnRefreshListener, StatusLayoutHost {
    /**
     * Lazy lookups: each view is resolved on first access, after the layout is set, and stays null
     * if the id is absent, hence the safe calls below.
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

    /**
     * Exposes hlHint as this screen's StatusLayout for StatusLayoutHost.
     */
    override fun getStatusLayout(): StatusLayout? {
        return hlHint
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_role
    }

    override fun initView() {
        setOnClickListener(R.id.btnCommit)
        val manager = GridLayoutManager(this, 2)
        recyclerView?.layoutManager = manager
        adapter = RoleMineAdapter()
        recyclerView?.adapter = adapter
        //添加列表空布局。
        adapter.setEmptyView(
            EmptyStateFactory.createEmptyView(
                this,
                R.mipmap.no_content_default_img,
                getString(R.string.adapter_empty_content)
            )
        )
        // The refresh handler passes an empty list to setList, then resets pageNum to 1 before getList,
        // because getList reads pageNum when it builds the request.
        rlRefresh?.setOnRefreshListener {
            adapter.setList(mutableListOf())
            pageNum = 1
            getList()
        }
        //列表滑动触底监听。
        adapter.loadMoreModule.setOnLoadMoreListener {
            // The page is advanced before the request, since getList reads pageNum both for the
            // request and to choose between setList and F on success.
            pageNum++
            getList()
        }

        //列表点击事件。
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.getItem(position).status != "9") {
                AiDetailsActivity.start(this, adapter.getItem(position).id)
            } else {
                Toaster.show(getString(R.string.adapter_frozen))
            }
        }

        //列表子控件点击事件。
        adapter.setOnItemChildClickListener { _, view: View, position: Int ->
            when (view.id) {
                R.id.imgMore -> {
                    //显示更多
                    val list = if (adapter.getItem(position).status == "1") {
                        listOf(
                            RoleAdapterBean(
                                R.drawable.my_role_edit_icon,
                                getString(R.string.tv_popup_content1)
                            ),
                            RoleAdapterBean(
                                R.drawable.my_role_delete_icon,
                                getString(R.string.tv_popup_content2)
                            )
                        )
                    } else {
                        listOf(
                            RoleAdapterBean(
                                R.drawable.my_role_edit_icon,
                                getString(R.string.tv_popup_content1)
                            ),
                            RoleAdapterBean(
                                R.drawable.my_role_delete_icon,
                                getString(R.string.tv_popup_content2)
                            )
                        )
                    }
                    // Actions are matched by comparing the chosen entry's nameValue to resource
                    // strings, so the menu labels and these comparisons must come from the same
                    // string resources.
                    val listener = { string: RoleAdapterBean ->
                        if (string.name == getString(R.string.tv_popup_content1)) {//编辑
                            AiCreateActivity.launch(
                                this@RoleActivity,
                                adapter.getItem(position).id
                            )
                        } else if (string.name == getString(R.string.tv_popup_content2)) {//删除

                            // With promotion_status "1" no removal request is sent; only a
                            // one-button message dialog appears.
                            if (adapter.getItem(position).promotion_status == "1") {
                                if (adapter.getItem(position).status == "2") {
                                    if (adapter.getItem(position).status == "9") {
                                        showMessageDialog()
                                    } else {
                                        showMessageDialog(getString(R.string.fragment_agent_delete_error))
                                    }
                                } else {
                                    showMessageDialog(getString(R.string.fragment_agent_delete_error))
                                }

                            } else {
                                // Otherwise the user must confirm: only onConfirm calls removeAi
                                // with the captured position, and cancel does nothing.
                                MessageDialog.Builder(this@RoleActivity)
                                    .setTitle(getString(R.string.tv_delete_role_title))
                                    .setCancelText(getString(R.string.common_web_call_phone_reject))
                                    .setConfirmText(getString(R.string.confirm))
                                    .setListener(object :
                                        MessageDialog.OnButtonClickListener {
                                        override fun onCancel(dialog: BaseDialog?) {
                                        }

                                        override fun onConfirm(dialog: BaseDialog?) { // 删除
                                            removeAi(position)
                                        }

                                    }).show()

                            }

                        } else if (string.name == getString(R.string.tv_popup_content3)) {//定制智能体
                            showRoleAiDialog(adapter.getItem(position).id.toString())
                        }

                    }

                    // The popup is anchored to the tapped imgMore view and receives the entries
                    // together with the listener above.
                    RolePopupWindow(this, list, listener).showAtAnchor(view)

                }
            }
        }


    }

    /**
     * One-button notice. With no argument, the fragment_agent_delete_title string is used as the
     * message.
     */
    private fun showMessageDialog(tips: String = getString(R.string.fragment_agent_delete_title)) {
        MessageDialog.Builder(this)
            .setTitle(getString(R.string.fragment_prompt))
            .setMessage(tips)
            .setConfirmText(getString(R.string.fragment_known), true)
            .show()
    }

    override fun initData() {

    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnCommit -> {
                AiCreateActivity.launch(this)
            }
        }
    }


    /**
     * Shared paging state: getList reads pageNum for the request and for applying results. Both
     * refresh paths reset it to 1, and load-more increments it.
     */
    private var pageNum = 1
    /**
     * Sent as the page size and also used as the threshold for the end-of-list check in
     * onHttpSuccess.
     */
    private var pageSize = 10

    fun getList() {


        // The request is built inside apply so that api targets the EasyHttp builder, while the
        // qualified pageNum and pageSize read this activity's fields.
        EasyHttp.post(this@RoleActivity).apply {
            val listApi = AiMyList()
            listApi.setPage(this@RoleActivity.pageNum)
            listApi.setPageSize(this@RoleActivity.pageSize)
            api(listApi)
        }.request(object : HttpCallbackProxy<HttpData<AiMyList.Bean>>(this) {
            override fun onHttpStart(api: IRequestApi) {
                //加载页面
                if (pageNum == 1) {
                    // Only the first page shows the loading state, and it is posted with a 400 ms
                    // delay; later pages change nothing here.
                    postDelayed({ this@RoleActivity.showLoading(true) }, 400)

                }
            }

            override fun onHttpEnd(api: IRequestApi) {
                // Runs after both success and failure, so rlRefresh.finishRefresh() is called whichever way
                // the request ends.
                rlRefresh?.finishRefresh()
            }

            override fun onHttpSuccess(result: HttpData<AiMyList.Bean>) {
                //显示内容页面
                showComplete()

                // A null body, a null list and an empty list all take the else branch, where an
                // empty page 1 still passes an empty list to setList before loadMoreEnd().
                if (!result.getData()?.data_list.isNullOrEmpty()) {
                    val list = result.getData()?.data_list
                    // Page 1 hands its items to setList and later pages hand theirs to F; a null list
                    // becomes an empty mutable list first.
                    if (pageNum == 1) {
                        adapter.setList((list ?: emptyList()).toMutableList())
                    } else {
                        adapter.addData((list ?: emptyList()).toMutableList())
                    }

                    // Example with pageSize 10: a page of exactly 10 items calls y(), while a page
                    // of 7 calls loadMoreEnd().
                    if (list != null && list.size == pageSize) {
                        adapter.loadMoreModule.loadMoreComplete()
                    } else {
                        adapter.loadMoreModule.loadMoreEnd()
                    }
                } else {
                    if (pageNum == 1) adapter.setList(mutableListOf())
                    adapter.loadMoreModule.loadMoreEnd()
                }
            }

            // On failure the status layout gets a RetryListener, which calls getList again with
            // the unchanged pageNum, so a failed page 3 is requested again as page 3.
            override fun onHttpFail(throwable: Throwable) {
                //加载失败 显示加载失败
                showError(RetryListener(this@RoleActivity))

            }
        })
    }

    /**
     * Override from OnRefreshListener that repeats the initView refresh steps: an empty list to setList, pageNum back
     * to 1, then a reload.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        adapter.setList(mutableListOf())
        pageNum = 1
        getList()

    }

    /**
     * Deletes the item at position. The id is read when the request is built, and the adapter is
     * changed only after the server reports success.
     */
    fun removeAi(position: Int) {

        EasyHttp.post(this@RoleActivity)
            .api(AiRemoveApi().apply {
                id = adapter.getItem(position).id.toString()
            })
            .request(object : HttpCallbackProxy<HttpData<Any>>(this@RoleActivity) {

                override fun onHttpSuccess(result: HttpData<Any>) {
                    // When isRequestSuccess is false, the server's message is shown and the list
                    // is left as it is.
                    if (result.isRequestSuccess()) {
                        // Any exception from the adapter updates ends in the toast_unknown_error
                        // message instead of propagating.
                        try {
                            adapter.removeAt(position)
                            adapter.notifyItemChanged(position)
                            toast(getString(R.string.fragment_agent_delete))
                        } catch (e: Exception) {
                            toastWait(getString(R.string.toast_unknown_error))
                        }
                    } else {
                        toastWait(result.getMessage())

                    }


                }

            })

    }

    /**
     * Assigned in initView; every adapter use assumes that has already happened.
     */
    private lateinit var adapter: RoleMineAdapter
    override fun onResume() {
        super.onResume()
        // Reloads on every return to the screen, including the first start, using whatever pageNum
        // currently holds.
        getList()
    }

    /**
     * Opens RoleAiDialog for the given id. On submit, the entered text, the id and the fixed code
     * "14" go to BuyMessageDialogUtils.showBuyDialog, with a PurchaseCallback bound to this
     * dialog.
     */
    fun showRoleAiDialog(id: String) {
        val roleAiDialog = RoleAiDialog()
        roleAiDialog.setOnSubmitListener(object : RoleAiDialog.OnSubmitListener {
            override fun onSubmit(content: String) {
                BuyMessageDialogUtils.showBuyDialog(
                    this@RoleActivity,
                    PurchaseCallback(roleAiDialog, this@RoleActivity),
                    "14",
                    id,
                    content
                )
            }

        })
        roleAiDialog.show(supportFragmentManager, RoleAiDialog::class.java.simpleName)


    }

    companion object {
        fun start(context: Context?) {
            if (context == null) {
                return
            }
            val intent = Intent(context, RoleActivity::class.java)
            // A null context is ignored. CLEAR_TOP together with SINGLE_TOP reuses an existing
            // RoleActivity in the task and closes the activities above it, instead of stacking a
            // new copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        }
    }
}
