package com.peldavex.ai.ui.fragment

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.image.loader.ImageLoader
import app.ui.adapter.MomentsAdapter
import app.ui.popup.MomentPopup
import com.gyf.immersionbar.ImmersionBar
import com.ai.util.EmptyStateFactory
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.app.TitleBarFragment
import com.peldavex.ai.bean.ContactItemBean
import com.peldavex.ai.common.activity.ImagePreviewActivity
import com.peldavex.ai.event.AppEvent
import com.peldavex.ai.event.flow.FlowEventBus
import com.peldavex.ai.extendedfunction.firstNonEmpty
import com.peldavex.ai.http.api.MomentDeleteCommentApi
import com.peldavex.ai.http.api.MomentDetailApi
import com.peldavex.ai.http.api.MomentLikeApi
import com.peldavex.ai.http.api.MomentSendCommentApi
import com.peldavex.ai.http.api.MomentsListApi
import com.peldavex.ai.http.api.UserInfoApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.ConfigCache
import com.peldavex.ai.other.UserManager
import com.peldavex.ai.ui.activity.ContactsSelectActivity
import com.peldavex.ai.ui.activity.MomentBGActivity
import com.peldavex.ai.ui.activity.MomentFriendActivity
import com.peldavex.ai.ui.activity.MomentInteractListActivity
import com.peldavex.ai.ui.activity.MomentRoleListActivity
import com.peldavex.ai.ui.activity.MomentsMineActivity
import com.peldavex.ai.ui.activity.MomentsPostActivity
import com.peldavex.ai.ui.dialogFragment.CommentDialog
import com.peldavex.ai.ui.dialogFragment.DeleteCommentDialog
import com.peldavex.ai.widget.StatusLayout
import com.peldavex.ai.widget.XCollapsingToolbarLayout
import com.peldavex.widget.view.ScaleImageView
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.shape.view.ShapeTextView
import com.hjq.toast.Toaster
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import compat.ContextColors
import app.ui.feedback.StatusLayoutHost
import app.resources.R

class MomentsFragment : TitleBarFragment<AppActivity>(), XCollapsingToolbarLayout.OnScrimsStateListener,
    StatusLayoutHost {

    private val hlHint by lazy { findViewById<StatusLayout>(R.id.hlHint) }
    private val rlRefresh by lazy { findViewById<SmartRefreshLayout>(R.id.rlRefresh) }
    private val recyclerView by lazy { findViewById<RecyclerView>(R.id.recyclerView) }

    private val layoutNewMessage by lazy { findViewById<com.hjq.shape.layout.ShapeConstraintLayout>(R.id.layoutNewMessage) }
    private val tvUnReadNum by lazy { findViewById<TextView>(R.id.tvUnReadNum) }

    private val tbTitle by lazy { findViewById<Toolbar>(R.id.tbTitle) }

    private val ivAvatar by lazy { findViewById<ImageView>(R.id.ivAvatar) }
    private val topBg by lazy { findViewById<ImageView>(R.id.topBg) }
    private val otherAvatar by lazy { findViewById<ImageView>(R.id.otherAvatar) }
    private val tvName by lazy { findViewById<ShapeTextView>(R.id.tvName) }
    private val ctlBar by lazy { findViewById<XCollapsingToolbarLayout>(R.id.ctlBar) }
    private val imgInteract by lazy { findViewById<ScaleImageView>(R.id.imgInteract) }
    private val imgRole by lazy { findViewById<ScaleImageView>(R.id.imgRole) }
    private val imgPost by lazy { findViewById<ScaleImageView>(R.id.imgPost) }
    private var mBean: UserInfoApi.Bean? = null

    // 页面大小
    private var pageNum: Int = 1
    private var pageSize: Int = 10
    private lateinit var adapter: MomentsAdapter

    override fun getLayoutId(): Int = R.layout.moments_fragment

    /**
     * 获取列表
     */
    fun getList() {
        EasyHttp.post(this)
            .api(MomentsListApi().also {
                it.setPage(pageNum)
                it.setPageSize(pageSize)
            })
            .request(object : HttpCallbackProxy<HttpData<MomentsListApi.MomentsData>>(this) {
                override fun onHttpStart(api: IRequestApi) {
                    if (pageNum == 1) {
                        postDelayed({
                            showLoading(true)
                        }, 400)
                    }
                }

                override fun onHttpEnd(api: IRequestApi) {
                    rlRefresh?.finishRefresh()
                    rlRefresh?.finishLoadMore()

                }

                override fun onHttpSuccess(result: HttpData<MomentsListApi.MomentsData>) {
                    showComplete()

                    // 首先检查空状态或空列表
                    if (result.getData()?.dataList.isNullOrEmpty()) {
                        if (pageNum == 1) {
                            adapter.setList(mutableListOf())
                            adapter.setEmptyView(
                                EmptyStateFactory.createEmptyView(
                                    context,
                                    R.drawable.no_detail_default_img,
                                    getString(R.string.moment_invite_title),
                                    getString(R.string.moment_invite_content)
                                ) {
                                    enterInviteActivity()
                                }
                            )
                        }
                        adapter.loadMoreModule.loadMoreEnd()
                    } else {
                        // 数据加载
                        if (pageNum == 1) {
                            result.getData().dataList.forEach {
                                it?.showMore = true
                                it?.isExpanded = true
                            }
                            adapter.setList(result.getData().dataList.orEmpty().toMutableList())
                        } else {
                            result.getData().dataList.forEach {
                                it?.showMore = true
                                it?.isExpanded = true
                            }
                            adapter.addData(result.getData().dataList.orEmpty().toMutableList())
                        }

                        if (result.getData().dataList.size == pageSize) {
                            adapter.loadMoreModule.loadMoreComplete()
                        } else {
                            adapter.loadMoreModule.loadMoreEnd()
                        }
                    }

                    result.getData()?.unReadData?.let { temp ->
                        if (temp.count == 0) {
                            layoutNewMessage?.setVisibility(View.GONE)
                        } else {
                            layoutNewMessage?.setVisibility(View.VISIBLE)
                            // 未读数最多显示 99
                            if (temp.count > 99) {
                                temp.count = 99
                            }
                            tvUnReadNum?.setText(getString(R.string.moments_message_string, temp.count))
                            ImageLoader.loadCircleAvatar(context, otherAvatar, temp.headImage)
                        }
                    }
                }

                override fun onHttpFail(throwable: Throwable) {
                    showError { getList() }
                }
            })
    }

    override fun initView() {
        ctlBar?.setOnScrimsStateListener(this)
        ImmersionBar.setTitleBar(this, tbTitle)

        setOnClickListener(layoutNewMessage, ivAvatar)
        setOnClickListener(R.id.imgInteract, R.id.imgPost, R.id.imgRole, R.id.topBg)
        var layoutManager = LinearLayoutManager(context)
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        recyclerView?.setLayoutManager(layoutManager)

        adapter = MomentsAdapter()
        recyclerView?.adapter = adapter
        recyclerView?.setNestedScrollingEnabled(false);
        rlRefresh?.setOnRefreshListener {
            adapter.setList(mutableListOf())
            pageNum = 1
            getList()
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            pageNum++
            getList()
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.imgMore -> {
                    var it = adapter.getItem(position) as MomentsListApi.MomentItem
                    MomentPopup(requireContext(), it.isLike).also {
                        it.setListener { selected ->
                            when (selected) {
                                getString(R.string.adapter_praise) -> {
                                    changeItemLikeStatus(position, it)
                                }

                                // 点赞
                                getString(R.string.adapter_liked) -> {
                                    Toaster.show(getString(R.string.toast_liked_error))
                                }

                                getString(R.string.adapter_comment) -> {
                                    CommentDialog.newInstance().setListener(object : CommentDialog.MomentsListener {
                                        override fun onConfirm(dialog: CommentDialog, content: String) {
                                            sendComment(0, adapter.getItem(position).id, content, position)
                                        }

                                        override fun onCancel() {
                                        }
                                    }).show(childFragmentManager, "SendCommentDialog")
                                }
                            }
                        }
                    }.showAtAnchor(view)
                }

                R.id.imgAvatar -> {
                    var it = adapter.getItem(position) as MomentsListApi.MomentItem
                    if ("${it.createUserInfo.id}".equals(UserManager.getUserInfo()?.id) && it.type == 1) {
                        MomentsMineActivity.start(requireContext())
                    } else {
                        MomentFriendActivity.start(requireContext(), it.createUserInfo)
                    }
                }

                R.id.imgLayout -> {
                    ImagePreviewActivity.start(
                        requireContext(),
                        (adapter.getItem(position) as MomentsListApi.MomentItem).images.map { it.imageUrl }.toMutableList(),
                        0
                    )
                }

                R.id.img2 -> {
                    ImagePreviewActivity.start(
                        requireContext(),
                        (adapter.getItem(position) as MomentsListApi.MomentItem).images.map { it.imageUrl }.toMutableList(),
                        1
                    )
                }

                R.id.img3 -> {
                    ImagePreviewActivity.start(
                        requireContext(),
                        (adapter.getItem(position) as MomentsListApi.MomentItem).images.map { it.imageUrl }.toMutableList(),
                        2
                    )
                }

                R.id.img4 -> {
                    ImagePreviewActivity.start(
                        requireContext(),
                        (adapter.getItem(position) as MomentsListApi.MomentItem).images.map { it.imageUrl }.toMutableList(),
                        3
                    )
                }
            }
        }

        adapter.setActionListener(object : MomentsAdapter.MomentActionListener {
            override fun onChatClick(
                momentId: Int, // 摩圈ID
                commentId: Int, // 评论ID
                commentUser: String,
                momentPosition: Int
            ) {
                CommentDialog.newInstance().setReplyName(commentUser)
                    .setListener(object : CommentDialog.MomentsListener {
                        override fun onConfirm(dialog: CommentDialog, content: String) {
                            sendComment(
                                commentId,
                                momentId,
                                content,
                                momentPosition
                            )
                        }

                        override fun onCancel() {
                        }
                    })
                    .show(childFragmentManager, "SendCommentDialog")
            }

            override fun onLikeToggle(
                commentId: Int,
                comment: String,
                canDelete: Boolean,
                momentPosition: Int
            ) {
                // 删除
                DeleteCommentDialog.newInstance().setContent(comment).setCanDelete(canDelete)
                    .setListener(object : DeleteCommentDialog.DeleteCommentListener {
                        override fun onConfirm(dialog: DeleteCommentDialog) {
                            deleteComment(commentId, momentPosition)
                        }
                    }).show(childFragmentManager, "DeleteCommentDialog")
            }
        })
    }

    override fun initData() {
        mBean = UserManager.getUserInfo()
        setUserViewData(mBean)
        getList()

        FlowEventBus.observeEvent<AppEvent.KeyValueEvent>(this,Lifecycle.State.CREATED){ event ->
            when (event.key) {
                "send_moment" -> addNewItem(event.value.orEmpty())
                "change_moment_by_id" -> {
                    var id = adapter.data.indexOfFirst { it.id.toString() == event.value }
                    if (id != -1) { // 找到项才执行刷新
                        getMomentDetail(id)
                    }
                }

                "change_moment_list" -> {
                    adapter.setList(mutableListOf())
                    pageNum = 1
                    getList()
                }

                "delete_moment_by_id" -> {
                    var idx = adapter.data.indexOfFirst { it.id.toString() == event.value }
                    if (idx >= 0) {
                        if (idx < adapter.data.size) {
                            adapter.data.removeAt(idx); adapter.notifyItemRemoved(idx);
                        }
                    }
                }
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.layoutNewMessage -> {
                layoutNewMessage?.setVisibility(View.GONE)
                MomentInteractListActivity.start(context)
            }

            R.id.imgPost -> {
                MomentsPostActivity.start(context)
            }

            R.id.imgInteract -> {
                MomentInteractListActivity.start(context)
            }

            R.id.imgRole -> {
                MomentRoleListActivity.start(context)
            }

            R.id.ivAvatar -> {
                MomentsMineActivity.start(context)
            }

            R.id.topBg -> {
                MomentBGActivity.start(context)
            }
        }
    }

    /**
     * 发布评论
     */
    fun sendComment(parentId: Int, momentId: Int, content: String, position: Int) {
        EasyHttp.post(this).api(MomentSendCommentApi().also {
            it.setParentId(parentId)
            it.setMomentId(momentId)
            it.setContent(content)
        }).request(object : HttpCallbackProxy<HttpData<Any?>>(this) {
            override fun onHttpSuccess(data: HttpData<Any?>) {
                if (data.isSuccess()) {
                    try {
                        val commentDialog = childFragmentManager.findFragmentByTag("SendCommentDialog") as? CommentDialog
                        commentDialog?.dismiss()
                        getMomentDetail(position)
                    } catch (e: Exception) {
                        toastWait(getString(R.string.toast_unknown_error))
                    }
                } else {
                    toastWait(data.getMessage())
                }
            }
        })
    }

    /**
     * 删除评论
     */
    fun deleteComment(id: Int, position: Int) {
        EasyHttp.post(this).api(MomentDeleteCommentApi().also {
            it.setId(id)
        }).request(object : HttpCallbackProxy<HttpData<Any?>>(this) {
            override fun onHttpSuccess(data: HttpData<Any?>) {
                if (data.isSuccess()) {
                    try {
                        val commentDialog = childFragmentManager.findFragmentByTag("DeleteCommentDialog") as? DeleteCommentDialog
                        commentDialog?.dismiss()
                        getMomentDetail(position)
                    } catch (e: Exception) {
                        toastWait(getString(R.string.toast_unknown_error))
                    }
                } else {
                    toastWait(data.getMessage())
                }
            }
        })
    }


    /*
    * 更新点赞状态
    * */
    fun changeItemLikeStatus(position: Int, popup: MomentPopup) {
        // 更新点赞状态
        EasyHttp.post(this).api(MomentLikeApi().also {
            it.setId(adapter.getItem(position).id.toString())
        }).request(object : HttpCallbackProxy<HttpData<Any?>>(this) {
            override fun onHttpSuccess(data: HttpData<Any?>) {
                if (data.isSuccess()) {
                    try {
                        if (adapter.getItem(position).isLike == 1) {
                            adapter.getItem(position).isLike = 0
                        } else {
                            adapter.getItem(position).isLike = 1
                        }
                        adapter.notifyItemChanged(position)
                        popup.updatePraiseState(adapter.getItem(position).isLike)
                        getMomentDetail(position)
                    } catch (e: Exception) {
                        toastWait(getString(R.string.toast_unknown_error))
                    }

                } else {
                    toastWait(data.getMessage())
                }
            }
        })
    }

    /**
     * 邀请朋友
     */
    private fun enterInviteActivity() {
        // 邀请朋友
        ContactsSelectActivity.start(attachActivity, getString(R.string.moment_add_friends),Int.MAX_VALUE,2, object : ContactsSelectActivity.OnContactsSelectedListener {
            override fun onContactsSelected(selected: MutableList<ContactItemBean>) {
                adapter.setList(mutableListOf())
                pageNum = 1
                getList()
            }

            override fun onCancel() {
                super.onCancel()
            }
        })
    }

    private fun getUserInfo() {
        EasyHttp.post(this).api(UserInfoApi())
            .request(object : HttpCallbackProxy<HttpData<UserInfoApi.Bean>>(this) {
                override fun onHttpStart(api: IRequestApi) {
                }

                override fun onHttpEnd(api: IRequestApi) {
                    rlRefresh?.finishRefresh()
                }

                override fun onHttpSuccess(data: HttpData<UserInfoApi.Bean>) {
                    if (data.isSuccess()) {
                        mBean = data.getData()
                        ConfigCache.setUserId(data.getData()?.getId()?.toInt() ?: 0)
                        UserManager.saveUserInfo(data.getData())
                        setUserViewData(data.getData())
                    }
                }

                override fun onHttpFail(throwable: Throwable) {

                }
            })
    }

    // 顶部数据更新
    @SuppressLint("SetTextI18n")
    private fun setUserViewData(user: UserInfoApi.Bean?) {
        user?.let { info ->
            try {
                tvName?.text = info.getNickname().firstNonEmpty(info.getCode())
                getSafeContext { context ->
                    ImageLoader.loadCircleAvatar(context, ivAvatar, info.getAvatar())
                }

                val url = info.getMomentBg()
                if (url != null && url.isNotEmpty()) {
                    getSafeContext { context ->
                        ImageLoader.loadWithPlaceholderId(
                            context,
                            topBg,
                            url,
                            R.mipmap.moments_bg_bg
                        )
                    }
                } else {
                    topBg?.setImageResource(R.mipmap.moments_bg_bg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        getUserInfo()
        getUnReadNumber()
    }

    /**
     * 获取未读消息数量
     */
    fun getUnReadNumber() {
        EasyHttp.post(this)
            .api(MomentsListApi().also {
                it.setPage(1)
                it.setPageSize(1)
            })
            .request(object : HttpCallbackProxy<HttpData<MomentsListApi.MomentsData>>(this) {

                override fun onHttpSuccess(result: HttpData<MomentsListApi.MomentsData>) {
                    result.getData()?.unReadData?.let { temp ->
                        if (temp.count == 0) {
                            layoutNewMessage?.setVisibility(View.GONE)
                        } else {
                            layoutNewMessage?.setVisibility(View.VISIBLE)
                            // 未读数最多显示 99
                            if (temp.count > 99) {
                                temp.count = 99
                            }
                            tvUnReadNum?.setText(getString(R.string.moments_message_string, temp.count))
                            ImageLoader.loadCircleAvatar(
                                context, otherAvatar,
                                temp.headImage
                            )
                        }
                    }
                }
            })
    }

    override fun isStatusBarEnabled(): Boolean {
        return !super.isStatusBarEnabled()
    }

    override fun getStatusLayout(): StatusLayout? {
        return hlHint
    }

    override fun onScrimsStateChange(layout: XCollapsingToolbarLayout?, scrimsShown: Boolean) {
        if (scrimsShown) {
            nonNullContext?.let {
                imgInteract?.imageTintList = ColorStateList.valueOf(
                    ContextColors.getColor(
                        it,
                        R.color.common_text_color
                    )
                )
                imgRole?.imageTintList = ColorStateList.valueOf(
                    ContextColors.getColor(
                        it,
                        R.color.common_text_color
                    )
                )
                imgPost?.imageTintList = ColorStateList.valueOf(
                    ContextColors.getColor(
                        it,
                        R.color.common_text_color
                    )
                )
                statusBarConfig.statusBarDarkFont(true).init()
            }
        } else {
            nonNullContext?.let {
                imgInteract?.imageTintList = ColorStateList.valueOf(
                    ContextColors.getColor(
                        it,
                        R.color.white
                    )
                )
                imgRole?.imageTintList = ColorStateList.valueOf(
                    ContextColors.getColor(
                        it,
                        R.color.white
                    )
                )
                imgPost?.imageTintList = ColorStateList.valueOf(
                    ContextColors.getColor(
                        it,
                        R.color.white
                    )
                )
                statusBarConfig.statusBarDarkFont(false).init()
            }
        }
    }

    private fun addNewItem(it: String) {
        EasyHttp.post(this).api(MomentDetailApi().also { api ->
            api.setId(it)
        }).request(object : HttpCallbackProxy<HttpData<MomentsListApi.MomentItem>>(this) {
            override fun onHttpSuccess(data: HttpData<MomentsListApi.MomentItem>) {
                if (data.isSuccess()) {
                    adapter.addData(0, data.getData() as MomentsListApi.MomentItem)
                    recyclerView?.scrollToPosition(0)
                } else {
                    toastWait(data.getMessage())
                }
            }
        })
    }

    /**
     * 获取动态详情
     */
    private fun getMomentDetail(position: Int) {
        EasyHttp.post(this).api(MomentDetailApi().also {
            it.setId((adapter.getItem(position) as MomentsListApi.MomentItem).id.toString())
        }).request(object : HttpCallbackProxy<HttpData<MomentsListApi.MomentItem>>(this) {
            override fun onHttpSuccess(data: HttpData<MomentsListApi.MomentItem>) {
                if (data.isSuccess()) {
                    data.getData()?.showMore = false
                    adapter.setData(position, data.getData() as MomentsListApi.MomentItem)
                } else {
                    toastWait(data.getMessage())
                }
            }
        })
    }
}
